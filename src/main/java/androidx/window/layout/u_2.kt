package androidx.window.layout

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.core.util.Consumer
import androidx.window.core.Version
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Delivers window layout updates coming from the sidecar extension to registered callbacks.
 */
internal class u_2(windowExtension: n_2?) :
    w_2 {

    /**
     * Null when no sidecar extension could be loaded. Every method then falls back to empty or
     * no-op behaviour.
     */
    internal val a: n_2? = windowExtension

    internal val b = CopyOnWriteArrayList<c_2>()

    init {
        // The listener is attached once, at construction. Every later layout change from the
        // extension is forwarded to whichever wrappers are in b at that moment.
        windowExtension?.b(b_2())
    }

    override fun b(
        activity: Activity,
        executor: Executor,
        callback: Consumer<WindowLayoutInfo>
    ) {
        e.withLock {
            // With no extension, the callback gets one empty layout at once and is never stored. A
            // later a(callback) therefore finds nothing to remove.
            val extension = a ?: run {
                callback.accept(WindowLayoutInfo(emptyList()))
                return
            }
            // Checked before the wrapper is added. Afterwards it would always be true for this
            // activity.
            val hasListener = i(activity)
            val callbackWrapper = c_2(activity, executor, callback)
            b.add(callbackWrapper)
            if (hasListener) {
                // The activity is already registered: replay its last known layout to the new callback.
                b.firstOrNull { it.a == activity }?.d?.let {
                    callbackWrapper.b(it)
                }
            } else {
                // Only the first callback for an activity registers it with the extension. Later
                // ones reuse that registration.
                extension.a(activity)
            }
        }
    }

    override fun a(callback: Consumer<WindowLayoutInfo>) {
        synchronized(e) {
            a ?: return
            val callbacksToRemove = mutableListOf<c_2>()
            for (callbackWrapper in b) {
                if (callbackWrapper.c === callback) {
                    callbacksToRemove.add(callbackWrapper)
                }
            }
            b.removeAll(callbacksToRemove)
            for (callbackToRemove in callbacksToRemove) {
                // Runs after removeAll, so f sees only the wrappers that are left.
                f(callbackToRemove.a)
            }
        }
    }

    /** Unregisters the activity from the extension once no callback is left for it. */
    private fun f(activity: Activity) {
        for (callback in b) {
            if (callback.a == activity) {
                return
            }
        }
        a?.c(activity)
    }

    private fun i(activity: Activity): Boolean {
        return b.any { it.a == activity }
    }

    internal inner class b_2 : n_2.a_2 {
        @SuppressLint("SyntheticAccessor")
        override fun a(activity: Activity, newLayout: WindowLayoutInfo) {
            b.forEach { callbackWrapper ->
                if (callbackWrapper.a == activity) {
                    callbackWrapper.b(newLayout)
                }
            }
        }
    }

    internal class c_2(
        val a: Activity,
        private val b: Executor,
        val c: Consumer<WindowLayoutInfo>
    ) {

        /**
         * Last layout delivered to this wrapper, replayed to later callbacks for the same
         * activity. Null until the first update.
         */
        var d: WindowLayoutInfo? = null
            private set

        fun b(newLayoutInfo: WindowLayoutInfo) {
            // Stored on the calling thread before the executor runs, so a replay can see it even
            // while delivery is still queued.
            d = newLayoutInfo
            b.execute { c.accept(newLayoutInfo) }
        }
    }

    internal companion object {
        private val e = ReentrantLock()
        @Volatile private var d: u_2? = null

        /** Returns the shared instance, creating it on first use. */
        internal fun a(context: Context): u_2 {
            // Double-checked locking. Because d is volatile, a thread skipping the lock still sees
            // a fully built instance.
            if (d == null) {
                e.withLock {
                    if (d == null) {
                        val extension = b(context)
                        d = u_2(extension)
                    }
                }
            }
            return d!!
        }

        fun b(context: Context): n_2? {
            var extension: n_2? = null
            // Any Throwable while probing the sidecar leaves extension null, and u_2 then reports
            // empty layouts.
            try {
                val sidecarVersion = SidecarCompat.f.c()
                if (c(sidecarVersion)) {
                    val sidecarCompat = SidecarCompat(context)
                    if (sidecarCompat.l()) {
                        extension = sidecarCompat
                    }
                }
            } catch (e: Throwable) {
            }
            return extension
        }

        fun c(sidecarVersion: Version?): Boolean {
            // A missing version counts as unsupported.
            if (sidecarVersion == null) {
                return false
            }
            return sidecarVersion >= Version.g.a()
        }
    }
}
