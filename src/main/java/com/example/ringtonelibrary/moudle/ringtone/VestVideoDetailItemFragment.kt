/*
 * Video detail screen that reads a VideoBean from the "item" argument. It attaches a looping
 * player for the video to the player view. The ringtone button opens
 * VestVideoSampleRingtoneActivity inside FragmentAttachActivity and passes it the same item.
 */
package com.example.ringtonelibrary.moudle.ringtone

import android.os.Bundle
import android.view.View
import com.example.ringtonelibrary.data.bean.video.VideoBean
import com.example.ringtonelibrary.databinding.FragmentVestVideoDetailItemBindingImpl
import com.example.ringtonelibrary.di.activityIntentViewModel
import com.example.ringtonelibrary.moudle.base.FragmentAttachActivity
import com.example.ringtonelibrary.moudle.base.MYBaseFragment
import com.example.ringtonelibrary.moudle.utils.playVideo
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.FragmentIntentBuilder

/**
 * 视频详情：播放 "item"，可设为动态壁纸、来电秀或铃声
 */
class VestVideoDetailItemFragment : MYBaseFragment() {

    private val viewModelLazy = activityIntentViewModel<VestVideoSampleRingtoneViewModel>()
    override fun getViewModel(): BaseViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was started without arguments or without a VideoBean under
        // "item".
        val item = requireArguments().getSerializable("item") as VideoBean
        val binding = getBinding<FragmentVestVideoDetailItemBindingImpl>()
        binding.playerView.player = playVideo(item.url)
        binding.wallpaper.setOnClickListener(LiveWallpaperClickListener(this, item.url))
        binding.callShow.setOnClickListener(CallInActivityClickListener(this, item))
        // VestVideoSampleRingtoneActivity is passed as a fragment class name, so
        // FragmentAttachActivity hosts it the same way VestVideoFragment opens this screen.
        binding.ringtone.setOnClickListener {
            FragmentIntentBuilder(this).putExtra("item", item).startFragment(
                VestVideoSampleRingtoneActivity::class.java.name,
                FragmentAttachActivity::class.java,
                null
            )
        }
    }
}
