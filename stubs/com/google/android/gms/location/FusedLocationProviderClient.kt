// Stand-in for the Play services fused location client (a device service, not rebuilt here): answers from Android's LocationManager.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Answers from the enabled LocationManager providers: lastLocation takes the newest cached fix,
 * and requestLocationUpdates keeps one listener per callback that first posts a cached fix, then
 * counts down maxUpdates and unregisters at zero. Play services' lastLocation succeeds with a null
 * result when no fix exists, but here the task fails.
 */
class FusedLocationProviderClient internal constructor(context: Context) {
    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = mutableMapOf<LocationCallback, LocationListener>()

    /** Fails when no provider knows a location (or location permission is missing). */
    val lastLocation: Task<Location>
        get() = try {
            val location = newestKnownLocation()
            if (location != null) Tasks.forResult(location)
            else Tasks.forException(IllegalStateException("No last known location"))
        } catch (e: SecurityException) {
            Tasks.forException(e)
        }

    /** Delivers the last known location, then the providers' new fixes, up to the request's count. */
    fun requestLocationUpdates(
        request: LocationRequest,
        callback: LocationCallback,
        looper: Looper?
    ): Task<Void> {
        removeLocationUpdates(callback)
        val callbackLooper = looper ?: Looper.getMainLooper()
        var remaining = request.maxUpdates
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                if (remaining <= 0) return
                remaining--
                callback.onLocationResult(LocationResult(listOf(location)))
                if (remaining <= 0) removeLocationUpdates(callback)
            }
        }
        try {
            listeners[callback] = listener
            newestKnownLocation()?.let { known ->
                Handler(callbackLooper).post { listener.onLocationChanged(known) }
            }
            locationManager.getProviders(true).forEach { provider ->
                locationManager.requestLocationUpdates(provider, 0L, 0f, listener, callbackLooper)
            }
        } catch (e: SecurityException) {
            removeLocationUpdates(callback)
            return Tasks.forException(e)
        }
        return Tasks.forResult<Void>(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
        return Tasks.forResult<Void>(null)
    }

    private fun newestKnownLocation(): Location? =
        locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
}
