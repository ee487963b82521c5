// Stand-in for the Google Maps map object (a map renderer, not rebuilt here): keeps the camera and settings; snapshot draws the map fragment's plain view.
package com.google.android.gms.maps

import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class GoogleMap internal constructor(private val mapFragment: SupportMapFragment) {

    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set

    var isMyLocationEnabled: Boolean = false

    val uiSettings: UiSettings = UiSettings()

    fun interface SnapshotReadyCallback {
        fun onSnapshotReady(snapshot: Bitmap?)
    }

    fun animateCamera(update: CameraUpdate) {
        cameraPosition = update.position
        mapFragment.showCamera(cameraPosition)
    }

    fun snapshot(callback: SnapshotReadyCallback) {
        val view = mapFragment.view
        if (view == null || view.width == 0 || view.height == 0) {
            callback.onSnapshotReady(null)
            return
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        callback.onSnapshotReady(bitmap)
    }
}
