// Stand-in for the Play services location callback (a device service, not rebuilt here).
package com.google.android.gms.location

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}
