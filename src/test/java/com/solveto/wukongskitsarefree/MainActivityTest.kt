/*
 * Starts MainActivity against the catalog server that the class rule runs over
 * TestCatalog.mediaFolder(). It checks that each list has one row per media file of its kind and
 * that the activity registered result launchers under login and vip.
 */
package com.solveto.wukongskitsarefree

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.solveto.wukongskitsarefree.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @ClassRule
        @JvmField
        val catalog = TestCatalog.Server()

        fun rows(list: LinearLayout) = list.children.map { (it as TextView).text.toString() }.toList()
    }

    @Test
    fun startListsTheCatalogAndRegistersLoginAndVip() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (videos, rings) = TestCatalog.lists(activity)
        TestCatalog.idleUntil { videos.childCount > 0 && rings.childCount > 0 }
        assertEquals(listOf("clip.mp4"), rows(videos))
        assertEquals(listOf("bell"), rows(rings))

        val saved = Bundle()
        // Registered keys are not public, so the test reads the list that the registry's saved
        // state stores under this key.
        activity.activityResultRegistry.onSaveInstanceState(saved)
        val keys = saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS")!!
        assertTrue(keys.containsAll(listOf("login", "vip")))
    }
}
