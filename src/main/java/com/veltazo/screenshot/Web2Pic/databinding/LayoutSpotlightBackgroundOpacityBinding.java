/*
 * Gives typed access to the IndicatorSeekBar of the layout_spotlight_background_opacity layout and
 * to its FrameLayout root, exposed again as flOpacity. Inflate builds the tree and hands it to
 * bind. bind casts the root and finds sb_opacity by id, returning the instance or throwing if that
 * view is absent.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltazo.screenshot.Web2Pic.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class LayoutSpotlightBackgroundOpacityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flOpacity;

  @NonNull
  public final IndicatorSeekBar sbOpacity;

  private LayoutSpotlightBackgroundOpacityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flOpacity, @NonNull IndicatorSeekBar sbOpacity) {
    this.rootView = rootView;
    this.flOpacity = flOpacity;
    this.sbOpacity = sbOpacity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotlightBackgroundOpacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotlightBackgroundOpacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout params. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_spotlight_background_opacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotlightBackgroundOpacityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flOpacity reuses the root, so getRoot() and flOpacity return one object. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout flOpacity = (FrameLayout) rootView;

      id = R.id.sb_opacity;
      IndicatorSeekBar sbOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sbOpacity == null) {
        break missingId;
      }

      return new LayoutSpotlightBackgroundOpacityBinding((FrameLayout) rootView, flOpacity,
          sbOpacity);
    }
    // The only possible missing id is sb_opacity, which getResourceName turns into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
