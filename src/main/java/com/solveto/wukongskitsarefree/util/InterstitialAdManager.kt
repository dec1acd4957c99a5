/*
 * Keeps interstitial state shared by the whole process: a show counter and a skip flag held in
 * memory, and a hasReport flag backed by SerialDelegate.
 */
package com.solveto.wukongskitsarefree.util

import com.solveto.wukongskitsarefree.data.constant.AdConstants
import com.welsalia.common.util.AdOptionUtil
import log.LogUtil
import storage.SerialDelegate

//插屏广告
object InterstitialAdManager {

    // 记录真实的展示处理次数
    var showCount = 0

    // 为 true 时不展示广告
    var skipAd = false

    // 记录是否已经执行过举报
    var hasReport: Boolean by SerialDelegate(false) { null }

    // 广告是否需要展示：vip、开关、已经举报过的情况
    fun shouldShowAd(): Boolean {
        // VIP users and an active skip flag always get false.
        if (AdOptionUtil.isVip() || skipAd){
            return false // vip 或跳过时不展示
        }

        val adIsShow = AdOptionUtil.isAdEnabled(AdConstants.AdOption.showReport)
        val adIsShowIsValid = (AdOptionUtil.getAdCount(AdConstants.AdOption.showReport) ?: 0) > 0

        LogUtil.debug("InterstitialAdManager.shouldShowAd adIsShow = " + adIsShow)
        LogUtil.debug("InterstitialAdManager.shouldShowAd adIsShowIsValid = " + adIsShowIsValid)

        // An earlier report blocks ads only when the report option is enabled and its count is
        // above zero; otherwise ads are allowed.
        if(adIsShow && adIsShowIsValid) {
            LogUtil.debug("InterstitialAdManager 是否已举报 =${hasReport}")
            return !hasReport
        }
        return true
    }

}
