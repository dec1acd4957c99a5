package logging

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun e(e: Throwable) {
        Log.e(TAG, e.message, e)
    }
}
