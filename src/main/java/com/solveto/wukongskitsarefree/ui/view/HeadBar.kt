/*
 * A header bar view that inflates its layout into itself, reads title, back icon, right icon and
 * elevation from XML attributes, and applies them once while it is being constructed. Clicking the
 * back area finishes the host Activity unless a back listener was set through setListener. The
 * right icon stays hidden until setRightIcon is called. setTitle, setBackIcon and setRightIcon
 * hand the inner view to a caller lambda instead of taking plain values.
 */
package com.solveto.wukongskitsarefree.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.solveto.wukongskitsarefree.R
import com.solveto.wukongskitsarefree.databinding.LayoutHeadBarBinding

/**
 * 带左边图标，头部界面
 */
class HeadBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the layout's views become children of this FrameLayout; it is
     * declared before the init block, so init() can already use it.
     */
    private val binding: LayoutHeadBarBinding =
        LayoutHeadBarBinding.inflate(LayoutInflater.from(context), this, true)

    private var onBackClickListener: (() -> Unit)? = null
    private var onRightIconClickListener: (() -> Unit)? = null

    private var title: String = ""
    /**
     * -1 means the attribute was absent; init() then leaves the layout's own image in place.
     */
    private var ivBack: Int = -1
    private var ivRight: Int = -1
    /**
     * Elevation in dp, not pixels; init() converts it with dp2px.
     */
    private var headElevation: Int = 2

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.HeadBar)
            // getString gives null when the attribute is missing, so the title stays empty.
            title = typedArray.getString(R.styleable.HeadBar_head_title) ?: title
            ivBack = typedArray.getResourceId(R.styleable.HeadBar_icon_back, ivBack)
            ivRight = typedArray.getResourceId(R.styleable.HeadBar_icon_right, ivRight)
            headElevation = typedArray.getInt(R.styleable.HeadBar_head_elevation, headElevation)
            typedArray.recycle()
        }
        init()
    }

    /**
     * Rounds to the nearest pixel: 2 dp at density 2.75 gives 5.5 + 0.5 = 6.0, so 6 px.
     */
    private fun Context.dp2px(value: Int): Int {
        val scale = resources.displayMetrics.density
        return (value * scale + 0.5f).toInt()
    }

    private fun init() {
        elevation = context.dp2px(headElevation).toFloat()
        // Hidden by default; only setRightIcon makes it visible again, which happens below when an
        // icon_right attribute was given.
        binding.ivRight.isGone = true
        binding.flBack.setOnClickListener {
            // The listener is read at click time, so setListener may be called any time after
            // construction.
            if (onBackClickListener == null) {
                // When the view's context is not an Activity and no listener is set, the click
                // does nothing.
                if (context is Activity) {
                    (context as Activity).finish()
                }
            } else {
                onBackClickListener?.invoke()
            }
        }
        binding.ivRight.setOnClickListener {
            onRightIconClickListener?.invoke()
        }
        setTitle {
            it.text = title
        }
        if (ivBack != -1) setBackIcon {
            it.setImageResource(ivBack)
        }
        if (ivRight != -1) setRightIcon {
            it.setImageResource(ivRight)
        }
    }

    fun setBackIcon(backIconSetting: (ImageView) -> Unit) {
        backIconSetting.invoke(binding.ivBack)
    }

    /**
     * Each call replaces both listeners; passing only the back listener clears any earlier
     * right-icon listener.
     */
    fun setListener(onBackClickListener: () -> Unit, onRightIconClickListener: (() -> Unit)? = null) {
        this.onBackClickListener = onBackClickListener
        this.onRightIconClickListener = onRightIconClickListener
    }

    fun setRightIcon(backIconSetting: (ImageView) -> Unit) {
        binding.ivRight.isVisible = true
        backIconSetting.invoke(binding.ivRight)
    }

    fun setTitle(titleSetting: (TextView) -> Unit) {
        titleSetting.invoke(binding.tvTitle)
    }

}
