/*
 * Activity and Fragment extensions that decide whether to show an interstitial and count the shows
 * for non-VIP users. On close or load failure they either open the report dialog or run the
 * caller's success action. InterstitialAdManager.shouldShowAd gates the whole flow. showCount and
 * hasReport from that manager decide whether the report dialog appears.
 */
package com.solveto.wukongskitsarefree.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solveto.wukongskitsarefree.data.constant.AdConstants
import com.solveto.wukongskitsarefree.ui.dialog.ReportDialog
import com.welsalia.common.topon.InterstitialAdCallback
import com.welsalia.common.topon.InterstitialLoadErrorCallback
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.topon.module.interstitial.InterstitialAdLoader
import log.LogUtil

//插屏广告
// 广告未加载成功或关闭时，执行 closeAdAction
object InterstitialAdHelper {


    fun FragmentActivity.showInterstitialAd(
        adOption: String,
        adId: String = "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID",
        successAction: () -> Unit = NoOpAction,
    ) {

        // 根据广告本地展示逻辑，判断是否需要展示广告
        val showAd = InterstitialAdManager.shouldShowAd()
        // When ads are suppressed, the success action runs at once and no counting or report check
        // happens.
        if (!showAd) {
            LogUtil.debug("showInterstitialAd 已举报")
            successAction.invoke()
            return
        }
        // 【想展示广告】
        LogUtil.debug("InterstitialAdManager 展示广告")
        // The count rises before the ad switch is checked, so a disabled adOption still advances
        // toward the report interval.
        if (!AdOptionUtil.isVip()) {
            // 【是否是vip】是vip，不计数
            InterstitialAdManager.showCount++
        }

        // 广告关闭回调
        fun closeAdAction() {
            LogUtil.debug("InterstitialAdManager 广告关闭")

            // 判断是不是需要展示举报弹框 countUnitTemp 是广告关闭的间隔
            val needShowReport = if (
                // 【是否是vip】是vip，不展示
                AdOptionUtil.isVip()
                // 【是否展示】不展示，则不触发
                || !AdOptionUtil.isAdEnabled(AdConstants.AdOption.showReport)
            ) false else {
                // The report option's count above zero together with an earlier report means the
                // dialog is not shown again.
                if ((AdOptionUtil.getAdCount(AdConstants.AdOption.showReport) ?: 0) > 0
                    && InterstitialAdManager.hasReport
                ) {
                    LogUtil.debug("已经举报过，不再展示")
                    false
                } else {
                    // The interval comes from the reportAd extra, defaulting to 2; a non-numeric
                    // extra makes toInt throw.
                    val countUnitTemp = (AdOptionUtil.getAdExtra(AdConstants.AdOption.reportAd) ?: "2").toInt()
                    // 当前真实的展示次数和广告关闭的间隔取余一致
                    val showCount = InterstitialAdManager.showCount
                    // With interval 2, counts 2, 4 and 6 show the dialog, while 1 and 3 go
                    // straight to successAction.
                    showCount >= countUnitTemp && showCount % countUnitTemp == 0
                }
            }

            // When the dialog is shown, successAction is not called here.
            if (needShowReport) {
                // 展示举报弹框
                ReportDialog(OpenReportAction(this)).show(this)
            } else {
                successAction.invoke()
            }
        }

        // 广告开关为false，直接执行下一步
        if (!AdOptionUtil.isAdEnabled(adOption)) {
            // A disabled ad option still goes through closeAdAction, so the report check can still
            // fire.
            closeAdAction()
        } else {
            // Closing the ad and failing to load it both end in the same closeAdAction.
            InterstitialAdLoader.show(
                fragmentActivity = this,
                placementID = adId,
                duration = 5_000,
                callback = InterstitialAdCallback(null, null, ::closeAdAction),
                loadErrorCallback = InterstitialLoadErrorCallback(null, ::closeAdAction)
            )
        }
    }

    fun Fragment.showInterstitialAdForFragment(adOption: String) {
        // The Fragment variant has no follow-up step, so it passes a no-op success action.
        return requireActivity().showInterstitialAd(adOption, successAction = NoOpUnitAction)
    }

}
