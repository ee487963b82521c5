/*
 * Wraps Android listener interfaces in lambdas: Spinner selection, IndicatorSeekBar progress,
 * throttled clicks and a one-shot global-layout wait. It also edits margins, size and layout
 * params and then calls requestLayout. The selection helpers set isSelected on a view and on every
 * descendant, then apply a color, alpha or no visual change; toggleSelectix flips the current
 * state with the default effect and color list.
 */
package com.veltazo.screenshot.Web2Pic.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.veltazo.screenshot.Web2Pic.R
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

fun <T> Spinner.onItemSelected(itemSelected: (T) -> Unit) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            (parent?.adapter as? ArrayAdapter<*>)?.getItem(position)?.let {
                @Suppress("UNCHECKED_CAST")
                itemSelected(it as T)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}

fun IndicatorSeekBar.onProgressChanged(
    onlyByUser: Boolean = true,
    valueInvoker: (Int) -> Unit
) {
    setOnSeekChangeListener(object : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams) {
            // With onlyByUser true, the default, progress set from code is dropped and only
            // changes flagged fromUser are delivered.
            when (onlyByUser) {
                false -> valueInvoker(seekParams.progress)
                true -> if (seekParams.fromUser) valueInvoker(seekParams.progress)
            }
        }

        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) = Unit

        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) = Unit
    })
}

/**
 * This extension provides the non-bare-bones way to set the selection of a [Spinner].
 *
 * @param item    This is the data type that will be displayed within the spinner
 * @param animate This indicates whether this change should animate
 */
fun <T> Spinner.setItemSelection(item: T, animate: Boolean = false) {
    // A null position means the adapter is not an ArrayAdapter, and the selection is then left
    // unchanged.
    val adapterItemPosition =
        (adapter as? ArrayAdapter<*>)?.let {
            @Suppress("UNCHECKED_CAST")
            (it as ArrayAdapter<T>).getPosition(item)
        }
    if (adapterItemPosition != null) setSelection(adapterItemPosition, animate)
}

fun View.setMargin(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null
) {
    // Only MarginLayoutParams are edited, and a null argument keeps that margin. Reassigning
    // layoutParams makes the view apply the changed values.
    val p = layoutParams as? ViewGroup.MarginLayoutParams
    p?.let {
        if (start != null) it.marginStart = start
        if (top != null) it.topMargin = top
        if (end != null) it.marginEnd = end
        if (bottom != null) it.bottomMargin = bottom
    }
    if (p != null) layoutParams = p
    requestLayout()
}

fun View.setSelectix(
    selected: Boolean,
    effect: SelectixEffect = SelectixEffect.COLOR,
    colorStateList: ColorStateList = ContextCompat.getColorStateList(
        context,
        R.color.selectix_color_state_list
    )!!
) {
    isSelected = selected
    if (this is ViewGroup) {
        // Children are updated before this view applies its own effect, so the whole subtree
        // changes state together.
        for (index in 0 until childCount) getChildAt(index).setSelectix(selected, effect, colorStateList)
    }
    when (effect) {
        SelectixEffect.COLOR -> {
            if (this is ImageView) {
                // An ImageView gets one tint, taken from the list's selected or unselected entry,
                // with black or white when there is no match. A TextView takes the whole list and
                // resolves the color from its own state.
                val onSelectColor = colorStateList.getColorForState(
                    intArrayOf(android.R.attr.state_selected), Color.BLACK
                )
                val onUnselectColor = colorStateList.getColorForState(
                    intArrayOf(-android.R.attr.state_selected), Color.WHITE
                )
                setColorFilter(if (isSelected) onSelectColor else onUnselectColor)
            }
            if (this is TextView) {
                setTextColor(colorStateList)
            }
        }
        // Unselected views are dimmed to half opacity.
        SelectixEffect.ALPHA -> alpha = if (isSelected) 1f else 0.5f
        SelectixEffect.NONE -> {}
    }
}

fun View.setSize(width: Int, height: Int) {
    val params = layoutParams

    // The early return skips a layout pass. For example, setSize(100, 50) on a view that is
    // already 100 by 50 does nothing.
    if (params.width == width && params.height == height) return

    params.width = width
    params.height = height

    layoutParams = params
    requestLayout()
}

/**
 * This setOnClickListener method captures clicks but delays or throttles clicking off for a specified time
 */
fun View.setThrottleClickListener(
    throttle: Long = 200,
    onClicked: (View) -> Unit
) {
    // The view is unclickable for throttle ms (200 by default) before the callback runs, so taps
    // in that window are dropped.
    setOnClickListener { v ->
        v.isClickable = false
        v.postDelayed({ v.isClickable = true }, throttle)
        onClicked(v)
    }
}

fun View.toggleSelectix() = setSelectix(!isSelected)

/**
 * Passing -1, which equals MATCH_PARENT, leaves that dimension unchanged.
 */
fun View.updateLayoutParams(width: Int = -1, height: Int = -1) {
    layoutParams.apply {
        if (width != -1) this.width = width
        if (height != -1) this.height = height
    }
    requestLayout()
}

fun View.waitUntilItSized(onSizedReady: (View) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener fires on the first layout where either dimension is non-zero and
                // then unregisters itself, so the callback runs once.
                if (width != 0 || height != 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    onSizedReady(this@waitUntilItSized)
                }
            }
        }
    )
}
