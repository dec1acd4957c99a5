/*
 * Call show sample screen. It is a fragment, and its name makes MYBaseFragment inflate
 * activity_vest_video_sample_call_in. It styles the host window once the activity exists and plays
 * the view model's video in a looping player. Its setting button gets a SettingClickListener with
 * id 0, which downloads the video and runs the call show permission flow. requestPermission wraps
 * PermissionRequestCoroutine in a callbackFlow for that flow.
 */
package com.example.ringtonelibrary.moudle.ringtone

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.ringtonelibrary.databinding.ActivityVestVideoSampleCallInBindingImpl
import com.example.ringtonelibrary.di.activityIntentViewModel
import com.example.ringtonelibrary.moudle.base.MYBaseFragment
import com.example.ringtonelibrary.moudle.base.SettingClickListener
import com.example.ringtonelibrary.moudle.utils.playVideo
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.shortcut.ShortcutClickListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import window.WindowHelper

/**
 * 来电秀示例页，与 VestVideoSampleRingtoneActivity 相同，设置按钮设为来电秀
 */
class VestVideoSampleCallInActivity : MYBaseFragment() {

    private val viewModelLazy = activityIntentViewModel<VestVideoSampleRingtoneViewModel>()
    override fun getViewModel(): BaseViewModel = viewModelLazy.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs in onActivityCreated so requireActivity already has a host activity to style.
        WindowHelper.setupWindow(requireActivity())
        WindowHelper.styleWindow(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding<ActivityVestVideoSampleCallInBindingImpl>()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.icReturn.setOnClickListener(ShortcutClickListener(this, 1))
        binding.playerView.player = playVideo(viewModelLazy.value.videoUrl)
        binding.setting.setOnClickListener(SettingClickListener(view, this, 0))
    }

    /**
     * 没有权限时弹框说明，确定后打开 intent 的设置页面；得到权限后发出 Unit
     */
    fun requestPermission(
        check: () -> Boolean,
        intent: Intent,
        dataMessage: String,
        refusedErrMessage: String
    ): Flow<Unit> = callbackFlow {
        // callbackFlow is cold, so nothing is shown until the flow is collected, and each
        // collection builds a new PermissionRequestCoroutine.
        PermissionRequestCoroutine(check, requireContext(), dataMessage, this@VestVideoSampleCallInActivity, intent, refusedErrMessage)
    }
}
