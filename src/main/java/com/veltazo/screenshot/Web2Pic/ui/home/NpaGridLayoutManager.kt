package com.veltazo.screenshot.Web2Pic.ui.home

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A GridLayoutManager without predictive item animations, so a list replaced while an animation
 * is pending does not make RecyclerView throw an inconsistency error.
 */
class NpaGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
