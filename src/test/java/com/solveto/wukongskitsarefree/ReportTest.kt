/*
 * Tests the report flow: ReportDialog with OpenReportAction, ReportActivity's submit, and
 * RewardAdResultCallback. setUp clears InterstitialAdManager.hasReport, which submit is expected
 * to set.
 */
package com.solveto.wukongskitsarefree

import android.content.ComponentName
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.solveto.wukongskitsarefree.ui.activity.ReportActivity
import com.solveto.wukongskitsarefree.ui.dialog.ReportDialog
import com.solveto.wukongskitsarefree.util.InterstitialAdManager
import com.solveto.wukongskitsarefree.util.OpenReportAction
import com.solveto.wukongskitsarefree.util.RewardAdResultCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import storage.SerialDelegate

@RunWith(RobolectricTestRunner::class)
class ReportTest {
    private lateinit var activity: ReportActivity

    @Before
    fun setUp() {
        InterstitialAdManager.hasReport = false
        activity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
    }

    /**
     * Shows a fresh dialog on each call, clicks the view with the given id in it and returns the
     * dialog so the caller can check that it closed.
     */
    private fun clickInDialog(id: Int): AlertDialog {
        ReportDialog(OpenReportAction(activity)).show(activity)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(id)!!.performClick()
        return dialog
    }

    @Test
    fun reportButtonOpensReportActivityAndCloseOnlyDismisses() {
        // Close only dismisses and starts nothing; report dismisses and starts ReportActivity.
        assertFalse(clickInDialog(R.id.close).isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)

        assertFalse(clickInDialog(R.id.report).isShowing)
        assertEquals(ComponentName(activity, ReportActivity::class.java), shadowOf(activity).nextStartedActivity.component)
    }

    @Test
    fun submitKeepsTheReportAcrossRestartToastsAndFinishes() {
        // Submit with the form untouched must still succeed, toast and finish.
        activity.findViewById<View>(R.id.submit).performClick()
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        // SerialDelegate.init runs again, as after a restart, and hasReport must still be true.
        SerialDelegate.init(RuntimeEnvironment.getApplication())
        assertTrue(InterstitialAdManager.hasReport)
    }

    @Test
    fun rewardResultRunsSuccessOrCancel() {
        val calls = mutableListOf<String>()
        // true runs the success action and false runs the cancel one; a null cancel makes false do
        // nothing, so only two calls are recorded.
        RewardAdResultCallback("opt", { calls += "success" }, { calls += "cancel" }).apply { invoke(true); invoke(false) }
        RewardAdResultCallback("opt", { calls += "success" }, null).invoke(false)
        assertEquals(listOf("success", "cancel"), calls)
    }
}
