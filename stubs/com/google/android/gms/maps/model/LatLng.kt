// Stand-in for the Google Maps coordinate type (the map renderer is not rebuilt here).
package com.google.android.gms.maps.model

data class LatLng(val latitude: Double, val longitude: Double)
