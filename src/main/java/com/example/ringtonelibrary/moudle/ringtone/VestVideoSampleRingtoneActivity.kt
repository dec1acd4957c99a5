/*
 * Fragment that shows the ringtone sample screen. onActivityCreated sets up and styles the host
 * activity's window. onViewCreated binds the view model into the layout, plays the item's video in
 * the player view and sets up the return and setting buttons. The binding uses the view lifecycle
 * owner, so its observers follow the view rather than the fragment.
 */
package com.example.ringtonelibrary.moudle.ringtone

import android.os.Bundle
import android.view.View
import androidx.media3.common.util.UnstableApi
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.shortcut.ShortcutClickListener
import com.example.ringtonelibrary.databinding.ActivityVestVideoSampleRingtoneBinding
import com.example.ringtonelibrary.di.activityIntentViewModel
import com.example.ringtonelibrary.moudle.base.MYBaseFragment
import com.example.ringtonelibrary.moudle.base.SettingClickListener
import com.example.ringtonelibrary.moudle.utils.playVideo
import window.WindowHelper

class VestVideoSampleRingtoneActivity : MYBaseFragment() {
    companion object

    /**
     * The view model is read through value, so it is only created the first time it is accessed.
     */
    private val viewModelLazy = activityIntentViewModel<VestVideoSampleRingtoneViewModel>()
    override fun getViewModel(): BaseViewModel = viewModelLazy.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        WindowHelper.setupWindow(requireActivity())
        WindowHelper.styleWindow(requireActivity())
    }

    @UnstableApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding<ActivityVestVideoSampleRingtoneBinding>().vm = viewModelLazy.value
        // With viewLifecycleOwner, binding observers are dropped when the view is destroyed, even
        // if the fragment itself stays alive.
        getBinding<ActivityVestVideoSampleRingtoneBinding>().lifecycleOwner = viewLifecycleOwner
        getBinding<ActivityVestVideoSampleRingtoneBinding>().icReturn.setOnClickListener(
            ShortcutClickListener(this, 1)
        )
        // videoUrl is an empty string when the "item" extra or its url was missing, so in that
        // case the player gets an empty URL.
        getBinding<ActivityVestVideoSampleRingtoneBinding>().playerView.player =
            playVideo(viewModelLazy.value.videoUrl)
        getBinding<ActivityVestVideoSampleRingtoneBinding>().setting.setOnClickListener(
            SettingClickListener(view, this, 1)
        )
    }

}
