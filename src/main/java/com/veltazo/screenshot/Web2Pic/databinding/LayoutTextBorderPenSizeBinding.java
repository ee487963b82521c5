/*
 * Holds the one RecyclerView of the layout_text_border_pen_size layout next to its
 * ConstraintLayout root. Both inflate overloads lead to bind, which finds that RecyclerView by id
 * and builds the instance. When the id is missing, bind throws with the resource name instead.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTextBorderPenSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPenSize;

  private LayoutTextBorderPenSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPenSize) {
    this.rootView = rootView;
    this.rvPenSize = rvPenSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextBorderPenSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_pen_size;
      RecyclerView rvPenSize = ViewBindings.findChildViewById(rootView, id);
      if (rvPenSize == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, not with the missing-view exception below.
      return new LayoutTextBorderPenSizeBinding((ConstraintLayout) rootView, rvPenSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTextBorderPenSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextBorderPenSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached so that bind always sees a detached-or-attached
    // tree in the same way. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_text_border_pen_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
