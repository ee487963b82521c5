/*
 * Holds typed references to the twenty-three bound views of the fragment_mosaic_config layout
 * beneath a ConstraintLayout root. Three of these are included layouts wrapped in their own
 * binding objects. Callers get an instance through either inflate overload, which inflates the
 * layout and hands its root to bind. bind looks each id up in a fixed order and builds the nested
 * bindings as it goes. It reaches the private constructor only once every lookup has succeeded.
 * The first missing id stops the walk and is reported by its resource name, so views after it are
 * not checked.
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
import androidx.constraintlayout.widget.Guideline;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMosaicConfigBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot. It is the argument to bind cast to
   * ConstraintLayout, not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomNavigation;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final FrameLayout flEditorContent;

  @NonNull
  public final FrameLayout flTitleBar;

  /**
   * A Guideline is bound like any other child, so it must be present under
   * R.id.gd_center_horizontal for bind to succeed.
   */
  @NonNull
  public final Guideline gdCenterHorizontal;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivActionRedo;

  @NonNull
  public final ImageView ivActionUndo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivModeEraser;

  @NonNull
  public final ImageView ivModeRectangle;

  @NonNull
  public final ImageView ivModeTouch;

  @NonNull
  public final ImageView ivSelectEffect;

  @NonNull
  public final ImageView ivSelectEffectSize;

  @NonNull
  public final ImageView ivSelectSize;

  /**
   * Not a View but the binding built from the view at R.id.layout_effect. Callers reach that
   * included layout through this binding object rather than a raw View.
   */
  @NonNull
  public final LayoutMosaicEffectBinding layoutEffect;

  @NonNull
  public final LayoutMosaicEffectSizeBinding layoutEffectSize;

  @NonNull
  public final LayoutMosaicSizeBinding layoutSize;

  /**
   * Declared as ConstraintLayout, and bind assigns the R.id.ll_mosaic_menu lookup to that type.
   * The view in the layout must therefore be a ConstraintLayout, or the implicit cast at the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llMosaicMenu;

  @NonNull
  public final LinearLayout llUndoRedo;

  @NonNull
  public final TextView tvMosaic;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so only bind can create an instance, and only after its null checks. The argument
   * order here must match the order of the values passed in bind's return statement, since many
   * parameters share a type and a swap would still compile.
   */
  private FragmentMosaicConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomNavigation, @NonNull View divider,
      @NonNull View divider2, @NonNull FrameLayout flEditorContent,
      @NonNull FrameLayout flTitleBar, @NonNull Guideline gdCenterHorizontal,
      @NonNull ImageView ivAccept, @NonNull ImageView ivActionRedo,
      @NonNull ImageView ivActionUndo, @NonNull ImageView ivClose,
      @NonNull ImageView ivModeEraser, @NonNull ImageView ivModeRectangle,
      @NonNull ImageView ivModeTouch, @NonNull ImageView ivSelectEffect,
      @NonNull ImageView ivSelectEffectSize, @NonNull ImageView ivSelectSize,
      @NonNull LayoutMosaicEffectBinding layoutEffect,
      @NonNull LayoutMosaicEffectSizeBinding layoutEffectSize,
      @NonNull LayoutMosaicSizeBinding layoutSize, @NonNull ConstraintLayout llMosaicMenu,
      @NonNull LinearLayout llUndoRedo, @NonNull TextView tvMosaic, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clBottomNavigation = clBottomNavigation;
    this.divider = divider;
    this.divider2 = divider2;
    this.flEditorContent = flEditorContent;
    this.flTitleBar = flTitleBar;
    this.gdCenterHorizontal = gdCenterHorizontal;
    this.ivAccept = ivAccept;
    this.ivActionRedo = ivActionRedo;
    this.ivActionUndo = ivActionUndo;
    this.ivClose = ivClose;
    this.ivModeEraser = ivModeEraser;
    this.ivModeRectangle = ivModeRectangle;
    this.ivModeTouch = ivModeTouch;
    this.ivSelectEffect = ivSelectEffect;
    this.ivSelectEffectSize = ivSelectEffectSize;
    this.ivSelectSize = ivSelectSize;
    this.layoutEffect = layoutEffect;
    this.layoutEffectSize = layoutEffectSize;
    this.layoutSize = layoutSize;
    this.llMosaicMenu = llMosaicMenu;
    this.llUndoRedo = llUndoRedo;
    this.tvMosaic = tvMosaic;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMosaicConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMosaicConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build layout params from it. attachToRoot is false so the
    // call returns the layout root that bind needs rather than parent. Attaching is done
    // separately afterward.
    View root = inflater.inflate(R.layout.fragment_mosaic_config, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMosaicConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed. For example, if R.id.divider2 is absent,
    // cl_bottom_navigation and divider succeed, the walk stops at divider2, and the message names
    // divider2.
    missingId: {
      id = R.id.cl_bottom_navigation;
      ConstraintLayout clBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (clBottomNavigation == null) {
        break missingId;
      }

      // divider, divider2 and view_divider are three distinct ids, each checked on its own. The
      // presence of one does not satisfy the others.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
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

      id = R.id.gd_center_horizontal;
      Guideline gdCenterHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (gdCenterHorizontal == null) {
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

      id = R.id.iv_mode_eraser;
      ImageView ivModeEraser = ViewBindings.findChildViewById(rootView, id);
      if (ivModeEraser == null) {
        break missingId;
      }

      id = R.id.iv_mode_rectangle;
      ImageView ivModeRectangle = ViewBindings.findChildViewById(rootView, id);
      if (ivModeRectangle == null) {
        break missingId;
      }

      id = R.id.iv_mode_touch;
      ImageView ivModeTouch = ViewBindings.findChildViewById(rootView, id);
      if (ivModeTouch == null) {
        break missingId;
      }

      id = R.id.iv_select_effect;
      ImageView ivSelectEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectEffect == null) {
        break missingId;
      }

      id = R.id.iv_select_effect_size;
      ImageView ivSelectEffectSize = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectEffectSize == null) {
        break missingId;
      }

      id = R.id.iv_select_size;
      ImageView ivSelectSize = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSize == null) {
        break missingId;
      }

      id = R.id.layout_effect;
      // The included layout is first fetched as a plain View and null-checked, then wrapped by its
      // binding's bind. So a nested binding is never built from a null view.
      View layoutEffect = ViewBindings.findChildViewById(rootView, id);
      if (layoutEffect == null) {
        break missingId;
      }
      LayoutMosaicEffectBinding binding_layoutEffect = LayoutMosaicEffectBinding.bind(layoutEffect);

      id = R.id.layout_effect_size;
      View layoutEffectSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutEffectSize == null) {
        break missingId;
      }
      // Built before ll_mosaic_menu and the later ids are looked up. A missing later view
      // therefore still throws after the nested bindings were created, and they are discarded.
      LayoutMosaicEffectSizeBinding binding_layoutEffectSize = LayoutMosaicEffectSizeBinding.bind(layoutEffectSize);

      id = R.id.layout_size;
      View layoutSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutSize == null) {
        break missingId;
      }
      LayoutMosaicSizeBinding binding_layoutSize = LayoutMosaicSizeBinding.bind(layoutSize);

      id = R.id.ll_mosaic_menu;
      ConstraintLayout llMosaicMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMosaicMenu == null) {
        break missingId;
      }

      id = R.id.ll_undo_redo;
      LinearLayout llUndoRedo = ViewBindings.findChildViewById(rootView, id);
      if (llUndoRedo == null) {
        break missingId;
      }

      id = R.id.tv_mosaic;
      TextView tvMosaic = ViewBindings.findChildViewById(rootView, id);
      if (tvMosaic == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null, which is what lets every
      // field carry @NonNull.
      return new FragmentMosaicConfigBinding((ConstraintLayout) rootView, clBottomNavigation,
          divider, divider2, flEditorContent, flTitleBar, gdCenterHorizontal, ivAccept,
          ivActionRedo, ivActionUndo, ivClose, ivModeEraser, ivModeRectangle, ivModeTouch,
          ivSelectEffect, ivSelectEffectSize, ivSelectSize, binding_layoutEffect,
          binding_layoutEffectSize, binding_layoutSize, llMosaicMenu, llUndoRedo, tvMosaic,
          viewDivider);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, for example
    // ending in id/divider2 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
