/*
 * Wraps the layout_web_dot_view layout, where both the root and its one required child, ln_range,
 * are FrameLayouts. inflate builds the tree and calls bind. bind finds ln_range by id and returns
 * an instance holding both views, or throws naming ln_range if it is absent.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWebDotViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lnRange;

  private LayoutWebDotViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout lnRange) {
    this.rootView = rootView;
    this.lnRange = lnRange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebDotViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ln_range;
      FrameLayout lnRange = ViewBindings.findChildViewById(rootView, id);
      if (lnRange == null) {
        break missingId;
      }

      // The root and ln_range are two separate fields of the same type; getRoot gives the outer
      // one, lnRange the child found by id.
      return new LayoutWebDotViewBinding((FrameLayout) rootView, lnRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWebDotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebDotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below. Either way, bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.layout_web_dot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
