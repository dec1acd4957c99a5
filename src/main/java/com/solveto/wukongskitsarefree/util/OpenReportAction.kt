/*
 * A reusable callback that starts ReportActivity from the given activity; the interstitial helper
 * passes it to ReportDialog after an ad closes.
 */
package com.solveto.wukongskitsarefree.util

import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.FragmentIntentBuilder
import com.solveto.wukongskitsarefree.ui.activity.ReportActivity

class OpenReportAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        // 打开举报页面
        FragmentIntentBuilder(activity).startActivity(ReportActivity::class.java, null)
    }
}
