/*
 * Binds fragment_text_border_config, a ConstraintLayout root holding a divider, a FrameLayout, two
 * ImageViews, a LinearLayout, a RecyclerView and two included panels. inflate routes the new root
 * into bind, which looks up eight children in turn. The two included panels are each passed to
 * their own binding class, so the pen colour and pen size controls appear as nested bindings. The
 * private constructor runs only after every lookup has succeeded.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Built only through bind; once built, its fields never change.
 */
public final class FragmentTextBorderConfigBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flEditorContent;

  @NonNull
  public final ImageView ivPenColor;

  @NonNull
  public final ImageView ivPenSize;

  /**
   * Wrapper around the included view at layout_pen_color, bound by that layout's own binding class
   * inside bind.
   */
  @NonNull
  public final LayoutTextBorderPenColorBinding layoutPenColor;

  /**
   * Wrapper around the included view at layout_pen_size, bound the same way.
   */
  @NonNull
  public final LayoutTextBorderPenSizeBinding layoutPenSize;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RecyclerView rvBorderType;

  /**
   * Stores the references in the order bind passes them. The two nested bindings have distinct
   * types, but the two ImageViews could be swapped without a compile error.
   */
  private FragmentTextBorderConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull FrameLayout flEditorContent, @NonNull ImageView ivPenColor,
      @NonNull ImageView ivPenSize, @NonNull LayoutTextBorderPenColorBinding layoutPenColor,
      @NonNull LayoutTextBorderPenSizeBinding layoutPenSize, @NonNull LinearLayout llMenu,
      @NonNull RecyclerView rvBorderType) {
    this.rootView = rootView;
    this.divider = divider;
    this.flEditorContent = flEditorContent;
    this.ivPenColor = ivPenColor;
    this.ivPenSize = ivPenSize;
    this.layoutPenColor = layoutPenColor;
    this.layoutPenSize = layoutPenSize;
    this.llMenu = llMenu;
    this.rvBorderType = rvBorderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextBorderConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is inflated with attach off and
   * then added with addView.
   */
  @NonNull
  public static FragmentTextBorderConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_border_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with all eight ids below it.
   */
  @NonNull
  public static FragmentTextBorderConfigBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the exception below.
    int id;
    missingId: {
      // The id is set before each lookup, so a break leaves it naming the missing view.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_editor_content;
      FrameLayout flEditorContent = ViewBindings.findChildViewById(rootView, id);
      if (flEditorContent == null) {
        break missingId;
      }

      id = R.id.iv_pen_color;
      ImageView ivPenColor = ViewBindings.findChildViewById(rootView, id);
      if (ivPenColor == null) {
        break missingId;
      }

      id = R.id.iv_pen_size;
      ImageView ivPenSize = ViewBindings.findChildViewById(rootView, id);
      if (ivPenSize == null) {
        break missingId;
      }

      id = R.id.layout_pen_color;
      View layoutPenColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutPenColor == null) {
        break missingId;
      }
      // Runs only once the container exists; any failure inside the nested bind passes out of this
      // method.
      LayoutTextBorderPenColorBinding binding_layoutPenColor = LayoutTextBorderPenColorBinding.bind(layoutPenColor);

      id = R.id.layout_pen_size;
      View layoutPenSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutPenSize == null) {
        break missingId;
      }
      // Same two-step pattern: check that the container exists first, then bind its contents.
      LayoutTextBorderPenSizeBinding binding_layoutPenSize = LayoutTextBorderPenSizeBinding.bind(layoutPenSize);

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.rv_border_type;
      RecyclerView rvBorderType = ViewBindings.findChildViewById(rootView, id);
      if (rvBorderType == null) {
        break missingId;
      }

      return new FragmentTextBorderConfigBinding((ConstraintLayout) rootView, divider,
          flEditorContent, ivPenColor, ivPenSize, binding_layoutPenColor, binding_layoutPenSize,
          llMenu, rvBorderType);
    }
    // Turns the id into a package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
