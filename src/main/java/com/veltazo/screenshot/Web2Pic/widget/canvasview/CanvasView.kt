package com.veltazo.screenshot.Web2Pic.widget.canvasview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.veltazo.screenshot.Web2Pic.domain.models.DrawConfig
import com.veltazo.screenshot.Web2Pic.domain.models.MosaicConfig
import com.veltazo.screenshot.Web2Pic.domain.models.SpotlightConfig
import com.veltazo.screenshot.Web2Pic.domain.models.TextConfig
import com.veltazo.screenshot.Web2Pic.domain.models.Transform
import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider
import com.veltazo.screenshot.Web2Pic.utils.distanceTo
import com.veltazo.screenshot.Web2Pic.utils.mapPointF
import com.veltazo.screenshot.Web2Pic.widget.canvasview.drawer.Drawer
import com.veltazo.screenshot.Web2Pic.widget.canvasview.drawer.background.BackgroundDrawer
import com.veltazo.screenshot.Web2Pic.widget.canvasview.drawer.entity.EntityDrawer
import com.veltazo.screenshot.Web2Pic.widget.canvasview.drawer.entity.draw.DrawModeEntityDrawer
import com.veltazo.screenshot.Web2Pic.widget.canvasview.drawer.entity.mosaic.MosaicEntityDrawer
import com.veltazo.screenshot.Web2Pic.widget.canvasview.drawer.entity.spotlight.SpotlightEntityDrawer
import com.veltazo.screenshot.Web2Pic.widget.entity.BorderAction
import com.veltazo.screenshot.Web2Pic.widget.entity.DuplicableEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.Entity
import com.veltazo.screenshot.Web2Pic.widget.entity.bitmap.BitmapEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.bitmap.ImageEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.bitmap.TextEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.bitmap.TextLayer
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.DrawableEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.DraggablePointEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.square.FocusEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.triangle.TriangleEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.isSpotlight

import kotlin.math.atan2

/**
 * The editor's canvas. It shows the background through [BackgroundDrawer] and the entities over
 * it. Entities keep their coordinates in background-bitmap space and are drawn through the
 * background matrix.
 *
 * Entities made while a panel is open are "in editing". Applying the panel merges them into a new
 * background bitmap and keeps the old one for the global undo; discarding drops them.
 */
class CanvasView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), EntityDrawer.EntityDrawerCallback, BackgroundDrawer.OnBackgroundChangeListener {

    enum class EditingMode {
        IDLE, CROP, DRAW, TEXT, STICKER, MOSAIC, SPOTLIGHT, PHOTO
    }

    interface CanvasViewCallback {
        fun onEntityDeleted(entity: Entity)
        fun onEntityDoubleTapped(entity: Entity)
        fun onGlobalUndoRedoStateUpdate(canUndo: Boolean, canRedo: Boolean)
        fun onSelectedEntityChanged(selectedEntity: Entity?)
        fun onAnyTouchPerformed()
        fun onEditingModeChanged(mode: EditingMode)
        fun onDrawUndoRedoUpdate(mode: EditingMode, canUndo: Boolean, canRedo: Boolean)
    }

    private val resProvider = ResourceProvider(context)

    /**
     * Drawing order; the last one is on top and is hit first.
     */
    private val entities = mutableListOf<Entity>()
    private var selectedEntity: Entity? = null

    /**
     * Earlier backgrounds for the global undo, and the undone ones for redo.
     */
    private val undoBackgrounds = mutableListOf<Bitmap>()
    private val redoBackgrounds = mutableListOf<Bitmap>()

    private val backgroundDrawer = BackgroundDrawer(context, this)
    private val drawModeDrawer = DrawModeEntityDrawer(context, resProvider, this)
    private val mosaicDrawer = MosaicEntityDrawer(context, resProvider, this)
    private val spotlightDrawer = SpotlightEntityDrawer(context, resProvider, this)

    private var spotlightOpacity = SpotlightConfig().opacity
    private var currentEntityState = EntityState.STAND_STILL

    /**
     * Set on each ACTION_DOWN: true when the gesture touched no entity and no handle, so it is
     * passed to the drawer of the mode.
     */
    private var touchGoesToDrawer = false
    private val lastTouch = PointF()

