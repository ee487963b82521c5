/*
 * Gives typed access to the IndicatorSeekBar of the layout_mosaic_effect_size layout and to its
 * FrameLayout root, exposed again as flRadius. Inflate builds the tree and hands it to bind. bind
 * casts the root and finds sb_size by id, throwing if it is absent.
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

public final class LayoutMosaicEffectSizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRadius;

  @NonNull
  public final IndicatorSeekBar sbSize;

  private LayoutMosaicEffectSizeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRadius, @NonNull IndicatorSeekBar sbSize) {
    this.rootView = rootView;
    this.flRadius = flRadius;
    this.sbSize = sbSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMosaicEffectSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMosaicEffectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment follows if requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_mosaic_effect_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMosaicEffectSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flRadius is the root itself, cast before any lookup. So a non-FrameLayout root throws
      // ClassCastException rather than the missing-view exception.
      FrameLayout flRadius = (FrameLayout) rootView;

      id = R.id.sb_size;
      IndicatorSeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      return new LayoutMosaicEffectSizeBinding((FrameLayout) rootView, flRadius, sbSize);
    }
    // Reached only when sb_size is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
