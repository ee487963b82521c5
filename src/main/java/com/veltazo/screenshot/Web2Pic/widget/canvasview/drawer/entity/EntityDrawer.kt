/*
 * Keeps the history of entities drawn in one editing mode and turns single-finger drags into new
 * entities. Touch events go through onTouchEvent to a DragGestureDetector, whose listener asks the
 * subclass for a fresh entity through prepareDrawingEntity. While the drag lasts, the listener
 * feeds that entity the first and current touch points, and it commits the entity when the drag
 * ends. Committed entities move between an undo stack and a redo stack, and every change is
 * reported through the callback.
 */
package com.veltazo.screenshot.Web2Pic.widget.canvasview.drawer.entity

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.MotionEvent

import com.veltazo.screenshot.Web2Pic.widget.canvasview.CanvasView
import com.veltazo.screenshot.Web2Pic.widget.canvasview.EntityState
import com.veltazo.screenshot.Web2Pic.widget.canvasview.drawer.Drawer
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.DrawableEntity
import com.veltazo.screenshot.Web2Pic.widget.gestures.DragGestureDetector

import kotlin.collections.lastOrNull

/**
 * This AbstractDrawer manages a list of {@link DrawableEntity DrawableEntities} as well as removing and adding them
 * from the canvas.
 * <p>
 * Concrete implementations should implement {@link #prepareDrawingEntity()} to provide a {@link DrawableEntity} that
 * should be drawn when the user interacts with the screen.
 */
abstract class EntityDrawer(context: Context, mode:
CanvasView.EditingMode,
                            val callback: EntityDrawerCallback) : Drawer(mode) {

    private val undoEntities = mutableListOf<DrawableEntity>()
    /**
     * Entities taken off by undo or removeEntity; the last one is the next to redo, and any newly
     * committed or duplicated entity empties this list.
     */
    private val redoEntities = mutableListOf<DrawableEntity>()

    private val dragGestureDetector: DragGestureDetector = DragGestureDetector(context, DrawingEntityListener())
    /**
     * Entity of the drag in progress; null outside a drag.
     */
    private var drawableEntity: DrawableEntity? = null

    private fun updateUndoRedoState() {
        val canUndo = undoEntities.isNotEmpty()
        val canRedo = redoEntities.isNotEmpty()
        callback.onUndoRedoStateUpdate(mode, canUndo, canRedo)
    }

    override fun undo() {
        // Example: with undo [A, B] and redo empty, B moves to redo and is removed through the
        // callback, so both undo and redo stay possible; an empty undo list only refreshes the
        // state.
        undoEntities.lastOrNull()?.let {
            undoEntities.remove(it)
            redoEntities.add(it)
            callback.onRemoveEntity(it)
        }

        updateUndoRedoState()
    }

    override fun redo() {
        redoEntities.lastOrNull()?.let {
            redoEntities.remove(it)
            undoEntities.add(it)
            callback.onAddEntity(it)
        }

        updateUndoRedoState()
    }

    /**
     * Template method that should be overwritten by subclasses to prepare a DrawableEntity once the user starts
     * interacting with the screen. {@link DrawableEntity#onEntityDrawing} will then be called on the same DrawableEntity
     * instance to update it depending on the user's position.
     */
    abstract fun prepareDrawingEntity(): DrawableEntity?

    fun draw(canvas: Canvas, matrix: Matrix) {
        // Committed entities are not drawn here; only the one still following the finger is
        // previewed, using the given matrix.
        drawableEntity?.previewEntity(canvas, matrix)
    }

    override fun onClose() {
        super.onClose()
        // Leaving the mode drops this mode's history, whereas release keeps the history and drops
        // only the in-progress entity.
        undoEntities.clear()
        redoEntities.clear()
    }

    open fun release() {
        drawableEntity = null
    }

    fun onDuplicateEntityAdded(copy: DrawableEntity) {
        undoEntities.add(copy)
        // A duplicate counts as a new action, so the redo history can no longer be replayed.
        redoEntities.clear()
        updateUndoRedoState()
    }

    override fun onEnter() {
        super.onEnter()
        updateUndoRedoState()
    }

    fun onTouchEvent(event: MotionEvent) {
        // Events with two or more pointers are not forwarded, so a second finger neither starts
        // nor extends a drawing.
        if (isActive && event.pointerCount < 2) {
            dragGestureDetector.onTouchEvent(event)
        }
    }

    fun removeEntity(entity: DrawableEntity) {
        redoEntities.add(entity)
        undoEntities.remove(entity)
        updateUndoRedoState()
    }

    interface EntityDrawerCallback {
        val entityState: EntityState
        fun onAddEntity(entity: DrawableEntity)
        fun onRemoveEntity(entity: DrawableEntity)
        fun onDrawing()
        fun onDrew()
        fun onUndoRedoStateUpdate(mode: CanvasView.EditingMode, canUndo: Boolean, canRedo: Boolean)
    }

    private inner class DrawingEntityListener : DragGestureDetector.SimpleOnDragGestureListener() {
        override fun onDragBegin(detector: DragGestureDetector): Boolean {
            // A drag starts an entity only when the callback reports STAND_STILL; it returns false
            // when the subclass prepares nothing.
            if (callback.entityState === EntityState.STAND_STILL && isActive) {
                drawableEntity = prepareDrawingEntity()
                return drawableEntity != null
            }
            return false
        }

        override fun onDrag(detector: DragGestureDetector): Boolean {
            if (drawableEntity == null) {
                return false
            }
            val firstTouch = detector.firstTouch
            val currentTouch = detector.currentTouch
            if (firstTouch == null || currentTouch == null) {
                return false
            }
            drawableEntity?.onEntityDrawing(firstTouch, currentTouch)
            callback.onDrawing()
            return true
        }

        override fun onDragEnd(detector: DragGestureDetector) {
            drawableEntity?.let { entity ->
                undoEntities.add(entity)
                redoEntities.clear()
                callback.onAddEntity(entity)
                callback.onDrew()
                updateUndoRedoState()
                // Clearing it here stops draw() from previewing an entity that now sits on the
                // undo stack.
                drawableEntity = null
            }
        }
    }
}
