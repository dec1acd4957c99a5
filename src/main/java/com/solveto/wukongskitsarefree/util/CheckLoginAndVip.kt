/*
 * Holds an enum that tells a failed login step from a failed VIP step, and a Fragment that adds
 * login and VIP result launchers as observers of its own lifecycle.
 */
package com.solveto.wukongskitsarefree.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

class CheckLoginAndVip {

    enum class CheckLoginAndVipFailType {
        failOnLogin, failOnVip
    }

    class CheckLoginAndVipFragment : Fragment() {

        companion object {
            val NO_OP_ACTION: () -> Unit = {}
        }

        /**
         * Lazy, so requireActivity is not called before the fragment is attached; the first access
         * is in onActivityCreated.
         */
        private val loginResultLauncher by lazy {
            AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }

        private val vipResultLauncher by lazy {
            AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            // Both observers use the host activity's result registry but follow this fragment's
            // lifecycle.
            lifecycle.addObserver(loginResultLauncher)
            lifecycle.addObserver(vipResultLauncher)
            NO_OP_ACTION.invoke()
        }
    }
}
