/*
 * Binds the layout_text_style_stroke controls: three ImageViews, a RecyclerView and an
 * IndicatorSeekBar under a ConstraintLayout root. Apart from the seek bar id and layout, the
 * fields match those of the color binding. Each instance is therefore tied to its own inflated
 * tree, and the two are not interchangeable. inflate produces the tree and calls bind, which
 * checks the five ids in order and throws on the first missing one.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltazo.screenshot.Web2Pic.R;
import com.warkiz.widget.IndicatorSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTextStyleStrokeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivColorize;

  @NonNull
  public final ImageView ivOpacity;

  @NonNull
  public final ImageView ivResetColor;

  @NonNull
  public final RecyclerView rvTemplateColor;

  @NonNull
  public final IndicatorSeekBar sbSize;

  private LayoutTextStyleStrokeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivColorize, @NonNull ImageView ivOpacity, @NonNull ImageView ivResetColor,
      @NonNull RecyclerView rvTemplateColor, @NonNull IndicatorSeekBar sbSize) {
    this.rootView = rootView;
    this.ivColorize = ivColorize;
    this.ivOpacity = ivOpacity;
    this.ivResetColor = ivResetColor;
    this.rvTemplateColor = rvTemplateColor;
    this.sbSize = sbSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextStyleStrokeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The sb_size id is also used by the size layout's binding. Each bind searches only under the
    // root it is given, so the shared id never crosses between trees.
    missingId: {
      id = R.id.iv_colorize;
      ImageView ivColorize = ViewBindings.findChildViewById(rootView, id);
      if (ivColorize == null) {
        break missingId;
      }

      id = R.id.iv_opacity;
      ImageView ivOpacity = ViewBindings.findChildViewById(rootView, id);
      if (ivOpacity == null) {
        break missingId;
      }

      id = R.id.iv_reset_color;
      ImageView ivResetColor = ViewBindings.findChildViewById(rootView, id);
      if (ivResetColor == null) {
        break missingId;
      }

      id = R.id.rv_template_color;
      RecyclerView rvTemplateColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateColor == null) {
        break missingId;
      }

      id = R.id.sb_size;
      IndicatorSeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      return new LayoutTextStyleStrokeBinding((ConstraintLayout) rootView, ivColorize, ivOpacity,
          ivResetColor, rvTemplateColor, sbSize);
    }
    // Reached only by a break, so id names exactly the first view not found; later views in the
    // order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTextStyleStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextStyleStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The explicit addView keeps one path for both flag values,
    // with bind always receiving the inflated root.
    View root = inflater.inflate(R.layout.layout_text_style_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
