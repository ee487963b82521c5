// Stand-in for the Google Maps UI settings (the map renderer is not rebuilt here): the flags are only kept.
package com.google.android.gms.maps

class UiSettings internal constructor() {
    var isZoomControlsEnabled: Boolean = false
}
