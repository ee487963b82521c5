package logging

import android.util.Log

/**
 * The app's one logger. The callers import it as logging.DebugLog, so it lives in that package.
 * Messages go to logcat under the tag "DebugLog".
 */
object DebugLog {
    private const val TAG = "DebugLog"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    /**
     * Takes a nullable message, such as Throwable.message; logcat rejects a null one, so it is
     * written as "null".
     */
    fun e(message: String?) {
        Log.e(TAG, message.toString())
    }

    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message ?: throwable.toString(), throwable)
    }
}
