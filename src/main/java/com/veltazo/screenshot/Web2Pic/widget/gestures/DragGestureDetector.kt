package com.veltazo.screenshot.Web2Pic.widget.gestures

import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.hypot

/**
 * Follows one pointer of a gesture and reports a drag once it has moved past the touch slop.
 * onDragBegin may refuse the drag, and the rest of that gesture is then ignored.
 */
class DragGestureDetector(context: Context, private val listener: OnDragGestureListener) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downTime = 0L
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    private var isDragging = false
    private var isRejected = false
    private val lastTouch = PointF()

    /**
     * Movement of the followed pointer since the last reported event.
     */
    val delta = PointF()

    /**
     * Where the followed pointer went down, and where it is now. Null before the first gesture.
     */
    var firstTouch: PointF? = null
        private set
    var currentTouch: PointF? = null
        private set

    fun onTouchEvent(e: MotionEvent): Boolean {
        // A new down time means a new gesture, also when its ACTION_DOWN was never passed in, as
        // happens to callers that only forward multi-pointer events.
        if (e.actionMasked == MotionEvent.ACTION_DOWN || e.downTime != downTime) {
            endDrag()
            start(e)
        }
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> return onMove(e)
            MotionEvent.ACTION_POINTER_UP -> {
                // When the followed pointer lifts, another one still down takes over from where it
                // is, so delta does not jump.
                if (e.getPointerId(e.actionIndex) == activePointerId) {
                    val index = if (e.actionIndex == 0) 1 else 0
                    activePointerId = e.getPointerId(index)
                    lastTouch.set(e.getX(index), e.getY(index))
                    currentTouch?.set(lastTouch)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val wasDragging = isDragging
                endDrag()
                return wasDragging
            }
        }
        return !isRejected
    }

    private fun start(e: MotionEvent) {
        downTime = e.downTime
        activePointerId = e.getPointerId(0)
        isDragging = false
        isRejected = false
        lastTouch.set(e.getX(0), e.getY(0))
        firstTouch = PointF(lastTouch.x, lastTouch.y)
        currentTouch = PointF(lastTouch.x, lastTouch.y)
        delta.set(0f, 0f)
    }

    private fun onMove(e: MotionEvent): Boolean {
        if (isRejected) return false
        val index = e.findPointerIndex(activePointerId)
        if (index < 0) return false
        val x = e.getX(index)
        val y = e.getY(index)
        currentTouch?.set(x, y)
        if (!isDragging) {
            val first = firstTouch ?: return false
            // Below the slop nothing is reported, and lastTouch stays put so the first delta
            // covers the whole way from the down point.
            if (hypot(x - first.x, y - first.y) < touchSlop) return true
            isDragging = listener.onDragBegin(this)
            if (!isDragging) {
                isRejected = true
                return false
            }
        }
        delta.set(x - lastTouch.x, y - lastTouch.y)
        lastTouch.set(x, y)
        return listener.onDrag(this)
    }

    private fun endDrag() {
        if (isDragging) {
            isDragging = false
            listener.onDragEnd(this)
        }
    }

    interface OnDragGestureListener {
        /**
         * Called once the pointer has moved past the touch slop. Returning false refuses the drag.
         */
        fun onDragBegin(detector: DragGestureDetector): Boolean
        fun onDrag(detector: DragGestureDetector): Boolean
        fun onDragEnd(detector: DragGestureDetector)
    }

    open class SimpleOnDragGestureListener : OnDragGestureListener {
        override fun onDragBegin(detector: DragGestureDetector): Boolean = true

        override fun onDrag(detector: DragGestureDetector): Boolean = true

        override fun onDragEnd(detector: DragGestureDetector) {
        }
    }
}
