package com.veltazo.screenshot.Web2Pic.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import com.veltazo.screenshot.Web2Pic.databinding.ActivityMainBinding
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository
import com.veltazo.screenshot.Web2Pic.ui.base.BaseActivity
import com.veltazo.screenshot.Web2Pic.ui.setting.ScreenOrientation
import javax.inject.Inject

/**
 * The one activity: hosts the navigation graph (splash first, then home) under the action bar.
 * An image or text shared into the app waits in pendingSharedUri / pendingWebUrl until Home opens it.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {
    @Inject
    lateinit var repo: PreferenceRepository

    var pendingSharedUri: Uri? = null
    var pendingWebUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) readSharedIntent(intent)
    }

    override fun initUI() {
        requestedOrientation = if (repo.getScreenOrientation() == ScreenOrientation.PORTRAIT)
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    private fun readSharedIntent(intent: Intent?) {
        if (intent?.action != Intent.ACTION_SEND) return
        if (intent.type?.startsWith("image/") == true) {
            @Suppress("DEPRECATION")
            pendingSharedUri = intent.getParcelableExtra(Intent.EXTRA_STREAM)
        } else if (intent.type == "text/plain") {
            pendingWebUrl = intent.getStringExtra(Intent.EXTRA_TEXT)
        }
    }
}
