/*
 * Click handler for the setting button on the video sample pages. It reads the video URL from the
 * fragment's view model, which must be a VestVideoSampleRingtoneViewModel. For id 0 the fragment
 * must also be a VestVideoSampleCallInActivity. Downloads run in the fragment's view lifecycle
 * scope, so they are cancelled when the view is destroyed.
 */
package com.example.ringtonelibrary.moudle.base

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.ringtonelibrary.moudle.ringtone.CallShowPermissionFlow
import com.example.ringtonelibrary.moudle.ringtone.VestVideoSampleCallInActivity
import com.example.ringtonelibrary.moudle.ringtone.VestVideoSampleRingtoneViewModel
import com.example.ringtonelibrary.moudle.utils.download
import helper.ToastHelper
import kotlinx.coroutines.launch

/**
 * 视频示例页的设置按钮：id 0 设为来电秀，id 1 设为铃声
 */
class SettingClickListener(
    private val view: View,
    private val fragment: MYBaseFragment,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = view.context
        val url = (fragment.getViewModel() as VestVideoSampleRingtoneViewModel).videoUrl
        when (id) {
            // 下载视频后申请来电秀需要的权限
            0 -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                // A failed download gives null and ends the action quietly, because download has
                // already logged the error.
                val file = download(context, url) ?: return@launch
                CallShowPermissionFlow(fragment as VestVideoSampleCallInActivity, context, file).start()
            }

            // 下载视频后设为手机铃声，需要修改系统设置的权限
            1 -> {
                // Without write-settings permission it opens the settings page for this package
                // and returns. Nothing resumes on its own, so the user has to tap the button again
                // afterwards.
                if (!Settings.System.canWrite(context)) {
                    fragment.startActivity(
                        Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:${context.packageName}"))
                    )
                    ToastHelper.show(context, "请允许修改系统设置后再设为铃声")
                    return
                }
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val file = download(context, url) ?: return@launch
                    RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, Uri.fromFile(file))
                    ToastHelper.show(context, "设置铃声成功")
                }
            }
        }
    }
}
