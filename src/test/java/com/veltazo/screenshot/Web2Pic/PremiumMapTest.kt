/*
 * Robolectric tests of the premium screen, of how a stored paid flag hides the pro and ads menu
 * items and ad rows on Home, and of the map capture screen. optionsMenu builds a fresh MenuBuilder
 * through onCreatePanelMenu each time it is called, so it reflects the state at that moment. Menu
 * clicks go through the activity's shadow and are then idled. Paid state is written straight into
 * the app's shared preferences rather than reached through a purchase. The map test seeds a last
 * known location before launch and reads the map camera target once the map is ready.
 */
package com.veltazo.screenshot.Web2Pic

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.view.Menu
import android.view.View
import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.maps.SupportMapFragment
import com.veltazo.screenshot.Web2Pic.domain.models.AdsItem
import com.veltazo.screenshot.Web2Pic.ui.MainActivity
import com.veltazo.screenshot.Web2Pic.ui.base.ArgumentsVM
import com.veltazo.screenshot.Web2Pic.ui.home.HomeAdapter
import com.veltazo.screenshot.Web2Pic.ui.home.HomeVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Premium and ads (J24), map capture (J8). */
@RunWith(RobolectricTestRunner::class)
class PremiumMapTest {
    /** The options menu as the activity builds it from the showing screen. */
    private fun MainActivity.optionsMenu(): Menu =
        MenuBuilder(this).also { onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, it) }

    /**
     * Clicks the menu item through the activity's shadow, then idles so the navigation it triggers
     * has happened.
     */
    private fun MainActivity.menuClick(id: Int) {
        shadowOf(this).clickMenuItem(id)
        idle()
    }

    @Test
    fun premiumStaysUnpaidWithoutBilling() {
        val activity = launch()
        // While unpaid, the pro item is visible.
        assertTrue(activity.optionsMenu().findItem(R.id.action_pro).isVisible)
        activity.menuClick(R.id.action_pro)
        assertEquals(R.id.premiumFragment, activity.nav.currentDestination?.id)

        shadowOf(activity).clearNextStartedActivities()
        activity.findViewById<View>(R.id.btn_buy).performClick()
        idle()
        // Buy starts no activity here; a null nextStartedActivity after clearing the queue shows
        // that.
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.menuClick(R.id.action_restore)
        // Restore answers with a dialog, stays on the premium screen and leaves the account
        // unpaid.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertEquals(R.id.premiumFragment, activity.nav.currentDestination?.id)
        assertFalse(activity.repo.isProAccount())
    }

    @Test
    fun paidAccountHidesProAdsMenuAndAdRows() {
        // A single photo, so the grid holds exactly one item before the ad row goes in.
        FakeMediaStore.install().insertPhoto(20, 20, Color.GREEN)
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = launch()
        val adapter = activity.findViewById<RecyclerView>(R.id.rv_photo).adapter as HomeAdapter
        waitUntil { adapter.itemCount == 1 }
        // An ad row as a filled native ad gives it (the ads stand-in never fills).
        ViewModelProvider(activity)[HomeVM::class.java].addAdsItem(AdsItem(MaxNativeAdView(activity)))
        idle()
        // The ad row is placed at the top, ahead of the photo.
        assertTrue(adapter.currentList[0] is AdsItem)

        // Paid, as an acknowledged purchase would store it; the user comes back to Home from Premium.
        appContext.getSharedPreferences("snap_markup", Context.MODE_PRIVATE).edit().putBoolean("KEY_PRO_ACCOUNT", true).commit()
        activity.menuClick(R.id.action_pro)
        activity.nav.navigateUp()
        // Back to one item, which must be the photo now that the ad row has been removed.
        waitUntil { adapter.itemCount == 1 }
        assertTrue(adapter.currentList.none { it is AdsItem })
        // The menu is built again after the flag changed, so visibility reflects the paid state.
        val menu = activity.optionsMenu()
        assertFalse(menu.findItem(R.id.action_pro).isVisible)
        assertFalse(menu.findItem(R.id.action_ads).isVisible)
    }

    @Test
    fun mapCaptureMovesToLocationAndOpensEditorWithSnapshot() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // A fixed fix whose coordinates are later compared with the map camera target, to within
        // 1e-6 degrees.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8584; longitude = 2.2945; time = 1 }
        val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The GPS provider is enabled and given this fix as its last known location before the
        // activity starts.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        val activity = launch()
        activity.findViewById<View>(R.id.fab_maps).performClick()
        idle()
        assertEquals(R.id.mapCaptureFragment, activity.nav.currentDestination?.id)
        // The map fragment is a child of the showing screen's fragment, under R.id.map.
        val map = activity.screen.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        var target: com.google.android.gms.maps.model.LatLng? = null
        // The callback runs once the map is ready, and idle() lets it run before target is read.
        map.getMapAsync { target = it.cameraPosition.target }
        idle()
        assertEquals(48.8584, target!!.latitude, 1e-6)
        assertEquals(2.2945, target!!.longitude, 1e-6)

        // Capture opens the editor. The snapshot is not an argument itself; only its key is
        // passed, as bgBitmapKey.
        activity.menuClick(R.id.action_capture)
        assertEquals(R.id.editorFragment, activity.nav.currentDestination?.id)
        val key = activity.nav.currentBackStackEntry!!.arguments!!.getString("bgBitmapKey")!!
        // ArgumentsVM is scoped to the activity, so this is the same instance the capture stored
        // the bitmap in under that key.
        assertNotNull(ViewModelProvider(activity)[ArgumentsVM::class.java].getArg<Bitmap>(key))
    }
}
