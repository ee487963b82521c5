/*
 * Extension helpers for activities and fragments. They provide lazy ViewModel lookups through a
 * supplied ViewModelProvider.Factory, the usable display size, an image-only Matisse gallery
 * picker and a colour picker dialog. The ViewModel helpers return Lazy delegates, so the factory
 * lambda runs on first read, which must happen once the owner is usable. Gallery results arrive
 * later under the request code, which defaults to REQUEST_CODE_CHOOSE.
 */
package com.veltazo.screenshot.Web2Pic.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltazo.screenshot.Web2Pic.R
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine

/**
 * Default request code for both openGallery helpers; the activity variant always uses it.
 */
const val REQUEST_CODE_CHOOSE = 111

inline fun <reified VM : ViewModel> Fragment.viewModelProvider(
    crossinline component: () -> ViewModelProvider.Factory
) = lazy {
    // Resolved lazily, so the factory is only built on first access.
    ViewModelProvider(this, component()).get(VM::class.java)
}

inline fun <reified VM : ViewModel> Fragment.activityViewModelProvider(
    crossinline component: () -> ViewModelProvider.Factory
) = lazy {
    // Scoped to the host activity, so its fragments share one instance; requireActivity throws if
    // first read while detached.
    ViewModelProvider(requireActivity(), component()).get(VM::class.java)
}

inline fun <reified VM : ViewModel> FragmentActivity.viewModelProvider(
    crossinline component: () -> ViewModelProvider.Factory
) = lazy {
    // Scoped to this activity, so reading the same ViewModel class again from it returns the
    // stored instance.
    ViewModelProvider(this, component()).get(VM::class.java)
}

fun Activity.getDisplaySize(): Size {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val wm = windowManager
        val metrics = wm.currentWindowMetrics
        val windowInsets = metrics.windowInsets
        // Ignoring visibility subtracts the bars even when hidden, so the size stays stable when
        // they are toggled.
        val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        // Insets are removed from both sides: a 1080x2400 window with 63 top and 126 bottom bar
        // insets gives 1080x2211.
        val width = metrics.bounds.width() - insets.left - insets.right
        val height = metrics.bounds.height() - insets.top - insets.bottom
        Size(width, height)
    } else {
        // Before API 30, display metrics are used instead of window bounds.
        val size = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(size)
        Size(size.widthPixels, size.heightPixels)
    }
}

/**
 * The fragment variant sets countable(false) and lets callers choose the request code; the
 * activity variant below keeps Matisse's default countable setting.
 */
fun Fragment.openGallery(requestCode: Int = REQUEST_CODE_CHOOSE) {
    Matisse.from(this)
        .choose(MimeType.ofImage())
        .countable(false)
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        .thumbnailScale(0.85f)
        .imageEngine(GlideEngine())
        .showPreview(false)
        .forResult(requestCode)
}

fun FragmentActivity.openGallery() = Matisse.from(this)
    .choose(MimeType.ofImage())
    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
    .thumbnailScale(0.85f)
    .imageEngine(GlideEngine())
    .showPreview(false)
    .forResult(REQUEST_CODE_CHOOSE)

/**
 * The positive button passes the selected colour as an int to colorSelected; closing the dialog
 * without OK never calls it. requireContext throws when the fragment is detached.
 */
fun Fragment.showColorPickerDialog(initColor: Int, colorSelected: (colorId: Int) -> Unit) {
    ColorPickerDialogBuilder.with(
        requireContext(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert
    ).initialColor(initColor)
        .setPositiveButton(R.string.all_ok) { _, i, _ ->
            colorSelected(i)
        }
        .setTitle(R.string.color_picker_dialog_title)
        .build().show()
}
