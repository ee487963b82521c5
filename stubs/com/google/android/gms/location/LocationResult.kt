// Stand-in for the Play services location result (a device service, not rebuilt here).
package com.google.android.gms.location

import android.location.Location

class LocationResult internal constructor(val locations: List<Location>) {
    val lastLocation: Location?
        get() = locations.lastOrNull()
}
