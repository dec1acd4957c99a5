/*
 * Body of a channel producer that asks for a permission. If the check already passes, it sends one
 * Unit. If it does not, it shows a confirm/cancel dialog whose listener either opens the
 * permission screen or closes the channel with a refusal error. In both cases it then suspends in
 * awaitClose.
 */
package com.example.ringtonelibrary.moudle.ringtone

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

//如果已经拥有该权限，直接触发回调。
//如果不是，弹出提示框
suspend fun ProducerScope<Unit>.PermissionRequestCoroutine(
    isHavePermission: () -> Boolean,
    context: Context,
    promptMessage: String,
    activity: VestVideoSampleCallInActivity,
    requestPermissionIntent: Intent,
    onRefusedToast: String
) {
    with(isHavePermission) {
        if (!this()) {
            val listener = PermissionDialogClickListener(
                activity,
                requestPermissionIntent,
                this@PermissionRequestCoroutine,
                onRefusedToast,
                isHavePermission
            )

            AlertDialog.Builder(context)
                .setMessage(promptMessage)
                .setNegativeButton(
                    "取消",
                    listener
                )
                .setPositiveButton(
                    "确定",
                    listener
                )
                .setCancelable(false).run { show() }
        } else {
            trySendBlocking(Unit)
        }
        // On the granted path nothing here closes the channel, so the coroutine stays suspended
        // until the collector cancels it.
        awaitClose()

    }

}