    private val doubleTapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            findEntityAt(PointF(e.x, e.y))?.let { canvasViewCallback?.onEntityDoubleTapped(it) }
            return true
        }
    })

    var canvasViewCallback: CanvasViewCallback? = null

    /**
     * Closes the drawer of the old mode and enters the one of the new mode. IDLE's drawer is the
     * background drawer, so one finger pans the background only in IDLE.
     */
    var mode: EditingMode = EditingMode.IDLE
        set(value) {
            if (field == value) return
            drawerOf(field)?.onClose()
            field = value
            drawerOf(value)?.onEnter()
            canvasViewCallback?.onEditingModeChanged(value)
            invalidate()
        }

    var backgroundBitmap: Bitmap? = null
        private set

    /**
     * A new bitmap of the background's size with every entity merged, or null without background.
     */
    val exportBitmap: Bitmap?
        get() = backgroundBitmap?.let { mergeEntities(it, entities) }

    val selectedEntityBitmap: Bitmap?
        get() = (selectedEntity as? BitmapEntity)?.bitmap

    override val entityState: EntityState
        get() = currentEntityState

    init {
        backgroundDrawer.onEnter()
    }

    fun newBitmapEdit(bitmap: Bitmap) {
        // A mutable copy, because the caller may recycle its bitmap and the mosaic effects read
        // pixels.
        startEdit(bitmap.copy(Bitmap.Config.ARGB_8888, true))
    }

    fun newBlankEdit() {
        startEdit(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
        })
    }

    private fun startEdit(bitmap: Bitmap) {
        removeEntities(entities.toList())
        undoBackgrounds.clear()
        redoBackgrounds.clear()
        setBackground(bitmap)
        updateGlobalUndoRedoState()
    }

    private fun setBackground(bitmap: Bitmap) {
        backgroundBitmap = bitmap
        // The mosaic effects were made from the old background; the next mosaic config rebuilds
        // them.
        mosaicDrawer.release()
        listOf(backgroundDrawer, drawModeDrawer, mosaicDrawer, spotlightDrawer).forEach {
            it.newBackgroundBitmap(bitmap)
        }
        invalidate()
    }

    fun addImageEntity(bitmap: Bitmap) {
        val background = backgroundBitmap ?: return
        addEntity(ImageEntity(resProvider, bitmap, background.width, background.height))
    }

    fun addTextEntity(text: String, config: TextConfig) {
        val background = backgroundBitmap ?: return
        addEntity(TextEntity(TextLayer(text, config.copy()), resProvider, background.width, background.height))
    }

    /**
     * The new entity is centred in the view and selected.
     */
    private fun addEntity(entity: BitmapEntity) {
        entity.setMatrix(backgroundDrawer.matrix)
        entity.moveCenterTo(PointF(width / 2f, height / 2f))
        entities.add(entity)
        selectEntity(entity)
        invalidate()
    }

    fun updateText(text: String) {
        (selectedEntity as? TextEntity)?.text = text
        invalidate()
    }

    /**
     * The entity keeps its centre; a bitmap of another size would otherwise shift it.
     */
    fun changeEntityBitmap(bitmap: Bitmap) {
        val entity = selectedEntity as? ImageEntity ?: return
        val center = entity.getAbsoluteCenter()
        backgroundDrawer.matrix.mapPointF(center)
        entity.updateBitmap(bitmap)
        entity.moveCenterTo(center)
        invalidate()
    }

    fun updateTextConfig(config: TextConfig) {
        (selectedEntity as? TextEntity)?.textConfig = config
        invalidate()
    }

    fun updateDrawConfig(config: DrawConfig) {
        drawModeDrawer.updateDrawConfig(config)
    }

    fun updateMosaicConfig(config: MosaicConfig) {
        mosaicDrawer.updateMosaicConfig(config)
    }

    fun updateSpotlightConfig(config: SpotlightConfig) {
        spotlightDrawer.updateSpotlightConfig(config)
        spotlightOpacity = config.opacity
        invalidate()
    }

    /**
     * Moves the selected entity by a small step on screen, or turns a bitmap entity.
     */
    fun transformEntity(transform: Transform) {
        val entity = selectedEntity ?: return
        val step = resProvider.dpToPx(MOVE_STEP_DP)
        when (transform) {
            Transform.LEFT -> entity.translate(toBitmapVector(-step, 0f))
            Transform.RIGHT -> entity.translate(toBitmapVector(step, 0f))
            Transform.UP -> entity.translate(toBitmapVector(0f, -step))
            Transform.DOWN -> entity.translate(toBitmapVector(0f, step))
            Transform.ROTATE_LEFT -> (entity as? BitmapEntity)?.postRotate(-ROTATE_STEP_DEGREES)
            Transform.ROTATE_RIGHT -> (entity as? BitmapEntity)?.postRotate(ROTATE_STEP_DEGREES)
        }
        invalidate()
    }

    fun undoDrawer(mode: EditingMode) {
        entityDrawerOf(mode)?.undo()
        invalidate()
    }

    fun redoDrawer(mode: EditingMode) {
        entityDrawerOf(mode)?.redo()
        invalidate()
    }

    /**
     * A copy of a drawn shape also goes into its drawer's undo history.
     */
    fun duplicateSelectedEntity() {
        val original = selectedEntity as? DuplicableEntity ?: return
        val copy = original.deepCopy()
        copy.setMatrix(backgroundDrawer.matrix)
        entities.add(copy)
        if (copy is DrawableEntity) entityDrawerOf(mode)?.onDuplicateEntityAdded(copy)
        selectEntity(copy)
        invalidate()
    }

    fun flipEntityHorizontally() {
        (selectedEntity as? BitmapEntity)?.flipHorizontally()
        invalidate()
    }

    fun flipEntityVertically() {
        (selectedEntity as? BitmapEntity)?.flipVertically()
        invalidate()
    }

    fun changeEntityOpacity(opacity: Int) {
        (selectedEntity as? BitmapEntity)?.changeOpacity(opacity)
        invalidate()
    }

    /**
     * Merges the entities in editing into a new background. The old background goes on the global
     * undo history and the redo history is dropped.
     */
    fun applyEntities() {
        val background = backgroundBitmap ?: return
        val editing = entities.filter { it.isInEditing }
        if (editing.isEmpty()) return
        val merged = mergeEntities(background, editing)
        removeEntities(editing)
        undoBackgrounds.add(background)
        redoBackgrounds.clear()
        setBackground(merged)
        updateGlobalUndoRedoState()
    }

    fun discardEntities() {
        removeEntities(entities.filter { it.isInEditing })
        invalidate()
    }

    fun hasAnyInEditingEntitiesLeft(): Boolean = entities.any { it.isInEditing }

    fun globalUndo() {
        val previous = undoBackgrounds.removeLastOrNull() ?: return
        backgroundBitmap?.let { redoBackgrounds.add(it) }
        setBackground(previous)
        updateGlobalUndoRedoState()
    }

    fun globalRedo() {
        val next = redoBackgrounds.removeLastOrNull() ?: return
        backgroundBitmap?.let { undoBackgrounds.add(it) }
        setBackground(next)
        updateGlobalUndoRedoState()
    }

    fun updateGlobalUndoRedoState() {
        canvasViewCallback?.onGlobalUndoRedoStateUpdate(undoBackgrounds.isNotEmpty(), redoBackgrounds.isNotEmpty())
    }

    fun release() {
        drawModeDrawer.release()
        mosaicDrawer.release()
        spotlightDrawer.release()
        removeEntities(entities.toList())
        undoBackgrounds.clear()
        redoBackgrounds.clear()
    }

    private fun drawerOf(mode: EditingMode): Drawer? = when (mode) {
        EditingMode.IDLE -> backgroundDrawer
        EditingMode.DRAW -> drawModeDrawer
        EditingMode.MOSAIC -> mosaicDrawer
        EditingMode.SPOTLIGHT -> spotlightDrawer
        else -> null
    }

    private fun entityDrawerOf(mode: EditingMode): EntityDrawer? = drawerOf(mode) as? EntityDrawer

    private fun selectEntity(entity: Entity?) {
        if (selectedEntity === entity) return
        selectedEntity?.isSelected = false
        selectedEntity = entity
        entity?.isSelected = true
        canvasViewCallback?.onSelectedEntityChanged(entity)
    }

    private fun removeEntities(removed: List<Entity>) {
        entities.removeAll(removed)
        removed.forEach { it.release() }
        if (removed.any { it === selectedEntity }) selectEntity(null)
    }

    /**
     * A drawn shape goes to its drawer's redo history, so the drawer's undo can bring it back.
     */
    private fun deleteEntity(entity: Entity) {
        entities.remove(entity)
        if (entity is DrawableEntity) entityDrawerOf(mode)?.removeEntity(entity) else entity.release()
        selectEntity(null)
        canvasViewCallback?.onEntityDeleted(entity)
        invalidate()
    }

    /**
     * The topmost entity in editing under a point in view coordinates.
     */
    private fun findEntityAt(point: PointF): Entity? =
        entities.lastOrNull { it.isInEditing && it.isPointOnEntity(point) }

    /**
     * Drawn entities share one layer, so an eraser clears only them. Spotlight cut-outs clear
     * holes in a dimming layer of their own. Each layer is cleared outside the background.
     */
    private fun mergeEntities(background: Bitmap, toMerge: List<Entity>): Bitmap {
        val merged = background.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(merged)
        canvas.saveLayer(null, null)
        toMerge.forEach { if (!it.isSpotlight) mergeEntity(canvas, it) }
        canvas.restore()
        val spotlights = toMerge.filter { it.isSpotlight }
        if (spotlights.isNotEmpty()) {
            canvas.saveLayer(null, null)
            canvas.drawColor(spotlightDimColor)
            spotlights.forEach { mergeEntity(canvas, it) }
            canvas.restore()
        }
        return merged
    }

    /**
     * drawOnBackground maps the entity's last drawn points back into bitmap space, so they are
     * brought up to date first.
     */
    private fun mergeEntity(canvas: Canvas, entity: Entity) {
        entity.transformCoordinate()
        entity.mergeToBackground(canvas)
    }

    private val spotlightDimColor: Int
        get() = Color.argb(spotlightOpacity, 0, 0, 0)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        backgroundDrawer.onViewSizeChanged(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        backgroundDrawer.drawBackground(canvas)
        val matrix = backgroundDrawer.matrix

        canvas.saveLayer(null, null)
        entities.forEach { if (!it.isSpotlight) it.draw(canvas) }
        if (mode != EditingMode.SPOTLIGHT) entityDrawerOf(mode)?.draw(canvas, matrix)
        backgroundDrawer.drawOverlay(canvas)
        canvas.restore()

        if (mode == EditingMode.SPOTLIGHT || entities.any { it.isSpotlight }) {
            canvas.saveLayer(null, null)
            canvas.drawColor(spotlightDimColor)
            entities.forEach { if (it.isSpotlight) it.draw(canvas) }
            spotlightDrawer.draw(canvas, matrix)
            backgroundDrawer.drawOverlay(canvas)
            canvas.restore()
        }
    }

    /**
     * Two fingers always zoom and pan the background. Outside IDLE one finger works on the
     * entities, or on the mode's drawer when the gesture started away from them. The drawer gets
     * the events in background-bitmap coordinates.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            canvasViewCallback?.onAnyTouchPerformed()
        }
        backgroundDrawer.onTouchEvent(event)
        if (mode != EditingMode.IDLE) {
            doubleTapDetector.onTouchEvent(event)
            handleEntityTouch(event)
            if (touchGoesToDrawer) {
                entityDrawerOf(mode)?.let { drawer ->
                    val bitmapEvent = MotionEvent.obtain(event)
                    bitmapEvent.transform(backgroundDrawer.inverseMatrix)
                    drawer.onTouchEvent(bitmapEvent)
                    bitmapEvent.recycle()
                }
            }
        }
        invalidate()
        return true
    }

    private fun handleEntityTouch(event: MotionEvent) {
        val point = PointF(event.x, event.y)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> onEntityTouchDown(point)
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1) onEntityTouchMove(point)
            // A second finger hands the gesture to the background.
            MotionEvent.ACTION_POINTER_DOWN -> currentEntityState = EntityState.STAND_STILL
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> currentEntityState = EntityState.STAND_STILL
        }
        lastTouch.set(point)
    }

    /**
     * Handles of the selected entity come first, then its third or focus point, then the topmost
     * entity under the finger. A touch on nothing clears the selection and goes to the drawer.
     */
    private fun onEntityTouchDown(point: PointF) {
        touchGoesToDrawer = false
        currentEntityState = EntityState.STAND_STILL
        val selected = selectedEntity
        val action = selected?.getActionOnPoint(point)
        if (selected != null && action != null) {
            onBorderAction(selected, action)
        } else if (selected is TriangleEntity && selected.isOnThirdPoint(point)) {
            currentEntityState = EntityState.THIRD_POINT_UPDATE
        } else if (selected is FocusEntity && selected.isOnFocusPoint(point)) {
            currentEntityState = EntityState.FOCUS_POINT_UPDATE
        } else {
            val touched = findEntityAt(point)
            selectEntity(touched)
            if (touched != null) {
                currentEntityState = EntityState.DRAGGING
            } else {
                touchGoesToDrawer = true
            }
        }
    }

    private fun onBorderAction(entity: Entity, action: BorderAction) {
        when (action.tag) {
            BorderAction.Tag.DELETE -> deleteEntity(entity)
            BorderAction.Tag.RESIZE, BorderAction.Tag.RESIZE_2 -> currentEntityState = EntityState.ROTATING_RESIZING
            BorderAction.Tag.DUPLICATE -> duplicateSelectedEntity()
            BorderAction.Tag.FLIP_BORDER -> (entity as? TextEntity)?.flipBorder()
        }
    }

    private fun onEntityTouchMove(point: PointF) {
        val entity = selectedEntity ?: return
        when (currentEntityState) {
            EntityState.STAND_STILL -> Unit
            EntityState.DRAGGING -> entity.translate(toBitmapVector(point.x - lastTouch.x, point.y - lastTouch.y))
            EntityState.ROTATING_RESIZING -> when (entity) {
                is BitmapEntity -> rotateAndScale(entity, point)
                is DraggablePointEntity -> entity.updateBaseResizeablePoint(toBitmapPoint(point))
            }
            EntityState.THIRD_POINT_UPDATE -> (entity as? TriangleEntity)?.updateBaseThirdPoint(toBitmapPoint(point))
            EntityState.FOCUS_POINT_UPDATE -> (entity as? FocusEntity)?.updateBaseFocusPoint(toBitmapPoint(point))
        }
    }

    /**
     * Turns the entity by the angle the finger swept around its centre, and scales it by the
     * change of the finger's distance to the centre.
     */
    private fun rotateAndScale(entity: BitmapEntity, point: PointF) {
        val center = entity.getAbsoluteCenter()
        backgroundDrawer.matrix.mapPointF(center)
        val oldAngle = atan2(lastTouch.y - center.y, lastTouch.x - center.x)
        val newAngle = atan2(point.y - center.y, point.x - center.x)
        entity.postRotate(Math.toDegrees((newAngle - oldAngle).toDouble()).toFloat())
        val oldDistance = lastTouch.distanceTo(center)
        if (oldDistance > 0f) {
            val newDistance = point.distanceTo(center)
            entity.postScale(entity.scale * (newDistance / oldDistance - 1f))
        }
    }

    private fun toBitmapPoint(point: PointF): PointF =
        PointF(point.x, point.y).also { backgroundDrawer.inverseMatrix.mapPointF(it) }

    private fun toBitmapVector(dx: Float, dy: Float): PointF {
        val vector = floatArrayOf(dx, dy)
        backgroundDrawer.inverseMatrix.mapVectors(vector)
        return PointF(vector[0], vector[1])
    }

    override fun onAddEntity(entity: DrawableEntity) {
        entity.setMatrix(backgroundDrawer.matrix)
        entities.add(entity)
        invalidate()
    }

    override fun onRemoveEntity(entity: DrawableEntity) {
        entities.remove(entity)
        if (selectedEntity === entity) selectEntity(null)
        invalidate()
    }

    override fun onDrawing() {
        invalidate()
    }

    override fun onDrew() {
        invalidate()
    }

    override fun onUndoRedoStateUpdate(mode: EditingMode, canUndo: Boolean, canRedo: Boolean) {
        canvasViewCallback?.onDrawUndoRedoUpdate(mode, canUndo, canRedo)
    }

    override fun onBackgroundBeginChange(drawer: BackgroundDrawer) {
        currentEntityState = EntityState.STAND_STILL
    }

    override fun onBackgroundChanged() {
        invalidate()
    }

    /**
     * Entities follow the background's new matrix.
     */
    override fun onBackgroundChanging(drawer: BackgroundDrawer) {
        entities.forEach { it.setMatrix(drawer.matrix) }
        invalidate()
    }

    companion object {
        private const val MOVE_STEP_DP = 2f
        private const val ROTATE_STEP_DEGREES = 5f
    }
}
