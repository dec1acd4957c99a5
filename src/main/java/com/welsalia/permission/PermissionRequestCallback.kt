package com.welsalia.permission

import androidx.fragment.app.Fragment

/**
 * 权限申请的结果：全部授予执行 onGranted，否则执行 onRefused；
 * 被拒绝且不再询问时，有 onDeniedForever 则执行它
 */
class PermissionRequestCallback(
    private val onRefused: () -> Unit,
    private val fragment: Fragment,
    private val onGranted: () -> Unit,
    private val onDeniedForever: (() -> Unit)?
) : (Map<String, Boolean>) -> Unit {

    override fun invoke(result: Map<String, Boolean>) {
        PermissionDialogs.descriptionDialog?.dismiss()
        PermissionDialogs.descriptionDialog = null
        val refused = result.filterValues { !it }.keys
        if (refused.isEmpty()) {
            onGranted.invoke()
        } else if (onDeniedForever != null && refused.none { fragment.shouldShowRequestPermissionRationale(it) }) {
            onDeniedForever.invoke()
        } else {
            onRefused.invoke()
        }
    }
}
