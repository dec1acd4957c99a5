package permissions

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * 收到结果后移除接收结果的无界面 Fragment，再交给 callback
 */
class RemoveResultFragmentCallback<O>(
    private val fragment: Fragment,
    private val fragmentManager: FragmentManager,
    private val callback: ActivityResultCallback<O>
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        fragmentManager.beginTransaction().remove(fragment).commit()
        callback.onActivityResult(result)
    }
}
