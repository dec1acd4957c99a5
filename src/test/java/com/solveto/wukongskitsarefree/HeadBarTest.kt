/*
 * Tests the HeadBar view as ReportActivity's layout inflates it: XML attributes, the back button
 * and the right icon. setUp builds a fresh activity for each test. The back test builds a second
 * activity so that finishing it leaves the shared one open for the listener half.
 */
package com.solveto.wukongskitsarefree

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solveto.wukongskitsarefree.ui.activity.ReportActivity
import com.solveto.wukongskitsarefree.ui.view.HeadBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeadBarTest {
    private lateinit var activity: ReportActivity
    private lateinit var bar: HeadBar

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        bar = activity.findViewById(R.id.head_bar)
    }

    @Test
    fun xmlAttributesSetTitleAndBackIcon() {
        // Pins the styleable indexes of head_elevation, icon_back and icon_right that HeadBar's
        // attribute reading uses.
        assertEquals(listOf(0, 2, 3), listOf(R.styleable.HeadBar_head_elevation, R.styleable.HeadBar_icon_back, R.styleable.HeadBar_icon_right))
        assertEquals("举报", bar.findViewById<TextView>(R.id.tv_title).text.toString())
        assertNotNull(bar.findViewById<ImageView>(R.id.iv_back).drawable)
        // The right icon stays hidden until setRightIcon is called.
        assertEquals(View.GONE, bar.findViewById<View>(R.id.iv_right).visibility)
        assertEquals(2f, bar.elevation)
    }

    @Test
    fun backFinishesHostWithoutListenerElseRunsIt() {
        // Without a listener the back tap finishes the host; with one set, only the listener runs.
        val other = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        other.findViewById<View>(R.id.fl_back).performClick()
        assertTrue(other.isFinishing)

        var backs = 0
        bar.setListener({ backs++ })
        bar.findViewById<View>(R.id.fl_back).performClick()
        assertEquals(1, backs)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun rightIconShowsOnSetAndClickRunsItsListener() {
        var rights = 0
        // The first lambda is the back action and the second is the right-icon action.
        bar.setListener({}, { rights++ })
        bar.setRightIcon { it.setImageResource(R.drawable.ic_back) }
        val right = bar.findViewById<ImageView>(R.id.iv_right)
        assertEquals(View.VISIBLE, right.visibility)
        right.performClick()
        assertEquals(1, rights)
    }
}
