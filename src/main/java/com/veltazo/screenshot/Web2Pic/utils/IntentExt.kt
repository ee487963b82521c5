package com.veltazo.screenshot.Web2Pic.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.veltazo.screenshot.Web2Pic.domain.FEEDBACK_EMAIL
import com.veltazo.screenshot.Web2Pic.domain.models.ShareableApp

/**
 * Publisher name searched for on the store by moreDevApps; a placeholder, like the ad ids in
 * domain/Constants.kt.
 */
private const val DEVELOPER_NAME = "YOUR_DEVELOPER_NAME"

fun Context.openWebPage(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Plain-text share through the system chooser.
 */
fun shareContent(context: Context, content: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, content)
    }
    context.startActivity(Intent.createChooser(intent, null))
}

private fun imageShareIntent(uri: Uri) = Intent(Intent.ACTION_SEND).apply {
    type = "image/*"
    putExtra(Intent.EXTRA_STREAM, uri)
    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
}

/**
 * Shares the image through the system chooser, granting the receiver read access to uri.
 */
fun Context.shareImage(uri: Uri) {
    startActivity(Intent.createChooser(imageShareIntent(uri), null))
}

/**
 * Shares the image straight to one app; a toast says so when the app is not installed.
 */
fun Context.shareImageToApp(app: ShareableApp, uri: Uri) {
    val intent = imageShareIntent(uri).setPackage(app.packageName)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, "${app.appName} is not installed", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Opens a mail app addressed to FEEDBACK_EMAIL with body as the text.
 */
fun composeEmail(context: Context, body: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(FEEDBACK_EMAIL))
        putExtra(Intent.EXTRA_SUBJECT, "${context.applicationInfo.loadLabel(context.packageManager)} feedback")
        putExtra(Intent.EXTRA_TEXT, body)
    }
    context.startActivity(intent)
}

/**
 * Opens the video in the YouTube app, or in a browser when the app is missing.
 */
fun watchYoutubeVideo(context: Context, id: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$id")))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$id")))
    }
}

/**
 * The publisher's other apps in the store app, or on the store website when the app is missing.
 */
fun moreDevApps(context: Context) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:$DEVELOPER_NAME")))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:$DEVELOPER_NAME"))
        )
    }
}

/**
 * This app's store page in the store app, or on the store website when the app is missing.
 */
fun Context.gotoStore() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}
