/*
 * Gathers app-wide constants: URL prefixes, a search query base, a temporary file name, the
 * default save folder, image and page size limits, and support and ad placement identifiers.
 */
package com.veltazo.screenshot.Web2Pic.domain

import android.os.Environment

import java.io.File

const val PREFIX_HTTPS = "https://"
const val PREFIX_HTTP = "http"
const val SUFFIX_PNG = ".png"

const val GOOGLE_SEARCH_URL = "https://www.google.com/search?q="
/**
 * Percent-encoded space, used when building a query string.
 */
const val SPACE_CHAR = "%20"
const val TMP_FILE = "tmp_image_file"
/**
 * A relative folder name, the platform Pictures directory joined to a SnapMarkup subfolder, for
 * example Pictures/SnapMarkup.
 */
val DEFAULT_SAVED_PATH =
        Environment.DIRECTORY_PICTURES + File.separator + "SnapMarkup"

const val PREVIEW_SIZE = 200
const val COMMON_IMAGE_SIZE = 800
const val HQ_PREVIEW_SIZE = 2000
const val MAX_IMAGE_SIZE = 5000
const val MAX_WEB_HEIGHT = 6000

const val APPCENTER_SECRET = "YOUR_APPCENTER_SECRET"
const val FEEDBACK_EMAIL = "support@mail.example"
const val PRIVACY_URL = "http://policy.example/privacy-policy.html"

val HOME_BANNER_NATIVE_SMALL_ID = "YOUR_HOME_BANNER_NATIVE_SMALL_ID"
val SAVE_AND_SHARE_NATIVE_ADS_ID ="YOUR_SAVE_AND_SHARE_NATIVE_ADS_ID"
val EDITOR_BANNER_ADS_ID = "YOUR_EDITOR_BANNER_ADS_ID"
val COLLAGE_VIEW_NATIVE_ID = "YOUR_COLLAGE_VIEW_NATIVE_ID"
val COLLAGE_VIEW_BANNER_ID = "YOUR_COLLAGE_VIEW_BANNER_ID"
val WEB_VIEW_BANNER_ID = "YOUR_WEB_VIEW_BANNER_ID"
val INTERSTITIAL_ADS_ID = "YOUR_INTERSTITIAL_ADS_ID"
