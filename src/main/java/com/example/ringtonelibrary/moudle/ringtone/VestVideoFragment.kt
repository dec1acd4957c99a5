/*
 * Video list screen. It observes the activity-scoped view model's video list and rebuilds one row
 * per video, labelled with the video's id. Clicking a row opens VestVideoDetailItemFragment in
 * FragmentAttachActivity, with the VideoBean as its "item" extra.
 */
package com.example.ringtonelibrary.moudle.ringtone

import android.os.Bundle
import android.view.View
import com.example.ringtonelibrary.data.bean.video.VideoBean
import com.example.ringtonelibrary.databinding.FragmentVestVideoBindingImpl
import com.example.ringtonelibrary.di.activityIntentViewModel
import com.example.ringtonelibrary.moudle.base.FragmentAttachActivity
import com.example.ringtonelibrary.moudle.base.MYBaseFragment
import com.example.ringtonelibrary.moudle.utils.addRow
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.FragmentIntentBuilder

/**
 * 视频列表，点击打开视频详情
 */
class VestVideoFragment : MYBaseFragment() {

    private val viewModelLazy = activityIntentViewModel<VestVideoViewModel>()
    override fun getViewModel(): BaseViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops the updates once the view is destroyed, so rows
        // are never added to a dead layout.
        viewModelLazy.value.videoTabList.observe(viewLifecycleOwner, TypedObserver(0) { any ->
            val list = getBinding<FragmentVestVideoBindingImpl>().list
            // Each emission replaces all the rows.
            list.removeAllViews()
            @Suppress("UNCHECKED_CAST")
            for (item in any as List<VideoBean>) {
                // Each row's listener captures its own item, so a click opens the video of that
                // row.
                list.addRow(item.id).setOnClickListener {
                    FragmentIntentBuilder(this).putExtra("item", item).startFragment(
                        VestVideoDetailItemFragment::class.java.name,
                        FragmentAttachActivity::class.java,
                        null
                    )
                }
            }
        })
    }
}
