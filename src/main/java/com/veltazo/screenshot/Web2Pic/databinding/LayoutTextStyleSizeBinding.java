/*
 * Wraps the layout_text_style_size layout, whose only required child is one IndicatorSeekBar, with
 * its ConstraintLayout root. inflate and bind follow the same contract as the other bindings: bind
 * returns an instance only when sb_size is found, otherwise it throws naming that id.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltazo.screenshot.Web2Pic.R;
import com.warkiz.widget.IndicatorSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTextStyleSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorSeekBar sbSize;

  private LayoutTextStyleSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorSeekBar sbSize) {
    this.rootView = rootView;
    this.sbSize = sbSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextStyleSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sb_size;
      IndicatorSeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even when sb_size exists.
      return new LayoutTextStyleSizeBinding((ConstraintLayout) rootView, sbSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTextStyleSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextStyleSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachment is done by hand below, only when asked for. A true flag with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.layout_text_style_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
