/*
 * Binds the fragment_editor layout to typed fields for its ten children, among them a CanvasView,
 * a CropImageView and the menu RecyclerView. Both inflate overloads create the root and hand it to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only when all
 * ten are present; otherwise it throws, naming the first id it could not find. getRoot exposes the
 * ConstraintLayout root.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltazo.screenshot.Web2Pic.R;
import com.veltazo.screenshot.Web2Pic.widget.canvasview.CanvasView;
import com.theartofdev.edmodo.cropper.CropImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditorBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its type comes from the cast that bind applies to
   * the incoming root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomContent;

  @NonNull
  public final CanvasView canvasView;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivGlobalRedo;

  @NonNull
  public final ImageView ivGlobalUndo;

  @NonNull
  public final LinearLayout llGlobalUndoRedo;

  @NonNull
  public final LinearLayoutCompat lnCropView;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Private; its only caller is bind, which supplies views already checked for null, in this
   * argument order.
   */
  private FragmentEditorBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomContent,
      @NonNull CanvasView canvasView, @NonNull CropImageView cropView, @NonNull FrameLayout flAds,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivGlobalRedo, @NonNull ImageView ivGlobalUndo,
      @NonNull LinearLayout llGlobalUndoRedo, @NonNull LinearLayoutCompat lnCropView,
      @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.canvasView = canvasView;
    this.cropView = cropView;
    this.flAds = flAds;
    this.flBottom = flBottom;
    this.ivGlobalRedo = ivGlobalRedo;
    this.ivGlobalUndo = ivGlobalUndo;
    this.llGlobalUndoRedo = llGlobalUndoRedo;
    this.lnCropView = lnCropView;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false means the inflated view itself comes back and is handed to
   * bind; parent, if given, only shapes the root's layout params.
   */
  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_editor, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which id is reported: with both crop_view and rv_menu missing,
   * crop_view is checked first and named in the exception.
   */
  @NonNull
  public static FragmentEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_content;
      FrameLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.canvas_view;
      CanvasView canvasView = ViewBindings.findChildViewById(rootView, id);
      if (canvasView == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.fl_ads;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_global_redo;
      ImageView ivGlobalRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalRedo == null) {
        break missingId;
      }

      id = R.id.iv_global_undo;
      ImageView ivGlobalUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalUndo == null) {
        break missingId;
      }

      id = R.id.ll_global_undo_redo;
      LinearLayout llGlobalUndoRedo = ViewBindings.findChildViewById(rootView, id);
      if (llGlobalUndoRedo == null) {
        break missingId;
      }

      id = R.id.ln_crop_view;
      LinearLayoutCompat lnCropView = ViewBindings.findChildViewById(rootView, id);
      if (lnCropView == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentEditorBinding((ConstraintLayout) rootView, bottomContent, canvasView,
          cropView, flAds, flBottom, ivGlobalRedo, ivGlobalUndo, llGlobalUndoRedo, lnCropView,
          rvMenu);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
