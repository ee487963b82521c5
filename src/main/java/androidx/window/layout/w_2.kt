package androidx.window.layout

import android.app.Activity
import androidx.core.util.Consumer
import java.util.concurrent.Executor

/**
 * An interface for supplying [WindowLayoutInfo], a data model for window layout features.
 */
internal interface w_2 {

    /**
     * Adds a listener interested in receiving updates to [WindowLayoutInfo] from
     * the given [android.app.Activity].
     * @param activity to be used as a [Context] to listen to [WindowLayoutInfo] changes
     * @param executor to run callbacks on.
     * @param callback interested in receiving updates to [WindowLayoutInfo].
     */
    fun b(activity: Activity, executor: Executor, callback: Consumer<WindowLayoutInfo>)

    /**
     * Removes a listener no longer interested in receiving updates.
     * @param callback no longer interested in receiving updates.
     */
    fun a(callback: Consumer<WindowLayoutInfo>)
}
