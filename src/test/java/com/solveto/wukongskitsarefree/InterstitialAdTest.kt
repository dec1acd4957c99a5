/*
 * Tests the interstitial ad helpers on ReportActivity where no ad network answers: the loader logs
 * under InterstitialAdLoader that no ad came within 5000 ms, and the call then ends as a success.
 * InterstitialAdManager and AdOptionUtil keep their state process-wide, so setUp resets them and
 * the logs before each test. show() asks with the startInterstitial option and counts successes.
 * Loader logs, showCount and shown dialogs tell which path a call took.
 */
package com.solveto.wukongskitsarefree

import androidx.fragment.app.Fragment
import com.solveto.wukongskitsarefree.data.constant.AdConstants.AdOption
import com.solveto.wukongskitsarefree.ui.activity.ReportActivity
import com.solveto.wukongskitsarefree.util.InterstitialAdHelper.showInterstitialAd
import com.solveto.wukongskitsarefree.util.InterstitialAdHelper.showInterstitialAdForFragment
import com.solveto.wukongskitsarefree.util.InterstitialAdManager
import com.welsalia.common.util.AdOptionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class InterstitialAdTest {
    private lateinit var activity: ReportActivity
    private var successes = 0

    @Before
    fun setUp() {
        AdOptionUtil.reset()
        InterstitialAdManager.showCount = 0
        InterstitialAdManager.skipAd = false
        InterstitialAdManager.hasReport = false
        ShadowLog.clear()
        activity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
    }

    /**
     * ad-1 is the placement id, which the loader log repeats.
     */
    private fun show() = activity.showInterstitialAd(AdOption.startInterstitial, "ad-1") { successes++ }

    private fun loaderLogs() = ShadowLog.getLogsForTag("InterstitialAdLoader").map { it.msg }

    private fun dialogs() = ShadowDialog.getShownDialogs().size

    @Test
    fun vipOrSkipAdSucceedsAtOnceUncounted() {
        AdOptionUtil.setOption(AdOption.startInterstitial, true)
        AdOptionUtil.setVip(true)
        show()
        AdOptionUtil.setVip(false)
        InterstitialAdManager.skipAd = true
        show()
        assertEquals(2, successes)
        assertEquals(0, InterstitialAdManager.showCount)
        assertTrue(loaderLogs().isEmpty())
    }

    @Test
    fun pastReportSuppressesAdOnlyWhenShowReportHasACount() {
        AdOptionUtil.setOption(AdOption.startInterstitial, true)
        // With a past report, showReport count 1 suppresses the ad; count 0 lets the same call
        // reach the loader and count one show.
        InterstitialAdManager.hasReport = true
        AdOptionUtil.setOption(AdOption.showReport, true, count = 1)
        show()
        assertEquals(1, successes)
        assertEquals(0, InterstitialAdManager.showCount)
        assertTrue(loaderLogs().isEmpty())

        AdOptionUtil.setOption(AdOption.showReport, true, count = 0)
        show()
        assertEquals(1, InterstitialAdManager.showCount)
        assertEquals(1, loaderLogs().size)
    }

    @Test
    fun enabledOptionAsksTheLoaderAndSucceedsOnClose() {
        AdOptionUtil.setOption(AdOption.startInterstitial, true)
        show()
        // No ad within the timeout still gives exactly one success and no dialog.
        assertEquals(listOf("no ad network: no ad for ad-1 within 5000 ms"), loaderLogs())
        assertEquals(1, InterstitialAdManager.showCount)
        assertEquals(1, successes)
        assertEquals(0, dialogs())
    }

    @Test
    fun reportDialogReplacesSuccessOnEveryIntervalthAd() {
        // startInterstitial stays off, so the loader is never asked. Four calls give 2 report
        // dialogs and 2 successes; then, with reportAd extra 3, the fifth and sixth calls add one
        // dialog and one success.
        AdOptionUtil.setOption(AdOption.showReport, true)
        repeat(4) { show() }
        assertEquals(2, dialogs())
        assertEquals(2, successes)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        AdOptionUtil.setOption(AdOption.reportAd, true, extra = "3")
        repeat(2) { show() }
        assertEquals(3, dialogs())
        assertEquals(3, successes)
        assertTrue(loaderLogs().isEmpty())
    }

    @Test
    fun fragmentShowsOnItsActivityWithTheDefaultPlacement() {
        AdOptionUtil.setOption(AdOption.startInterstitial, true)
        // A bare Fragment on the activity shows through its host and, given no placement, uses the
        // default placement id that the log names.
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        fragment.showInterstitialAdForFragment(AdOption.startInterstitial)
        assertEquals(listOf("no ad network: no ad for YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID within 5000 ms"), loaderLogs())
        assertEquals(1, InterstitialAdManager.showCount)
    }
}
