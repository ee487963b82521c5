// Stand-in for the Google Maps ready callback (the map renderer is not rebuilt here).
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(map: GoogleMap)
}
