/*
 * Click handler that saves the video URL under the wallpaper service's preference key and then
 * opens the system live-wallpaper preview for AppWallpaperService. The URL is stored before the
 * intent is launched, so the value is already saved when the system preview appears.
 */
package com.example.ringtonelibrary.moudle.ringtone

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.example.ringtonelibrary.moudle.base.AppWallpaperService
import com.example.ringtonelibrary.moudle.utils.contextHelper
import com.example.ringtonelibrary.moudle.utils.startActivity
import helper.ToastHelper
import helper.WallpaperSettingsHelper
import log.LoggerHolder

/**
 * 动态壁纸按钮：保存视频地址后，打开系统的动态壁纸设置页
 */
class LiveWallpaperClickListener(
    private val fragment: VestVideoDetailItemFragment,
    private val url: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Passing the class to with brings its companion object into scope, and
        // PREF_KEY_WALLPAPER_INFO is looked up there.
        with(AppWallpaperService) {
            // 存储数据
            WallpaperSettingsHelper.storeData(fragment.contextHelper(), PREF_KEY_WALLPAPER_INFO, url)
            // ACTION_CHANGE_LIVE_WALLPAPER with EXTRA_LIVE_WALLPAPER_COMPONENT opens the preview
            // for this one service instead of the general wallpaper chooser.
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(
                        fragment.contextHelper(),
                        AppWallpaperService::class.java
                    )
                )
            try {
                // 以 LifecycleOwner 调用工具类中的 startActivity 扩展
                val lifecycleOwner: LifecycleOwner = fragment
                lifecycleOwner.startActivity(intent, null)
            } catch (e: Exception) {
                // Every exception type is caught here, so a failed launch is logged and shown as a
                // toast instead of crashing the click.
                LoggerHolder.Logger.logThrowable(e)
                // 如果设备不支持 Android 动态壁纸，则会触发 ActivityNotFoundException 异常
                ToastHelper.show(
                    fragment.contextHelper(),
                    "您的设备无法应用壁纸，可能不支持 Android 动态壁纸。"
                )
            }
        }

    }
}
