/*
 * Runnable whose id selects what it does with its three untyped arguments. Only id 2 has an
 * action, and any other id does nothing. For id 2 the arguments must be, in order, the clicked row
 * View, the downloaded File and the RingDataBean.
 */
package com.example.ringtonelibrary.moudle.ringtone

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.example.ringtonelibrary.data.bean.ring.RingDataBean
import java.io.File

/**
 * 在主线程执行的动作，id 选择动作
 */
class MainThreadAction(private val id: Int, private val arg1: Any, private val arg2: Any, private val arg3: Any) : Runnable {

    companion object {
        // 正在播放的铃声，播放下一个或铃声列表销毁时释放
        var ringtonePlayer: ExoPlayer? = null
    }

    override fun run() {
        when (id) {
            // 播放下载好的铃声，并标记这一行正在播放
            2 -> {
                val view = arg1 as View
                val file = arg2 as File
                val item = arg3 as RingDataBean
                // Only one preview plays at a time, because the previous player is released before
                // the shared field is replaced.
                ringtonePlayer?.release()
                ringtonePlayer = ExoPlayer.Builder(view.context).build().apply {
                    setMediaItem(MediaItem.Builder().setMediaId(item.id).setUri(Uri.fromFile(file)).build())
                    prepare()
                    play()
                }
                (view.parent as ViewGroup).children.forEach { it.isSelected = it === view }
            }
        }
    }
}
