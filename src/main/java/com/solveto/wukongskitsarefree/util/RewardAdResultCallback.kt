/*
 * Handles a reward ad page's result: true runs the success action, false runs the optional cancel
 * action, and both log the ad option.
 */
package com.solveto.wukongskitsarefree.util

import log.LogUtil

// 激励广告页面的返回
class RewardAdResultCallback(
    val adOption: String,
    val successAction: () -> Unit,
    val cancelAction: (() -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        // 激励广告页面关闭之后，此处处理
        if (isVisible) {
            LogUtil.debug("激励广告 领取成功，广告开关 = ${adOption}")
            successAction.invoke()
        } else {
            LogUtil.debug("激励广告 领取失败，广告开关 = ${adOption}")
            // With a null cancelAction, a failed reward only logs.
            cancelAction?.invoke()
        }
    }
}
