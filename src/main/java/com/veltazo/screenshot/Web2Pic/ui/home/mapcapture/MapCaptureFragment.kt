/*
 * Shows a Google map centred on the device location and turns a snapshot of it into the background
 * for the editor screen. Control runs from onViewCreated through getMapAsync to onMapReady, which
 * stores the map and asks for fine and coarse location. The permission result then drives
 * initGoogleMap, which sets up the map and moves the camera to a cached location or to one fresh
 * update. The capture menu item snapshots the map, stores the bitmap in the activity-scoped
 * ArgumentsVM and navigates to the editor with only the key it got back.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.mapcapture

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentMapCaptureBinding
import com.veltazo.screenshot.Web2Pic.ui.base.ArgumentsVM
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorFragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng

class MapCaptureFragment : BaseFragment<FragmentMapCaptureBinding>(FragmentMapCaptureBinding::inflate),
    OnMapReadyCallback {
    /**
     * Null if the layout's map container is absent or holds another fragment type, and then every
     * getMapAsync call here does nothing.
     */
    private val googleMapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
    }
    private var googleMap: GoogleMap? = null
    private val locationProvider by lazy {
        LocationServices.getFusedLocationProviderClient(requireContext())
    }
    /**
     * Scoped to the activity rather than to this fragment, so values put in it outlive the
     * navigation to the editor.
     */
    private val argsVM by lazy {
        ViewModelProvider(requireActivity(), vmFactory)[ArgumentsVM::class.java]
    }

    private val requestPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Granting either permission counts: fine denied with coarse granted still gives true,
            // while an empty result map gives false.
            val isLocationPermission = it.values.any { granted -> granted == true }
            initGoogleMap(isLocationPermission)
        }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            animateCameraToLocation(result.lastLocation)
        }
    }

    /**
     * A null location, as lastLocation of a result may be, leaves the camera where it is, and
     * nothing moves until onMapReady has stored the map.
     */
    private fun animateCameraToLocation(location: Location?) {
        if (location == null) return
        googleMap
            ?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(location.latitude, location.longitude),
                    MAP_ZOOM_LEVEL
                )
            )
    }

    @SuppressLint("MissingPermission")
    private fun initGoogleMap(locationPermissionGranted: Boolean) {
        // Before the map exists, nothing can be set, so the map is asked for again; its onMapReady
        // launches the permission request once more, and setup happens on that round.
        if (googleMap == null) {
            googleMapFragment?.getMapAsync(this)
            return
        }
        googleMap?.apply {
            isMyLocationEnabled = locationPermissionGranted
            uiSettings.isZoomControlsEnabled = true
            if (locationPermissionGranted) {
                // Asks for a single update, delivered on the main thread to locationCallback,
                // which then animates the camera.
                fun requestFreshLocation() = locationProvider.requestLocationUpdates(
                    LocationRequest.create().setNumUpdates(1),
                    locationCallback, Looper.getMainLooper()
                )
                locationProvider.lastLocation
                    .addOnSuccessListener {
                        // With no cached location, one fresh update is asked for, as on failure.
                        if (it != null) animateCameraToLocation(it) else requestFreshLocation()
                    }
                    .addOnFailureListener {
                        requestFreshLocation()
                    }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.map_capture_menu, menu)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the callback stops a pending one-shot request from reaching this fragment after
        // its view is gone.
        locationProvider.removeLocationUpdates(locationCallback)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        requestPermissions.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_capture) {
            googleMap?.snapshot {
                // A null bitmap ends the capture quietly, with no navigation.
                if (it == null) return@snapshot
                // Only the key returned by putArg goes into the navigation arguments, not the
                // bitmap itself.
                val snapshotArgs = argsVM.putArg(EditorFragment::class, "snapshot", it)
                findNavController().navigate(
                    MapCaptureFragmentDirections.mapCaptureToEditorFragment(bgBitmapKey = snapshotArgs)
                )
            }
            // Returned at once, since the snapshot arrives later in its callback, and returned
            // even when that bitmap turns out null.
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        googleMapFragment?.getMapAsync(this)
    }

    companion object {
        private const val MAP_ZOOM_LEVEL = 15f
    }
}
