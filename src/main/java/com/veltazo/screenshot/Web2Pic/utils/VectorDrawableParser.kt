/*
 * Reads a drawable's compiled XML and walks every parser event. At each path tag it takes the
 * pathData attribute and builds a Path from it. Each later path tag overwrites the values kept
 * from the one before, so the result reflects the final path element. The parser is closed
 * whatever happens, and a missing string or Path yields null.
 */
package com.veltazo.screenshot.Web2Pic.utils

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Path

import androidx.annotation.DrawableRes
import androidx.core.graphics.PathParser

import org.xmlpull.v1.XmlPullParser

object VectorDrawableParser {
    private fun getPathDataAttr(xml: XmlPullParser): Int {
        // Matches the attribute name exactly, ignoring namespace, and returns -1 when no pathData
        // attribute exists.
        return (0 until xml.attributeCount).firstOrNull {
            xml.getAttributeName(it) == "pathData"
        } ?: -1
    }

    @SuppressLint("ResourceType")
    fun parse(
        resources: Resources,
        @DrawableRes drawable: Int
    ): VectorPathData? {
        val xml = resources.getXml(drawable)
        var pathDataAttr: String? = null
        var path: Path? = null
        try {
            var eventType = xml.eventType
            while (XmlPullParser.END_DOCUMENT != eventType) {
                if (eventType == XmlPullParser.START_TAG &&
                    xml.name == "path"
                ) {
                    pathDataAttr = xml.getAttributeValue(getPathDataAttr(xml))
                    if (pathDataAttr != null) {
                        path = PathParser.createPathFromPathData(pathDataAttr)
                    }
                }
                eventType = xml.next()
            }
        } finally {
            xml.close()
        }
        pathDataAttr ?: return null
        val parsedPath = path ?: return null
        return VectorPathData(pathDataAttr, parsedPath)
    }
}
