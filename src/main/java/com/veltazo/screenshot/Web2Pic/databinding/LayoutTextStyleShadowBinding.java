/*
 * Binds the layout_text_style_shadow tree: a Guideline, four ImageViews, a RecyclerView and two
 * IndicatorSeekBars, kept with the ConstraintLayout root. The path is the same as for the other
 * bindings: inflate builds the tree, and bind finds each view by id in a fixed order. bind then
 * either constructs an instance or throws on the first absent id. The Guideline is required like
 * any visible control, so removing it from the layout makes every bind fail.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.veltazo.screenshot.Web2Pic.R;
import com.warkiz.widget.IndicatorSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All eight child references are set once in the constructor and never change, so they stay valid
 * only as long as the caller keeps the same view tree.
 */
public final class LayoutTextStyleShadowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gdCenterHorizontal;

  @NonNull
  public final ImageView ivColorize;

  @NonNull
  public final ImageView ivResetColor;

  @NonNull
  public final ImageView ivShadowDelta;

  @NonNull
  public final ImageView ivShadowRadius;

  @NonNull
  public final RecyclerView rvTemplateColor;

  @NonNull
  public final IndicatorSeekBar sbShadowDelta;

  @NonNull
  public final IndicatorSeekBar sbShadowRadius;

  private LayoutTextStyleShadowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gdCenterHorizontal, @NonNull ImageView ivColorize,
      @NonNull ImageView ivResetColor, @NonNull ImageView ivShadowDelta,
      @NonNull ImageView ivShadowRadius, @NonNull RecyclerView rvTemplateColor,
      @NonNull IndicatorSeekBar sbShadowDelta, @NonNull IndicatorSeekBar sbShadowRadius) {
    this.rootView = rootView;
    this.gdCenterHorizontal = gdCenterHorizontal;
    this.ivColorize = ivColorize;
    this.ivResetColor = ivResetColor;
    this.ivShadowDelta = ivShadowDelta;
    this.ivShadowRadius = ivShadowRadius;
    this.rvTemplateColor = rvTemplateColor;
    this.sbShadowDelta = sbShadowDelta;
    this.sbShadowRadius = sbShadowRadius;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextStyleShadowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eight lookups run in order, starting with gd_center_horizontal. If only sb_shadow_radius
    // were missing, the first seven succeed, and the block is left at the last one with id set to
    // that id.
    missingId: {
      id = R.id.gd_center_horizontal;
      Guideline gdCenterHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (gdCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_colorize;
      ImageView ivColorize = ViewBindings.findChildViewById(rootView, id);
      if (ivColorize == null) {
        break missingId;
      }

      id = R.id.iv_reset_color;
      ImageView ivResetColor = ViewBindings.findChildViewById(rootView, id);
      if (ivResetColor == null) {
        break missingId;
      }

      id = R.id.iv_shadow_delta;
      ImageView ivShadowDelta = ViewBindings.findChildViewById(rootView, id);
      if (ivShadowDelta == null) {
        break missingId;
      }

      id = R.id.iv_shadow_radius;
      ImageView ivShadowRadius = ViewBindings.findChildViewById(rootView, id);
      if (ivShadowRadius == null) {
        break missingId;
      }

      id = R.id.rv_template_color;
      RecyclerView rvTemplateColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateColor == null) {
        break missingId;
      }

      id = R.id.sb_shadow_delta;
      IndicatorSeekBar sbShadowDelta = ViewBindings.findChildViewById(rootView, id);
      if (sbShadowDelta == null) {
        break missingId;
      }

      id = R.id.sb_shadow_radius;
      IndicatorSeekBar sbShadowRadius = ViewBindings.findChildViewById(rootView, id);
      if (sbShadowRadius == null) {
        break missingId;
      }

      // The constructor is private, so this line is the only place an instance is made, and only
      // after all eight references are non-null.
      return new LayoutTextStyleShadowBinding((ConstraintLayout) rootView, gdCenterHorizontal,
          ivColorize, ivResetColor, ivShadowDelta, ivShadowRadius, rvTemplateColor, sbShadowDelta,
          sbShadowRadius);
    }
    // getResourceName turns the numeric id into its resource name for the message. The exception
    // type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTextStyleShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no container, so the caller owns attaching the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextStyleShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies matching layout params. The later
    // addView is skipped unless requested, and it needs a non-null parent when it runs.
    View root = inflater.inflate(R.layout.layout_text_style_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
