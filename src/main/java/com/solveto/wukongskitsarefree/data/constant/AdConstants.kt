/*
 * String keys for ad switches, grouped under AdOption so callers write AdConstants.AdOption
 * followed by the key name.
 */
package com.solveto.wukongskitsarefree.data.constant

object AdConstants {

    // 广告开关的 key，由广告配置下发
    object AdOption {
        // 开屏后的插屏广告
        const val startInterstitial = "start_interstitial"

        // 已举报后是否不再展示广告，次数大于 0 时生效
        const val showReport = "show_report"

        // 举报弹框的间隔，extra 为间隔次数
        const val reportAd = "report_ad"
    }
}
