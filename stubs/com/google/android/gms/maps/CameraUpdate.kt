// Stand-in for a Google Maps camera move (the map renderer is not rebuilt here).
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class CameraUpdate internal constructor(internal val position: CameraPosition)
