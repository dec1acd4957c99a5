/*
 * Helpers shared by the tests: a child JVM runs the catalog server under stubs/ over a temp media
 * folder, and Server ties its life to a test class. lists, open and idleUntil reach MainActivity's
 * lists, open a library page and wait for background work. start blocks until the server prints
 * its first line, so requests sent after it find the server up.
 */
package com.solveto.wukongskitsarefree

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.example.ringtonelibrary.data.bean.video.VideoBean
import com.example.ringtonelibrary.moudle.base.FragmentAttachActivity
import com.solveto.wukongskitsarefree.ui.activity.MainActivity
import com.welsalia.base.util.FragmentIntentBuilder
import java.io.File
import java.nio.file.Files
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The catalog server of stubs/ on the port of catalog_base_url, serving a folder of media files.
 */
object TestCatalog {
    /**
     * Must match the port in catalog_base_url and the URLs the tests expect.
     */
    private const val PORT = 8090

    /** A folder with one video, one ringtone and a file of neither kind. */
    fun mediaFolder(): File {
        val dir = Files.createTempDirectory("media").toFile()
        // The files are 2048 and 512 bytes, so tests can check sizes; notes.txt must be left out
        // of both lists.
        File(dir, "clip.mp4").writeBytes(ByteArray(2048) { it.toByte() })
        File(dir, "bell.mp3").writeBytes(ByteArray(512) { it.toByte() })
        File(dir, "notes.txt").writeText("not media")
        return dir
    }

    /** Returns once the server has said that it serves (it ends at once where the port is taken). */
    fun start(dir: File): Process {
        val java = File(System.getProperty("java.home"), "bin/java").path
        // Runs the server source file directly with the JDK that runs the tests, passing folder
        // and port; stderr goes to the test output.
        val process = ProcessBuilder(java, "stubs/catalog-server/CatalogServer.java", dir.path, "$PORT")
            .redirectError(ProcessBuilder.Redirect.INHERIT).start()
        // readLine gives null when the process ends without printing, for example when the port is
        // taken.
        checkNotNull(process.inputStream.bufferedReader().readLine()) { "catalog server did not start" }
        return process
    }

    fun stop(process: Process) {
        process.destroy()
        // Waiting for the process to end keeps a following start from meeting the old server still
        // on the port.
        process.waitFor()
    }

    /** The server over mediaFolder() for a test class: `@ClassRule @JvmField val catalog = Server()`. */
    class Server : ExternalResource() {
        private lateinit var process: Process

        /**
         * These are public so a test can stop and restart the server mid-class; each before()
         * writes a new temp folder.
         */
        public override fun before() {
            process = start(mediaFolder())
        }

        public override fun after() = stop(process)
    }

    /** The video and the ringtone lists that MainActivity shows. */
    fun lists(activity: MainActivity): Pair<LinearLayout, LinearLayout> = Pair(
        activity.findViewById<View>(R.id.video_container).findViewById(com.example.ringtonelibrary.R.id.list),
        activity.findViewById<View>(R.id.play_container).findViewById(com.example.ringtonelibrary.R.id.list)
    )

    /** A page of the ringtone library in FragmentAttachActivity, as FragmentIntentBuilder opens it. */
    fun open(fragment: String, item: VideoBean?): FragmentActivity {
        // Matches FragmentIntentBuilder's intent; a null item is left out so pages can be opened
        // without one.
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
            .putExtra(FragmentIntentBuilder.EXTRA_FRAGMENT_NAME, fragment)
        if (item != null) intent.putExtra("item", item)
        return Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper until condition holds, while work on other threads goes on. */
    fun idleUntil(condition: () -> Boolean) {
        // Up to 400 rounds with 25 ms sleeps, about ten seconds plus idle time; sleeping lets
        // other threads post their results.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        // Fails the test with IllegalStateException.
        error("condition not met")
    }
}
