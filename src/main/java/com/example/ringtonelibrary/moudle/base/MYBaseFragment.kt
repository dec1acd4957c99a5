/*
 * Base fragment that inflates its layout by building a resource name from its own class name. It
 * keeps the resulting binding so subclasses can fetch it with getBinding.
 */
package com.example.ringtonelibrary.moudle.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel

/**
 * 布局按类名取得：XxxActivity 对应 activity_xxx，XxxFragment 对应 fragment_xxx
 */
abstract class MYBaseFragment : Fragment() {

    private var binding: ViewDataBinding? = null

    abstract fun getViewModel(): BaseViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val name = javaClass.simpleName
        val suffix = if (name.endsWith("Activity")) "Activity" else "Fragment"
        // Example: VestVideoFragment becomes FragmentVestVideo and then fragment_vest_video, and
        // VestVideoSampleCallInActivity becomes activity_vest_video_sample_call_in.
        val layoutName = (suffix + name.removeSuffix(suffix)).replace(Regex("(?<!^)([A-Z])"), "_$1").lowercase()
        val layoutId = resources.getIdentifier(layoutName, "layout", requireContext().packageName)
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        binding = viewDataBinding
        return viewDataBinding.root
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T = binding as T
}
