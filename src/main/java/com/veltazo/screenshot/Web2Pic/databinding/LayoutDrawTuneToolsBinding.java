/*
 * Gives typed access to the five image views of the layout_draw_tune_tools layout, named for
 * duplicate and for move up, down, left and right. The root LinearLayout is exposed again as
 * llDrawTuneTool. Inflate creates the tree and hands it to bind, which checks each id in a fixed
 * order and stops at the first absent one. Callers then read the public final fields, which never
 * change after construction.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltazo.screenshot.Web2Pic.R;

public final class LayoutDrawTuneToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrawToolDuplicate;

  @NonNull
  public final ImageView ivDrawToolMoveDown;

  @NonNull
  public final ImageView ivDrawToolMoveLeft;

  @NonNull
  public final ImageView ivDrawToolMoveRight;

  @NonNull
  public final ImageView ivDrawToolMoveUp;

  @NonNull
  public final LinearLayout llDrawTuneTool;

  /**
   * Private so every instance passes through bind's null checks. llDrawTuneTool and rootView are
   * the same object.
   */
  private LayoutDrawTuneToolsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDrawToolDuplicate, @NonNull ImageView ivDrawToolMoveDown,
      @NonNull ImageView ivDrawToolMoveLeft, @NonNull ImageView ivDrawToolMoveRight,
      @NonNull ImageView ivDrawToolMoveUp, @NonNull LinearLayout llDrawTuneTool) {
    this.rootView = rootView;
    this.ivDrawToolDuplicate = ivDrawToolDuplicate;
    this.ivDrawToolMoveDown = ivDrawToolMoveDown;
    this.ivDrawToolMoveLeft = ivDrawToolMoveLeft;
    this.ivDrawToolMoveRight = ivDrawToolMoveRight;
    this.ivDrawToolMoveUp = ivDrawToolMoveUp;
    this.llDrawTuneTool = llDrawTuneTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawTuneToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawTuneToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params here. Attaching happens below if
    // requested, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_draw_tune_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawTuneToolsBinding bind(@NonNull View rootView) {
    // Each step stores its id here before the lookup, so after a break id names the failed view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported.
      // For example, with move_down and move_up both absent, the message names
      // iv_draw_tool_move_down.
      id = R.id.iv_draw_tool_duplicate;
      ImageView ivDrawToolDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawToolDuplicate == null) {
        break missingId;
      }

      id = R.id.iv_draw_tool_move_down;
      ImageView ivDrawToolMoveDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawToolMoveDown == null) {
        break missingId;
      }

      id = R.id.iv_draw_tool_move_left;
      ImageView ivDrawToolMoveLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawToolMoveLeft == null) {
        break missingId;
      }

      id = R.id.iv_draw_tool_move_right;
      ImageView ivDrawToolMoveRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawToolMoveRight == null) {
        break missingId;
      }

      id = R.id.iv_draw_tool_move_up;
      ImageView ivDrawToolMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawToolMoveUp == null) {
        break missingId;
      }

      // The root doubles as llDrawTuneTool. The cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout llDrawTuneTool = (LinearLayout) rootView;

      return new LayoutDrawTuneToolsBinding((LinearLayout) rootView, ivDrawToolDuplicate,
          ivDrawToolMoveDown, ivDrawToolMoveLeft, ivDrawToolMoveRight, ivDrawToolMoveUp,
          llDrawTuneTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
