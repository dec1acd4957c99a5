package permissions

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 向系统申请 permissions 中的权限
 */
class PermissionRequester(private val activity: FragmentActivity?) {

    val permissions: MutableList<String> = mutableListOf()

    /**
     * 挂起直到系统返回结果，再在调用方的协程中执行 callback，callback 抛出的异常由调用方处理
     */
    suspend fun request(callback: (Map<String, Boolean>) -> Unit) {
        val host = checkNotNull(activity)
        val result = suspendCancellableCoroutine { continuation ->
            // 挂载一个无界面的 Fragment 用于接收申请结果
            val fragmentManager = host.supportFragmentManager
            val fragment = Fragment()
            fragmentManager.beginTransaction().add(fragment, "permissionFragment").commit()
            val launcher = fragment.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                RemoveResultFragmentCallback(fragment, fragmentManager) { continuation.resume(it) }
            )
            fragment.lifecycleScope.launchWhenCreated {
                launcher.launch(permissions.toTypedArray())
            }
        }
        callback.invoke(result)
    }
}
