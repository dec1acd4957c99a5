/*
 * Robolectric tests of the ringtone library pages, run against the local catalog server that the
 * class rule starts over TestCatalog.mediaFolder(). Tests drive views by click and wait with
 * TestCatalog.idleUntil for work done off the main thread. They then check started intents,
 * toasts, stored wallpaper data, the system ringtone URI or the player's item. playing reads the
 * item URI, which is the common proof that a page got its VideoBean.
 * catalogListsTheServerFolderOrNothing stops the shared server and must start it again before it
 * ends.
 */
package com.example.ringtonelibrary

import android.app.Activity
import android.app.AppOpsManager
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.media.RingtoneManager

import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.ExoPlayer
import com.example.ringtonelibrary.moudle.ringtone.MainThreadAction
import androidx.media3.ui.PlayerView
import org.robolectric.RuntimeEnvironment
import com.example.ringtonelibrary.data.bean.ring.RingDataBean
import com.example.ringtonelibrary.data.bean.video.VideoBean
import com.example.ringtonelibrary.data.source.RingtoneHomeDataSource
import com.example.ringtonelibrary.moudle.base.AppWallpaperService
import com.example.ringtonelibrary.moudle.base.FragmentAttachActivity
import com.example.ringtonelibrary.moudle.ringtone.PlayFragment
import com.example.ringtonelibrary.moudle.ringtone.PlayRingtoneAction
import com.example.ringtonelibrary.moudle.ringtone.VestVideoDetailItemFragment
import com.example.ringtonelibrary.moudle.ringtone.VestVideoSampleRingtoneActivity
import com.solveto.wukongskitsarefree.TestCatalog
import com.solveto.wukongskitsarefree.TestCatalog.open
import com.solveto.wukongskitsarefree.ui.activity.MainActivity
import com.welsalia.base.util.FragmentIntentBuilder
import helper.WallpaperSettingsHelper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RingtoneTest {
    companion object {
        private const val CLIP = "http://localhost:8090/files/clip.mp4"
        /**
         * One server process serves every test of the class: JUnit calls before() ahead of the
         * first test and after() after the last.
         */
        @ClassRule
        @JvmField
        val catalog = TestCatalog.Server()

        /**
         * Throws when the view's player is not an ExoPlayer or holds no item;
         * ringtonePageWithoutItemPlaysNothing expects an empty string from it.
         */
        fun playing(activity: Activity) =
            (activity.findViewById<PlayerView>(R.id.player_view).player as ExoPlayer)
                .currentMediaItem!!.localConfiguration!!.uri.toString()
    }

    @Test
    fun videoTapOpensDetailWithItem() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = TestCatalog.lists(activity).first
        // The list fills only after the catalog request answers on another thread.
        TestCatalog.idleUntil { list.childCount > 0 }
        list.getChildAt(0).performClick()
        // The tap does not show the page itself: it starts FragmentAttachActivity with the
        // fragment class name and the VideoBean as extras, and the recorded intent is then
        // replayed into a real activity.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FragmentAttachActivity::class.java.name, started.component!!.className)
        assertEquals(VestVideoDetailItemFragment::class.java.name, started.getStringExtra(FragmentIntentBuilder.EXTRA_FRAGMENT_NAME))
        assertEquals(VideoBean("clip.mp4", CLIP), started.getSerializableExtra("item"))
        val detail = Robolectric.buildActivity(FragmentAttachActivity::class.java, started).setup()
        assertEquals(CLIP, playing(detail.get()))
        val player = detail.get().findViewById<PlayerView>(R.id.player_view).player!!
        // These checks act on the player fetched before the pause: stopping must clear
        // playWhenReady and resuming must set it again.
        detail.pause().stop()
        assertFalse(player.playWhenReady)
        detail.start().resume()
        assertTrue(player.playWhenReady)
    }

    @Test
    fun liveWallpaperStoresUrlAndOpensPicker() {
        val activity = open(VestVideoDetailItemFragment::class.java.name, VideoBean("clip.mp4", CLIP))
        activity.findViewById<TextView>(R.id.wallpaper).performClick()
        // The tap stores the URL under the key the wallpaper service reads, then asks the system
        // picker for this app's service.
        assertEquals(CLIP, WallpaperSettingsHelper.getData(activity, AppWallpaperService.PREF_KEY_WALLPAPER_INFO))
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.action)
        assertEquals(
            ComponentName(activity, AppWallpaperService::class.java),
            picker.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)
        )

        // With the value cleared and checkActivities on, Robolectric throws when no activity
        // handles the picker intent, so the page shows its unsupported-device toast; the URL is
        // still stored before the start fails.
        WallpaperSettingsHelper.storeData(activity, AppWallpaperService.PREF_KEY_WALLPAPER_INFO, "")
        shadowOf(activity.application).checkActivities(true)
        activity.findViewById<TextView>(R.id.wallpaper).performClick()
        assertEquals("您的设备无法应用壁纸，可能不支持 Android 动态壁纸。", ShadowToast.getTextOfLatestToast())
        assertEquals(CLIP, WallpaperSettingsHelper.getData(activity, AppWallpaperService.PREF_KEY_WALLPAPER_INFO))
    }

    @Test
    fun wallpaperEnginePlaysStoredUrl() {
        val service = Robolectric.setupService(AppWallpaperService::class.java)
        WallpaperSettingsHelper.storeData(service, AppWallpaperService.PREF_KEY_WALLPAPER_INFO, CLIP)
        // The URL is stored before the engine exists; the player is read only after
        // onSurfaceCreated, and hiding the wallpaper must pause it.
        val engine = service.onCreateEngine() as AppWallpaperService.VideoEngine
        engine.onSurfaceCreated(engine.surfaceHolder)
        val player = engine.player!!
        assertEquals(CLIP, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(0f, player.volume)
        engine.onVisibilityChanged(false)
        assertFalse(player.playWhenReady)
    }

    @Test
    fun ringtonePageSetsTheVideoAsRingtone() {
        val activity = open(VestVideoSampleRingtoneActivity::class.java.name, VideoBean("clip.mp4", CLIP))
        assertEquals(CLIP, playing(activity))
        activity.findViewById<TextView>(R.id.setting).performClick()
        // Setting the ringtone finishes off the main thread, so the test waits for the success
        // toast before reading the system setting.
        TestCatalog.idleUntil { ShadowToast.getTextOfLatestToast() == "设置铃声成功" }
        val ringtone = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE)
        // The ringtone must be a local file named after the item with the 2048 bytes mediaFolder
        // wrote, so a partial copy fails here.
        assertEquals("clip.mp4", File(ringtone.path!!).name)
        assertEquals(2048L, File(ringtone.path!!).length())

        activity.findViewById<android.view.View>(R.id.ic_return).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun ringtoneNeedsWriteSettings() {
        val activity = open(VestVideoSampleRingtoneActivity::class.java.name, VideoBean("clip.mp4", CLIP))
        // The WRITE_SETTINGS app-op is set to errored, so the tap must open the
        // manage-write-settings screen and toast instead of setting the ringtone.
        shadowOf(activity.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), activity.packageName, AppOpsManager.MODE_ERRORED)
        activity.findViewById<TextView>(R.id.setting).performClick()
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals("请允许修改系统设置后再设为铃声", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun ringtonePageWithoutItemPlaysNothing() {
        val activity = open(VestVideoSampleRingtoneActivity::class.java.name, null)
        assertEquals("", playing(activity))
    }

    @Test
    fun ringtoneTapDownloadsPlaysAndMarksRow() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val list = TestCatalog.lists(controller.get()).second
        TestCatalog.idleUntil { list.childCount > 0 }
        // The row is selected once its ring plays; the test then expects the shared ringtonePlayer
        // to hold media id bell.mp3.
        val row = list.getChildAt(0) as TextView
        row.performClick()
        TestCatalog.idleUntil { row.isSelected }
        assertEquals("bell.mp3", MainThreadAction.ringtonePlayer!!.currentMediaItem!!.mediaId)

        // The fragment is taken before the destroy, which must release the shared player; running
        // PlayRingtoneAction against the dead page must not throw, only log an error under the
        // Logger tag.
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<PlayFragment>().single()
        controller.destroy()
        assertNull(MainThreadAction.ringtonePlayer)
        PlayRingtoneAction(fragment, row, RingDataBean("bell.mp3", "bell", "")).invoke()
        assertTrue(ShadowLog.getLogsForTag("Logger").any { it.msg.startsWith("error.msg==>>") })
    }

    @Test
    fun catalogListsTheServerFolderOrNothing() {
        // The data source is used without an activity; its values stay null until each request
        // ends.
        val source = RingtoneHomeDataSource(RuntimeEnvironment.getApplication())
        val videos = source.videoTabList()
        val rings = source.ringList()
        TestCatalog.idleUntil { videos.value != null && rings.value != null }
        assertEquals(listOf(VideoBean("clip.mp4", CLIP)), videos.value)
        // notes.txt is not listed, and the ring title drops the extension while its URL keeps it.
        assertEquals(listOf(RingDataBean("bell.mp3", "bell", "http://localhost:8090/files/bell.mp3")), rings.value)

        // With the server stopped the request fails to connect, so the source answers an empty
        // list and logs the ConnectException; finally starts the server again, over a new temp
        // folder, for the later tests.
        catalog.after()
        try {
            val none = source.ringList()
            TestCatalog.idleUntil { none.value != null }
            assertEquals(emptyList<RingDataBean>(), none.value)
            assertTrue(ShadowLog.getLogsForTag("Logger").any { it.throwable is java.net.ConnectException })
        } finally {
            catalog.before()
        }
    }
}
