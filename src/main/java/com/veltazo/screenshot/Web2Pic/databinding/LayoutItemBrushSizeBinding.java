/*
 * Gives typed access to the CircleView of the layout_item_brush_size layout inside its FrameLayout
 * root. Inflate creates the tree and hands it to bind, which finds cv_pen_size by id and builds
 * the instance, or throws if it is absent.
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
import com.veltazo.screenshot.Web2Pic.widget.CircleView;

public final class LayoutItemBrushSizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleView cvPenSize;

  private LayoutItemBrushSizeBinding(@NonNull FrameLayout rootView,
      @NonNull CircleView cvPenSize) {
    this.rootView = rootView;
    this.cvPenSize = cvPenSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBrushSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBrushSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params. With attachToParent
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_item_brush_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBrushSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_pen_size;
      // findChildViewById is generic, so its result is cast to CircleView on assignment. A view
      // with this id of another type would throw ClassCastException.
      CircleView cvPenSize = ViewBindings.findChildViewById(rootView, id);
      if (cvPenSize == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new LayoutItemBrushSizeBinding((FrameLayout) rootView, cvPenSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
