/*
 * Turns the fragment_spotlight_config layout into one object whose final fields point at its
 * views, so callers reach them without repeated lookups. Control runs from either inflate overload
 * through LayoutInflater into bind. bind resolves all seventeen required ids below the root and
 * only then calls the private constructor, so an instance exists only when every view was found.
 * The nested opacity panel is wrapped by its own binding class during bind. Nothing changes after
 * construction: the fields are fixed references to views owned by the inflated hierarchy.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; the binding stays valid for
 * as long as its views are in use.
 */
public final class FragmentSpotlightConfigBinding implements ViewBinding {

  /**
   * The view handed to bind, kept with its concrete ConstraintLayout type and exposed through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomNavigation;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flEditorContent;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivActionRedo;

  @NonNull
  public final ImageView ivActionUndo;

  @NonNull
  public final ImageView ivCircleSpotlight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDrawSpotlight;

  @NonNull
  public final ImageView ivRectSpotlight;

  @NonNull
  public final ImageView ivSelectOpacity;

  /**
   * Not a plain view: the included panel found at layout_spotlight_opacity, wrapped by that
   * layout's own binding so its inner views are reachable as fields of it.
   */
  @NonNull
  public final LayoutSpotlightBackgroundOpacityBinding layoutSpotlightOpacity;

  @NonNull
  public final ConstraintLayout llSpotlightMenu;

  @NonNull
  public final LinearLayout llUndoRedo;

  @NonNull
  public final TextView tvSpotlight;

  @NonNull
  public final View viewDivider;

  /**
   * Only stores references. The argument order must match the call at the end of bind, because
   * eight parameters are ImageViews and swapping two of them would still compile.
   */
  private FragmentSpotlightConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomNavigation, @NonNull View divider,
      @NonNull FrameLayout flEditorContent, @NonNull FrameLayout flTitleBar,
      @NonNull ImageView ivAccept, @NonNull ImageView ivActionRedo, @NonNull ImageView ivActionUndo,
      @NonNull ImageView ivCircleSpotlight, @NonNull ImageView ivClose,
      @NonNull ImageView ivDrawSpotlight, @NonNull ImageView ivRectSpotlight,
      @NonNull ImageView ivSelectOpacity,
      @NonNull LayoutSpotlightBackgroundOpacityBinding layoutSpotlightOpacity,
      @NonNull ConstraintLayout llSpotlightMenu, @NonNull LinearLayout llUndoRedo,
      @NonNull TextView tvSpotlight, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clBottomNavigation = clBottomNavigation;
    this.divider = divider;
    this.flEditorContent = flEditorContent;
    this.flTitleBar = flTitleBar;
    this.ivAccept = ivAccept;
    this.ivActionRedo = ivActionRedo;
    this.ivActionUndo = ivActionUndo;
    this.ivCircleSpotlight = ivCircleSpotlight;
    this.ivClose = ivClose;
    this.ivDrawSpotlight = ivDrawSpotlight;
    this.ivRectSpotlight = ivRectSpotlight;
    this.ivSelectOpacity = ivSelectOpacity;
    this.layoutSpotlightOpacity = layoutSpotlightOpacity;
    this.llSpotlightMenu = llSpotlightMenu;
    this.llUndoRedo = llUndoRedo;
    this.tvSpotlight = tvSpotlight;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same root view that bind received, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentSpotlightConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentSpotlightConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left off here and done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_spotlight_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the children of the freshly inflated root; a missing one throws here rather
    // than returning a partial binding.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, but rootView must be a ConstraintLayout that contains
   * every id checked below, or the missing-id check or the cast throws.
   */
  @NonNull
  public static FragmentSpotlightConfigBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a lookup returns null the id still
      // names that view after the block is left. Lookups run in field order, and the first absent
      // view is the one reported.
      id = R.id.cl_bottom_navigation;
      ConstraintLayout clBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (clBottomNavigation == null) {
        break missingId;
      }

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

      id = R.id.fl_title_bar;
      FrameLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_accept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_action_redo;
      ImageView ivActionRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivActionRedo == null) {
        break missingId;
      }

      id = R.id.iv_action_undo;
      ImageView ivActionUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivActionUndo == null) {
        break missingId;
      }

      id = R.id.iv_circle_spotlight;
      ImageView ivCircleSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleSpotlight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_draw_spotlight;
      ImageView ivDrawSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawSpotlight == null) {
        break missingId;
      }

      id = R.id.iv_rect_spotlight;
      ImageView ivRectSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (ivRectSpotlight == null) {
        break missingId;
      }

      id = R.id.iv_select_opacity;
      ImageView ivSelectOpacity = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectOpacity == null) {
        break missingId;
      }

      id = R.id.layout_spotlight_opacity;
      View layoutSpotlightOpacity = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpotlightOpacity == null) {
        break missingId;
      }
      // The nested bind runs only after its container is found; any exception it throws for its
      // own missing views passes out of this method unchanged.
      LayoutSpotlightBackgroundOpacityBinding binding_layoutSpotlightOpacity = LayoutSpotlightBackgroundOpacityBinding.bind(layoutSpotlightOpacity);

      id = R.id.ll_spotlight_menu;
      ConstraintLayout llSpotlightMenu = ViewBindings.findChildViewById(rootView, id);
      if (llSpotlightMenu == null) {
        break missingId;
      }

      id = R.id.ll_undo_redo;
      LinearLayout llUndoRedo = ViewBindings.findChildViewById(rootView, id);
      if (llUndoRedo == null) {
        break missingId;
      }

      id = R.id.tv_spotlight;
      TextView tvSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotlight == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is some other view type.
      return new FragmentSpotlightConfigBinding((ConstraintLayout) rootView, clBottomNavigation,
          divider, flEditorContent, flTitleBar, ivAccept, ivActionRedo, ivActionUndo,
          ivCircleSpotlight, ivClose, ivDrawSpotlight, ivRectSpotlight, ivSelectOpacity,
          binding_layoutSpotlightOpacity, llSpotlightMenu, llUndoRedo, tvSpotlight, viewDivider);
    }
    // Turns the numeric id into its resource name in the form package:id/name, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the absent required view; callers see it at the first inflate
    // or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
