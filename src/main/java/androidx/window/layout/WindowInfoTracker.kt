package androidx.window.layout

import android.app.Activity
import android.content.Context
import android.util.Log
import kotlinx.coroutines.flow.Flow

public interface WindowInfoTracker {

    /**
     * Returns a flow with [WindowLayoutInfo] for the given [android.app.Activity].
     *
     * @param activity with [Context] to listen to [WindowLayoutInfo] changes.
     */
    public fun a(activity: Activity): Flow<WindowLayoutInfo>

    public companion object {
        private val c = WindowInfoTracker::class.simpleName

        /**
         * Set to `true` in order to log failures to load the window extensions.
         */
        private const val b = false

        // Every tracker built by getOrCreate is passed through d before being returned.
        private var d: z_2 = m_2

        /**
         * Returns a reference to production [WindowInfoTracker] implementation.
         */
        @JvmName("getOrCreate")
        @JvmStatic
        public fun getOrCreate(context: Context): WindowInfoTracker {
            val tracker = WindowInfoTrackerImpl(
                    h0_2,
                    b(context)
            )
            return d.a(tracker)
        }

        internal fun b(context: Context): w_2 {
            // A null result from the provider and a caught Throwable both reach the elvis
            // operator, so either one falls back to the shared sidecar-based u_2.
            return try {
                SafeWindowLayoutComponentProvider
                .m()?.let { p_2(it) }
            } catch (e: Throwable) {
                // Logs only when b is set to true.
                if (b) {
                    Log.d(c, "Failed to load WindowExtensions")
                }
                null
            } ?: u_2.a(context)
        }
    }
}
