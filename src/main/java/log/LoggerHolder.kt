package log

import android.util.Log

object LoggerHolder {
    object Logger {
        private const val TAG = "Logger"

        fun logThrowable(e: Throwable) {
            Log.e(TAG, e.message, e)
        }

        fun logMessage(message: String) {
            Log.i(TAG, message)
        }
    }
}
