/*
 * Measures a Uri's size in bytes. A file Uri reads the file's length. A content Uri is streamed
 * through the resolver and its bytes are counted. Any other scheme or any exception gives 0.
 */
package com.veltazo.screenshot.Web2Pic.utils

import android.content.Context
import android.net.Uri

import java.io.File

fun Uri.size(context: Context): Long {
    when (scheme) {
        "file" -> {
            try {
                // A file Uri with no path returns 0.
                val path = this.path ?: return 0
                return File(path).length()
            } catch (e: Exception) {
                e.printStackTrace()
                return 0
            }
        }

        "content" -> {
            try {
                val inputStream = context.contentResolver.openInputStream(this)
                // The stream is read to its end and counted, since available() only estimates the
                // bytes readable without blocking.
                val buffer = ByteArray(8192)
                // Each read returns a count until -1 at end of stream; a 20000-byte stream reads
                // 8192, 8192, 3616, summing 20000.
                val size = inputStream?.let { stream ->
                    generateSequence { stream.read(buffer).takeIf { it >= 0 } }.sumOf { it.toLong() }
                }
                inputStream?.close()
                return size ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
                return 0
            }
        }

        else -> return 0
    }
}
