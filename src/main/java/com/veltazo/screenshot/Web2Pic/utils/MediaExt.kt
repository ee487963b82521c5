package com.veltazo.screenshot.Web2Pic.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import com.veltazo.screenshot.Web2Pic.domain.models.ExportFormat
import com.veltazo.screenshot.Web2Pic.domain.models.ExportImageParam
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto
import com.veltazo.screenshot.Web2Pic.domain.models.bitmapCompressFormat
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every image MediaStore knows on shared storage, newest first (by the time it was added), each as
 * its content Uri. Empty when the query gives no cursor.
 */
fun retrievePhotos(context: Context): List<GalleryPhoto> {
    val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val photos = arrayListOf<GalleryPhoto>()
    context.contentResolver.query(
        collection,
        arrayOf(MediaStore.Images.Media._ID),
        null,
        null,
        "${MediaStore.Images.Media.DATE_ADDED} DESC"
    )?.use { cursor ->
        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        while (cursor.moveToNext()) {
            photos.add(GalleryPhoto(ContentUris.withAppendedId(collection, cursor.getLong(idColumn))))
        }
    }
    return photos
}

/**
 * Writes bitmap as "<prefixFileName>_<yyyyMMdd_HHmmss>.jpg" (or .png) into directoryName, in the
 * format and quality of exportImageParam, scaled to its export width unless that is AUTO, and
 * returns the image's content Uri.
 *
 * directoryName is either relative to shared storage ("Pictures/Web2Pics") or an absolute folder
 * under it. From Android Q on a relative path goes through MediaStore as its RELATIVE_PATH. An
 * absolute folder (and any folder before Q) gets the file written straight into it, scanned so that
 * galleries list it, and returned as a FileProvider Uri that other apps can read.
 *
 * When a file of the same name is already there, shouldOverwriteFile replaces it; otherwise the
 * new image gets a free name next to it.
 *
 * @throws IOException when the folder or the image cannot be written.
 */
@Throws(IOException::class)
fun Context.compressBitmap(
    bitmap: Bitmap,
    exportImageParam: ExportImageParam,
    directoryName: String,
    prefixFileName: String,
    shouldOverwriteFile: Boolean = true
): Uri {
    val extension = when (exportImageParam.exportFormat) {
        ExportFormat.JPG -> "jpg"
        ExportFormat.PNG -> "png"
    }
    val baseName = prefixFileName + "_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    val output = exportImageParam.exportSize.size?.let { bitmap.scaleWidthToSize(it) } ?: bitmap
    try {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !File(directoryName).isAbsolute) {
            // MediaStore keeps relative paths with a trailing slash.
            writeToMediaStore(output, exportImageParam, directoryName.trim('/') + "/", baseName, extension, shouldOverwriteFile)
        } else {
            writeToFolder(output, exportImageParam, directoryName, baseName, extension, shouldOverwriteFile)
        }
    } finally {
        if (output !== bitmap) output.recycle()
    }
}

private fun mimeTypeOf(extension: String) = if (extension == "png") "image/png" else "image/jpeg"

private fun writeBitmap(bitmap: Bitmap, param: ExportImageParam, stream: OutputStream) {
    if (!bitmap.compress(param.exportFormat.bitmapCompressFormat, param.quality, stream)) {
        throw IOException("The image could not be encoded")
    }
}

@RequiresApi(Build.VERSION_CODES.Q)
private fun Context.writeToMediaStore(
    bitmap: Bitmap,
    param: ExportImageParam,
    relativePath: String,
    baseName: String,
    extension: String,
    overwrite: Boolean
): Uri {
    val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val fileName = "$baseName.$extension"
    val existing = if (overwrite) {
        contentResolver.query(
            collection,
            arrayOf(MediaStore.Images.Media._ID),
            "${MediaStore.Images.Media.DISPLAY_NAME} = ? AND ${MediaStore.Images.Media.RELATIVE_PATH} = ?",
            arrayOf(fileName, relativePath),
            null
        )?.use { if (it.moveToFirst()) ContentUris.withAppendedId(collection, it.getLong(0)) else null }
    } else {
        null
    }
    // Without overwrite, MediaStore itself gives a taken name a free variant ("name (1).jpg").
    val uri = existing ?: try {
        contentResolver.insert(collection, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, mimeTypeOf(extension))
            put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
        })
    } catch (e: IllegalArgumentException) {
        // MediaStore refuses folders outside the ones it allows for images.
        throw IOException(e.message, e)
    } ?: throw IOException("Could not create $fileName in $relativePath")

    try {
        val stream = contentResolver.openOutputStream(uri, "wt")
            ?: throw IOException("Could not open $fileName in $relativePath")
        stream.use { writeBitmap(bitmap, param, it) }
    } catch (e: IOException) {
        // A new entry that received no image is removed again.
        if (existing == null) contentResolver.delete(uri, null, null)
        throw e
    }
    return uri
}

private fun Context.writeToFolder(
    bitmap: Bitmap,
    param: ExportImageParam,
    directoryName: String,
    baseName: String,
    extension: String,
    overwrite: Boolean
): Uri {
    @Suppress("DEPRECATION")
    val dir = File(directoryName).let { if (it.isAbsolute) it else File(Environment.getExternalStorageDirectory(), directoryName) }
    if (!dir.isDirectory && !dir.mkdirs()) throw IOException("Could not create the folder $dir")

    var file = File(dir, "$baseName.$extension")
    if (!overwrite) {
        var index = 1
        while (file.exists()) {
            file = File(dir, "${baseName}_$index.$extension")
            index++
        }
    }
    FileOutputStream(file).use { writeBitmap(bitmap, param, it) }

    MediaScannerConnection.scanFile(this, arrayOf(file.absolutePath), arrayOf(mimeTypeOf(extension)), null)
    return FileProvider.getUriForFile(this, "com.veltazo.screenshot.Web2Pic.provider", file)
}
