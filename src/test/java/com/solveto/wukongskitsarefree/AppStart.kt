/*
 * Launches MainActivity under Robolectric against a catalog server over a chosen folder and prints
 * the titles in both lists. The server is started by hand so the folder can come from media.dir,
 * and the finally stops it even when setup fails.
 */
package com.solveto.wukongskitsarefree

import android.widget.TextView
import androidx.core.view.children
import com.solveto.wukongskitsarefree.ui.activity.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app under Robolectric, not a test: the catalog server of stubs/ serves the folder
 * -Dmedia.dir, MainActivity is launched and what it lists is printed.
 * mvn -B test -Dtest=AppStart -Dmedia.dir=FOLDER
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val server = TestCatalog.start(File(System.getProperty("media.dir") ?: error("give -Dmedia.dir=FOLDER")))
        try {
            val (videos, rings) = TestCatalog.lists(Robolectric.buildActivity(MainActivity::class.java).setup().get())
            // A folder lacking either kind never fills both lists, so the idleUntil timeout is
            // swallowed and whatever rows exist are printed.
            runCatching { TestCatalog.idleUntil { videos.childCount > 0 && rings.childCount > 0 } }
            println("Videos: " + videos.children.joinToString { (it as TextView).text })
            println("Ringtones: " + rings.children.joinToString { (it as TextView).text })
        } finally {
            TestCatalog.stop(server)
        }
    }
}
