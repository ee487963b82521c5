/*
 * Gives typed access to the RecyclerView of the layout_mosaic_size layout and to its FrameLayout
 * root, exposed again as flPenSize. Inflate creates the tree and passes it to bind. bind casts the
 * root and looks up rv_brush_size by id, throwing if it is missing.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltazo.screenshot.Web2Pic.R;

public final class LayoutMosaicSizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPenSize;

  @NonNull
  public final RecyclerView rvBrushSize;

  private LayoutMosaicSizeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPenSize,
      @NonNull RecyclerView rvBrushSize) {
    this.rootView = rootView;
    this.flPenSize = flPenSize;
    this.rvBrushSize = rvBrushSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMosaicSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMosaicSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and the flag below decides attachment. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_mosaic_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMosaicSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flPenSize is the same view as the root. The cast runs first, so a root of another type
      // throws ClassCastException before the id check.
      FrameLayout flPenSize = (FrameLayout) rootView;

      id = R.id.rv_brush_size;
      RecyclerView rvBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (rvBrushSize == null) {
        break missingId;
      }

      return new LayoutMosaicSizeBinding((FrameLayout) rootView, flPenSize, rvBrushSize);
    }
    // Only rv_brush_size can be missing here, so the message ends with its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
