/*
 * Helpers for fragments and list layouts. playVideo builds a looping ExoPlayer tied to the view
 * lifecycle: it plays while the view is started, pauses when it stops and is released with the
 * view. addRow appends a plain text row. startActivity routes to the Fragment or Activity method
 * and does nothing for any other lifecycle owner.
 */
package com.example.ringtonelibrary.moudle.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.example.ringtonelibrary.R

fun Fragment.contextHelper(): Context = requireContext()

fun LifecycleOwner.startActivity(intent: Intent, options: Bundle?) {
    when (this) {
        is Fragment -> startActivity(intent, options)
        is Activity -> startActivity(intent, options)
    }
}

/**
 * 循环播放 url 的视频，页面不可见时暂停，视图销毁时释放播放器
 */
fun Fragment.playVideo(url: String): ExoPlayer {
    val player = ExoPlayer.Builder(requireContext()).build()
    player.setMediaItem(MediaItem.fromUri(url))
    player.repeatMode = Player.REPEAT_MODE_ALL
    player.prepare()
    player.play()
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            player.play()
        }

        override fun onStop(owner: LifecycleOwner) {
            player.pause()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            player.release()
        }
    })
    return player
}

/**
 * 列表中的一行文字，选中（正在播放）时换色
 */
fun LinearLayout.addRow(text: String): TextView {
    val row = TextView(context)
    row.text = text
    row.textSize = 16f
    row.setPadding(32, 24, 32, 24)
    // A color state list is used so that the isSelected flag set by MainThreadAction changes the
    // color of the row that is playing.
    row.setTextColor(ContextCompat.getColorStateList(context, R.color.ring_row_text))
    addView(row)
    return row
}
