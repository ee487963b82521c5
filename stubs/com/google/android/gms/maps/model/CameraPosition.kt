// Stand-in for the Google Maps camera position (the map renderer is not rebuilt here): where the last camera move pointed.
package com.google.android.gms.maps.model

data class CameraPosition(val target: LatLng, val zoom: Float)
