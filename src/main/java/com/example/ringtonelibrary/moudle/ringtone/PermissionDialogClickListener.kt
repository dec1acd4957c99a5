/*
 * Handles the two buttons of the permission prompt built in PermissionRequestCoroutine. On confirm
 * it adds a headless Fragment to the activity's fragment manager, registers an activity-result
 * launcher on it and launches the given intent. The result goes to PermissionRecheckCallback,
 * which holds the permission check, the producer scope and the refusal message. On any other
 * button it closes the producer channel with RefusedPermissionError, which ends the awaitClose in
 * the requesting coroutine.
 */
package com.example.ringtonelibrary.moudle.ringtone

import android.content.DialogInterface
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import permissions.RemoveResultFragmentCallback
import com.example.ringtonelibrary.service.RefusedPermissionError
import kotlinx.coroutines.channels.ProducerScope

class PermissionDialogClickListener(
    private val activity: VestVideoSampleCallInActivity,
    private val intent: Intent,
    private val scope: ProducerScope<Unit>,
    private val refusedMessage: String,
    private val permissionCheck: () -> Boolean
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        with(scope) {
            // 取决于所选的选项是 ok 还是取消
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val contracts = ActivityResultContracts.StartActivityForResult()
                val callback = PermissionRecheckCallback(permissionCheck, this@with, refusedMessage)
                // The host is typed as Any so the fragment manager is chosen at runtime, and a
                // host that is neither a FragmentActivity nor a Fragment throws
                // IllegalStateException.
                val host: Any = activity
                // 挂载一个无界面的 Fragment 用于接收跳转结果
                val supportFragmentManager: FragmentManager = if (host is FragmentActivity) {
                    host.supportFragmentManager
                } else if (host is Fragment) {
                    host.childFragmentManager
                } else {
                    throw IllegalStateException()
                }
                val fragment = Fragment()
                supportFragmentManager.beginTransaction().add(fragment, "resultFragment").commit()
                // commit() runs asynchronously, so the fragment is not created yet at this point,
                // and registerForActivityResult has to be called before creation.
                val launcher = fragment.registerForActivityResult(
                    contracts,
                    RemoveResultFragmentCallback(fragment, supportFragmentManager, callback)
                )
                // launchWhenCreated waits for the fragment to reach CREATED, because the launcher
                // cannot be launched before its owner is created.
                fragment.lifecycleScope.launchWhenCreated {
                    launcher.launch(intent)
                }
            } else {
                close(RefusedPermissionError(refusedMessage))
            }
        }
    }
}
