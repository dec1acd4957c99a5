/*
 * Click handler that opens the call-in sample screen inside FragmentAttachActivity, passing it the
 * video item this listener was built with.
 */
package com.example.ringtonelibrary.moudle.ringtone

import android.view.View
import com.welsalia.base.util.FragmentIntentBuilder
import com.example.ringtonelibrary.data.bean.video.VideoBean
import com.example.ringtonelibrary.moudle.base.FragmentAttachActivity

/**
 * 来电秀按钮：打开来电秀示例页，并传入 item
 */
class CallInActivityClickListener(
    private val fragment: VestVideoDetailItemFragment,
    private val item: VideoBean
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // 通过 FragmentAttachActivity 打开 VestVideoSampleCallInActivity，并传入 item
        val builder = FragmentIntentBuilder(fragment)
        // The opened screen has to read the bean under this same "item" key, or it gets no video.
        builder.putExtra("item", item)
        builder.startFragment(
            VestVideoSampleCallInActivity::class.java.name,
            FragmentAttachActivity::class.java,
            null
        )
    }
}
