package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.Serializable

/**
 * 组装 Intent 的参数，打开页面或者在宿主页面中打开 Fragment
 */
class FragmentIntentBuilder private constructor(
    private val context: Context,
    private val starter: (Intent, Bundle?) -> Unit
) {
    companion object {
        // 宿主页面从这个 key 读取要展示的 Fragment 类名
        const val EXTRA_FRAGMENT_NAME = "fragment_name"
    }

    constructor(fragment: Fragment) : this(fragment.requireContext(), { intent, options ->
        fragment.startActivity(intent, options)
    })

    constructor(activity: FragmentActivity) : this(activity, { intent, options ->
        activity.startActivity(intent, options)
    })

    private val extras = Bundle()

    fun putExtra(key: String, value: Serializable): FragmentIntentBuilder {
        extras.putSerializable(key, value)
        return this
    }

    fun startFragment(fragmentClassName: String, hostActivityClass: Class<out Activity>, options: Bundle?) {
        extras.putString(EXTRA_FRAGMENT_NAME, fragmentClassName)
        startActivity(hostActivityClass, options)
    }

    fun startActivity(activityClass: Class<out Activity>, options: Bundle?) {
        starter.invoke(Intent(context, activityClass).putExtras(extras), options)
    }
}
