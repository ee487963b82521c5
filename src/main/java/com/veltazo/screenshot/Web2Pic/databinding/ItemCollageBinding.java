/*
 * Wraps the item_collage layout, which exposes nothing but its ConstraintLayout root. inflate
 * builds the view and passes it to bind, which does no child lookups; it only checks the argument
 * for null and casts it.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCollageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCollageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollageBinding bind(@NonNull View rootView) {
    // Because there are no child lookups that could fail, this null check is the only input
    // validation in bind. It throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemCollageBinding((ConstraintLayout) rootView);
  }
}
