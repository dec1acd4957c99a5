/*
 * Live wallpaper that plays a saved video URL on the wallpaper surface. Each engine builds its own
 * ExoPlayer when its surface is created. The engine pauses and resumes the player as its
 * visibility changes and releases it when the engine is destroyed.
 */
package com.example.ringtonelibrary.moudle.base

import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import helper.WallpaperSettingsHelper

/**
 * 动态壁纸：循环、静音播放 PREF_KEY_WALLPAPER_INFO 中保存的视频
 */
class AppWallpaperService : WallpaperService() {

    companion object {
        const val PREF_KEY_WALLPAPER_INFO = "wallpaper_info"
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        var player: ExoPlayer? = null
            private set

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            // With no saved URL the engine leaves player null, so the visibility and destroy
            // handlers do nothing.
            val url = WallpaperSettingsHelper.getData(this@AppWallpaperService, PREF_KEY_WALLPAPER_INFO) ?: return
            player = ExoPlayer.Builder(this@AppWallpaperService).build().apply {
                setVideoSurface(holder.surface)
                setMediaItem(MediaItem.fromUri(url))
                repeatMode = Player.REPEAT_MODE_ALL
                volume = 0f
                prepare()
                play()
            }
        }

        // 不可见时暂停
        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            if (visible) player?.play() else player?.pause()
        }

        override fun onDestroy() {
            super.onDestroy()
            player?.release()
            // Clearing the reference stops a later visibility change from touching a player that
            // has been released.
            player = null
        }
    }
}
