package log

import android.util.Log

object LogUtil {
    private const val TAG = "LogUtil"

    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
