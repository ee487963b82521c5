/*
 * Chooses which shape or stroke entity to create for a draw-mode drag, based on a DrawConfig that
 * it keeps its own instance of. updateDrawConfig must run before any drag can draw, because with
 * no config prepareDrawingEntity returns null and no entity is started.
 */
package com.veltazo.screenshot.Web2Pic.widget.canvasview.drawer.entity.draw

import android.content.Context

import com.veltazo.screenshot.Web2Pic.domain.models.DrawConfig
import com.veltazo.screenshot.Web2Pic.ui.editor.draw.DrawType
import com.veltazo.screenshot.Web2Pic.utils.ArrowType
import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider
import com.veltazo.screenshot.Web2Pic.widget.canvasview.CanvasView
import com.veltazo.screenshot.Web2Pic.widget.canvasview.drawer.entity.EntityDrawer
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.DrawableEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.line.ArrowEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.line.StraightLineEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.rectangle.OvalEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.rectangle.RectangleEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.square.FocusEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.triangle.CurveEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.triangle.TriangleEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.path.FreeDrawPathEntity

class DrawModeEntityDrawer(
    ctx: Context,
    private val resProvider: ResourceProvider,
    callback: EntityDrawerCallback
) : EntityDrawer(ctx, CanvasView.EditingMode.DRAW, callback) {

    private var drawConfig: DrawConfig? = null

    override fun prepareDrawingEntity(): DrawableEntity? {
        val drawConfig = this.drawConfig ?: return null
        return when (drawConfig.drawType) {
            // The three arrow types share ArrowEntity and differ only in ArrowType; DRAW and
            // ERASER share FreeDrawPathEntity and differ only by the boolean flag.
            DrawType.SARROW -> ArrowEntity(resProvider, ArrowType.SINGLE_SHARP)
            DrawType.ARROW -> ArrowEntity(resProvider, ArrowType.SINGLE)
            DrawType.DARROW -> ArrowEntity(resProvider, ArrowType.DOUBLE)
            DrawType.RECTANGLE -> RectangleEntity(resProvider)
            DrawType.CIRCLE -> OvalEntity(resProvider)
            DrawType.LINE -> StraightLineEntity(resProvider)
            DrawType.TRIANGLE -> TriangleEntity(resProvider)
            DrawType.DRAW -> FreeDrawPathEntity(resProvider, false)
            DrawType.ERASER -> FreeDrawPathEntity(resProvider, true)
            DrawType.CURVE -> CurveEntity(resProvider)
            // FOCUS needs the drawer's backgroundBitmap; the !! throws a NullPointerException if
            // it has not been set.
            DrawType.FOCUS -> FocusEntity(resProvider, backgroundBitmap!!)
        }.also {
            // The brush from the stored config is applied to every new entity at creation.
            it.updateBrush(drawConfig.brush)
        }
    }

    fun updateDrawConfig(drawConfig: DrawConfig) {
        if (this.drawConfig == null) {
            // The first call builds a config of its own from the incoming type and a copy of the
            // brush, and every call, the first one included, then goes through set on that stored
            // instance.
            this.drawConfig = DrawConfig(drawConfig.drawType, drawConfig.brush.copy())
        }
        this.drawConfig!!.set(drawConfig)
    }
}
