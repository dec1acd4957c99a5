/*
 * Result callback for the settings screen that feeds a callbackFlow. It runs the permission check
 * again and either sends Unit into the flow or closes the flow with RefusedPermissionError. The
 * result code is ignored, since only the current permission state decides the outcome.
 */
package com.example.ringtonelibrary.moudle.ringtone

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.example.ringtonelibrary.service.RefusedPermissionError
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/**
 * 从设置页面返回后再检查权限：有权限发出 Unit，否则以 RefusedPermissionError 结束
 */
class PermissionRecheckCallback(
    private val check: () -> Boolean,
    private val scope: ProducerScope<Unit>,
    private val refusedMessage: String
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (check.invoke()) {
            scope.trySendBlocking(Unit)
        } else {
            scope.close(RefusedPermissionError(refusedMessage))
        }
    }
}
