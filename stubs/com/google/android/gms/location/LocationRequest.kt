// Stand-in for the Play services location request (a device service, not rebuilt here): how many fixes a request wants.
package com.google.android.gms.location

class LocationRequest private constructor() {
    internal var maxUpdates: Int = Int.MAX_VALUE

    fun setNumUpdates(numUpdates: Int): LocationRequest {
        maxUpdates = numUpdates
        return this
    }

    companion object {
        @JvmStatic
        fun create(): LocationRequest = LocationRequest()
    }
}
