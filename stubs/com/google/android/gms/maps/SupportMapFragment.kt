// Stand-in for the Google Maps fragment (a map renderer, not rebuilt here): shows a plain view with the camera target and hands a GoogleMap to getMapAsync.
package com.google.android.gms.maps

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.CameraPosition

/**
 * Shows a grey TextView with the camera target instead of map tiles. getMapAsync queues callbacks
 * until the view exists, then posts each one the same GoogleMap on the main thread.
 */
class SupportMapFragment : Fragment() {
    private val map by lazy { GoogleMap(this) }
    private val waitingCallbacks = mutableListOf<OnMapReadyCallback>()
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = TextView(inflater.context).apply {
        gravity = Gravity.CENTER
        setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF))
        setTextColor(Color.DKGRAY)
        text = describe(map.cameraPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        waitingCallbacks.forEach { deliver(it) }
        waitingCallbacks.clear()
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        if (view != null) deliver(callback) else waitingCallbacks.add(callback)
    }

    internal fun showCamera(position: CameraPosition) {
        (view as? TextView)?.text = describe(position)
    }

    private fun deliver(callback: OnMapReadyCallback) {
        mainHandler.post { callback.onMapReady(map) }
    }

    private fun describe(position: CameraPosition): String =
        "%.5f, %.5f".format(position.target.latitude, position.target.longitude)
}
