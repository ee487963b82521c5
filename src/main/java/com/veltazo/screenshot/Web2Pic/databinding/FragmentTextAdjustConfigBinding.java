/*
 * Binds fragment_text_adjust_config, whose LinearLayout root holds six ImageViews; their ids name
 * moves in four directions and two rotations. Control runs from inflate through the inflater into
 * bind, which performs six lookups and then calls the private constructor. If any id is missing,
 * bind throws with that view's resource name instead of producing a binding.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root here is a LinearLayout, so getRoot and the cast in bind use that type rather than
 * ConstraintLayout.
 */
public final class FragmentTextAdjustConfigBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTextAdjustDown;

  @NonNull
  public final ImageView ivTextAdjustLeft;

  @NonNull
  public final ImageView ivTextAdjustRight;

  @NonNull
  public final ImageView ivTextAdjustRotateLeft;

  @NonNull
  public final ImageView ivTextAdjustRotateRight;

  @NonNull
  public final ImageView ivTextAdjustUp;

  /**
   * All six parameters are ImageViews, so only their position ties each one to the right field.
   * The order must match the arguments at the end of bind.
   */
  private FragmentTextAdjustConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTextAdjustDown, @NonNull ImageView ivTextAdjustLeft,
      @NonNull ImageView ivTextAdjustRight, @NonNull ImageView ivTextAdjustRotateLeft,
      @NonNull ImageView ivTextAdjustRotateRight, @NonNull ImageView ivTextAdjustUp) {
    this.rootView = rootView;
    this.ivTextAdjustDown = ivTextAdjustDown;
    this.ivTextAdjustLeft = ivTextAdjustLeft;
    this.ivTextAdjustRight = ivTextAdjustRight;
    this.ivTextAdjustRotateLeft = ivTextAdjustRotateLeft;
    this.ivTextAdjustRotateRight = ivTextAdjustRotateRight;
    this.ivTextAdjustUp = ivTextAdjustUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextAdjustConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params during inflation without attaching. When attachToParent is true
   * the root is added to parent afterwards, so parent must then be non-null.
   */
  @NonNull
  public static FragmentTextAdjustConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_adjust_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all six ids; otherwise a ClassCastException or
   * the missing-view NullPointerException is thrown.
   */
  @NonNull
  public static FragmentTextAdjustConfigBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly which view was
      // missing. If several are absent, the first one in this order is reported.
      id = R.id.iv_text_adjust_down;
      ImageView ivTextAdjustDown = ViewBindings.findChildViewById(rootView, id);
      if (ivTextAdjustDown == null) {
        break missingId;
      }

      id = R.id.iv_text_adjust_left;
      ImageView ivTextAdjustLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTextAdjustLeft == null) {
        break missingId;
      }

      id = R.id.iv_text_adjust_right;
      ImageView ivTextAdjustRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTextAdjustRight == null) {
        break missingId;
      }

      id = R.id.iv_text_adjust_rotate_left;
      ImageView ivTextAdjustRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTextAdjustRotateLeft == null) {
        break missingId;
      }

      id = R.id.iv_text_adjust_rotate_right;
      ImageView ivTextAdjustRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTextAdjustRotateRight == null) {
        break missingId;
      }

      id = R.id.iv_text_adjust_up;
      ImageView ivTextAdjustUp = ViewBindings.findChildViewById(rootView, id);
      if (ivTextAdjustUp == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new FragmentTextAdjustConfigBinding((LinearLayout) rootView, ivTextAdjustDown,
          ivTextAdjustLeft, ivTextAdjustRight, ivTextAdjustRotateLeft, ivTextAdjustRotateRight,
          ivTextAdjustUp);
    }
    // Converts the id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
