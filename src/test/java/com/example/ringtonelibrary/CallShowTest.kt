package com.example.ringtonelibrary

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.service.notification.NotificationListenerService
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.media3.ui.PlayerView
import com.example.ringtonelibrary.data.bean.video.VideoBean
import com.example.ringtonelibrary.moudle.base.FragmentAttachActivity
import com.example.ringtonelibrary.moudle.ringtone.CallShowPermissionFlow.NotificationPermissionStep.NotificationPermissionRequest.NotificationListenerCheck
import com.example.ringtonelibrary.moudle.ringtone.VestVideoDetailItemFragment
import com.example.ringtonelibrary.moudle.ringtone.VestVideoSampleCallInActivity
import com.example.ringtonelibrary.service.NotificationMonitorService
import com.solveto.wukongskitsarefree.TestCatalog
import com.welsalia.base.util.FragmentIntentBuilder
import helper.WallpaperSettingsHelper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CallShowTest {
    companion object {
        private const val URL = "http://localhost:8090/files/clip.mp4"
        private val PHONE = arrayOf(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE)

        @ClassRule
        @JvmField
        val catalog = TestCatalog.Server()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val listeners = "${app.packageName}/${NotificationMonitorService::class.java.name}"

    @Before
    fun reset() {
        ShadowSettings.setCanDrawOverlays(false)
        ShadowToast.reset()
        ShadowDialog.reset()
    }

    private fun open(fragment: String): Activity = TestCatalog.open(fragment, VideoBean("clip", URL))

    private fun <T : Any> await(value: () -> T?): T {
        var found: T? = null
        TestCatalog.idleUntil { found = value(); found != null }
        return found!!
    }

    /** The showing AlertDialog whose message contains text. */
    private fun dialog(text: String): AlertDialog = await {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf {
            it.isShowing && it.findViewById<TextView>(android.R.id.message)!!.text.contains(text)
        }
    }

    private fun setCallShow(): Activity = open(VestVideoSampleCallInActivity::class.java.name).also {
        it.findViewById<View>(R.id.setting).performClick()
    }

    /** Confirms the step's dialog, checks the settings page launched, grants or not, and answers. */
    private fun confirm(activity: Activity, text: String, action: String, grant: () -> Unit = {}) {
        dialog(text).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val request = await { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(action, request.intent.action)
        grant()
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
    }

    private fun answerPhone(activity: Activity, result: Int) {
        val request = await { shadowOf(activity).lastRequestedPermission }
        assertEquals(PHONE.toList(), request.requestedPermissions.toList())
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*PHONE)
        activity.onRequestPermissionsResult(request.requestCode, PHONE, IntArray(PHONE.size) { result })
    }

    private fun assertToast(text: String) {
        TestCatalog.idleUntil { ShadowToast.showedToast(text) }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    private fun grantSettings() {
        ShadowSettings.setCanDrawOverlays(true)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", listeners)
    }

    private fun savedPath() = WallpaperSettingsHelper.getData(app, "call_show_path")

    @Test
    fun callShowButtonOpensTheCallInPageWhichPlaysTheVideo() {
        val detail = open(VestVideoDetailItemFragment::class.java.name)
        detail.findViewById<View>(R.id.call_show).performClick()
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(FragmentAttachActivity::class.java.name, started.component!!.className)
        assertEquals(VestVideoSampleCallInActivity::class.java.name, started.getStringExtra(FragmentIntentBuilder.EXTRA_FRAGMENT_NAME))
        assertEquals(VideoBean("clip", URL), started.getSerializableExtra("item"))

        val page = Robolectric.buildActivity(FragmentAttachActivity::class.java, started).setup().get()
        val player = page.findViewById<PlayerView>(R.id.player_view).player!!
        assertEquals(Uri.parse(URL), player.currentMediaItem!!.localConfiguration!!.uri)
    }

    @Test
    fun settingAsksEachPermissionInTurnThenSavesTheDownloadedVideo() {
        val activity = setCallShow()
        confirm(activity, "悬浮窗权限", Settings.ACTION_MANAGE_OVERLAY_PERMISSION) { ShadowSettings.setCanDrawOverlays(true) }
        confirm(activity, "通知权限", Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS) {
            Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", listeners)
        }
        val description = dialog("为了正常使用来电秀功能，我们需要申请获取您来电时手机状态的权限")
        answerPhone(activity, PackageManager.PERMISSION_GRANTED)
        assertToast("设置来电秀成功")
        assertFalse(description.isShowing)
        assertEquals(File(app.cacheDir, "clip.mp4").path, savedPath())
    }

    @Test
    fun grantedStepsPassWithoutADialog() {
        grantSettings()
        shadowOf(app).grantPermissions(*PHONE)
        setCallShow()
        assertToast("设置来电秀成功")
        assertEquals(File(app.cacheDir, "clip.mp4").path, savedPath())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun overlayCancelledOrStillDeniedStopsWithAToast() {
        val cancelled = setCallShow()
        dialog("悬浮窗权限").getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertToast("您拒绝了悬浮窗权限，相关功能将不可用")
        assertNull(shadowOf(cancelled).nextStartedActivityForResult)

        ShadowToast.reset()
        val denied = setCallShow()
        confirm(denied, "悬浮窗权限", Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        assertToast("您拒绝了悬浮窗权限，相关功能将不可用")
        assertNull(savedPath())
    }

    @Test
    fun refusedCallLogStopsWithAToast() {
        grantSettings()
        val activity = setCallShow()
        answerPhone(activity, PackageManager.PERMISSION_DENIED)
        assertToast("您拒绝了赋予权限，相关功能将不可用")
        assertNull(savedPath())
    }

    @Test
    fun notificationListenerNeedsTheServiceNotJustThePackage() {
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "${app.packageName}/.Other")
        assertFalse(NotificationListenerCheck(VestVideoSampleCallInActivity(), app).invoke())
    }

    @Test
    fun monitorServiceIsDeclaredAsANotificationListener() {
        val intent = Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app.packageName)
        val service = app.packageManager.queryIntentServices(intent, 0).single().serviceInfo
        assertEquals(NotificationMonitorService::class.java.name, service.name)
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, service.permission)
    }
}
