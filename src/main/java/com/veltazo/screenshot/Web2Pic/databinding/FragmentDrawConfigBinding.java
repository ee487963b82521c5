/*
 * Binds the fragment_draw_config layout to typed fields so callers can reach each child view
 * without looking up its id. Both inflate overloads create the root and pass it to bind, which is
 * also the entry point for a root the caller already holds. bind resolves nineteen children in a
 * fixed order and calls the constructor only after every lookup has returned a view. The two
 * included sections, layoutBrushConfig and layoutDrawerTune, are wrapped in their own binding
 * types before the constructor runs, so their children are reached through those objects.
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
import androidx.recyclerview.widget.RecyclerView;

import com.veltazo.screenshot.Web2Pic.R;
import com.veltazo.screenshot.Web2Pic.widget.CircleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDrawConfigBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind casts
   * the incoming root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomNavigation;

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
  public final ImageView ivClose;

  @NonNull
  public final CircleView ivDrawToolBrush;

  @NonNull
  public final ImageView ivDrawToolEraser;

  @NonNull
  public final ImageView ivDrawToolTune;

  /**
   * Built by FragmentBrushConfigBinding.bind from the view found under layout_brush_config, so the
   * brush section's own children are reached through this object rather than through fields here.
   */
  @NonNull
  public final FragmentBrushConfigBinding layoutBrushConfig;

  /**
   * Built by LayoutDrawTuneToolsBinding.bind from the view found under layout_drawer_tune, in the
   * same way as layoutBrushConfig.
   */
  @NonNull
  public final LayoutDrawTuneToolsBinding layoutDrawerTune;

  @NonNull
  public final LinearLayout llDrawTool;

  @NonNull
  public final LinearLayout llUndoRedo;

  @NonNull
  public final RecyclerView rvDrawMenu;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the argument order here must match the call at the end of bind.
   */
  private FragmentDrawConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomNavigation, @NonNull FrameLayout flEditorContent,
      @NonNull FrameLayout flTitleBar, @NonNull ImageView ivAccept,
      @NonNull ImageView ivActionRedo, @NonNull ImageView ivActionUndo,
      @NonNull ImageView ivClose, @NonNull CircleView ivDrawToolBrush,
      @NonNull ImageView ivDrawToolEraser, @NonNull ImageView ivDrawToolTune,
      @NonNull FragmentBrushConfigBinding layoutBrushConfig,
      @NonNull LayoutDrawTuneToolsBinding layoutDrawerTune, @NonNull LinearLayout llDrawTool,
      @NonNull LinearLayout llUndoRedo, @NonNull RecyclerView rvDrawMenu, @NonNull TextView tvDraw,
      @NonNull View viewDivider1, @NonNull View viewDivider2, @NonNull View viewDivider3) {
    this.rootView = rootView;
    this.clBottomNavigation = clBottomNavigation;
    this.flEditorContent = flEditorContent;
    this.flTitleBar = flTitleBar;
    this.ivAccept = ivAccept;
    this.ivActionRedo = ivActionRedo;
    this.ivActionUndo = ivActionUndo;
    this.ivClose = ivClose;
    this.ivDrawToolBrush = ivDrawToolBrush;
    this.ivDrawToolEraser = ivDrawToolEraser;
    this.ivDrawToolTune = ivDrawToolTune;
    this.layoutBrushConfig = layoutBrushConfig;
    this.layoutDrawerTune = layoutDrawerTune;
    this.llDrawTool = llDrawTool;
    this.llUndoRedo = llUndoRedo;
    this.rvDrawMenu = rvDrawMenu;
    this.tvDraw = tvDraw;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  /**
   * Returns the root that bind received, which is the top of the bound hierarchy and the view a
   * caller attaches or shows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent helps build the root's layout
   * params; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentDrawConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the inflated view itself rather than
   * parent, and that view is what bind receives; parent, when given, only shapes the root's layout
   * params.
   */
  @NonNull
  public static FragmentDrawConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_draw_config, parent, false);
    // Attaching is done by hand here, so attachToParent true needs a non-null parent or addView
    // throws a NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is looked up under rootView by id, and a binding is returned only if all
   * of them exist. For example, if fl_editor_content and tv_draw are both absent, the
   * fl_editor_content check runs first and breaks out, so the exception names fl_editor_content
   * and tv_draw is never searched.
   */
  @NonNull
  public static FragmentDrawConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the steps below decides which id is reported when several views are missing;
      // reordering them changes the message but not whether bind fails.
      id = R.id.cl_bottom_navigation;
      ConstraintLayout clBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (clBottomNavigation == null) {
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_draw_tool_brush;
      CircleView ivDrawToolBrush = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawToolBrush == null) {
        break missingId;
      }

      id = R.id.iv_draw_tool_eraser;
      ImageView ivDrawToolEraser = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawToolEraser == null) {
        break missingId;
      }

      id = R.id.iv_draw_tool_tune;
      ImageView ivDrawToolTune = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawToolTune == null) {
        break missingId;
      }

      id = R.id.layout_brush_config;
      View layoutBrushConfig = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrushConfig == null) {
        break missingId;
      }
      // The nested binding is made as soon as its view is found, before the remaining lookups; if
      // a later view is missing, this object is dropped along with the other locals.
      FragmentBrushConfigBinding binding_layoutBrushConfig = FragmentBrushConfigBinding.bind(layoutBrushConfig);

      id = R.id.layout_drawer_tune;
      View layoutDrawerTune = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerTune == null) {
        break missingId;
      }
      LayoutDrawTuneToolsBinding binding_layoutDrawerTune = LayoutDrawTuneToolsBinding.bind(layoutDrawerTune);

      id = R.id.ll_draw_tool;
      LinearLayout llDrawTool = ViewBindings.findChildViewById(rootView, id);
      if (llDrawTool == null) {
        break missingId;
      }

      id = R.id.ll_undo_redo;
      LinearLayout llUndoRedo = ViewBindings.findChildViewById(rootView, id);
      if (llUndoRedo == null) {
        break missingId;
      }

      id = R.id.rv_draw_menu;
      RecyclerView rvDrawMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawMenu == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider_3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here even when every child was found.
      return new FragmentDrawConfigBinding((ConstraintLayout) rootView, clBottomNavigation,
          flEditorContent, flTitleBar, ivAccept, ivActionRedo, ivActionUndo, ivClose,
          ivDrawToolBrush, ivDrawToolEraser, ivDrawToolTune, binding_layoutBrushConfig,
          binding_layoutDrawerTune, llDrawTool, llUndoRedo, rvDrawMenu, tvDraw, viewDivider1,
          viewDivider2, viewDivider3);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails when bind runs, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
