/*
 * Binds the five controls of the layout_text_style_color layout: three ImageViews, a RecyclerView
 * and an IndicatorSeekBar from the com.warkiz widget library. bind checks them in a fixed order
 * and either returns an instance holding all five plus the ConstraintLayout root, or throws on the
 * first one absent. The inflate overloads only produce the view tree and delegate to bind, so
 * every way of getting an instance passes through the same checks.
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

public final class LayoutTextStyleColorBinding implements ViewBinding {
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
  public final IndicatorSeekBar sbOpacity;

  private LayoutTextStyleColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivColorize, @NonNull ImageView ivOpacity, @NonNull ImageView ivResetColor,
      @NonNull RecyclerView rvTemplateColor, @NonNull IndicatorSeekBar sbOpacity) {
    this.rootView = rootView;
    this.ivColorize = ivColorize;
    this.ivOpacity = ivOpacity;
    this.ivResetColor = ivResetColor;
    this.rvTemplateColor = rvTemplateColor;
    this.sbOpacity = sbOpacity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextStyleColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With five lookups, the order decides which id is reported. If both iv_opacity and sb_opacity
    // were missing, the block is left at the second lookup and only iv_opacity appears in the
    // message; sb_opacity is never checked.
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

      id = R.id.sb_opacity;
      IndicatorSeekBar sbOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sbOpacity == null) {
        break missingId;
      }

      return new LayoutTextStyleColorBinding((ConstraintLayout) rootView, ivColorize, ivOpacity,
          ivResetColor, rvTemplateColor, sbOpacity);
    }
    // The int id is turned into its resource name so the failure message shows a readable id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTextStyleColorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container; the caller must supply
    // them when adding it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextStyleColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. Adding it explicitly afterwards keeps the root of
    // the inflated tree as the view handed to bind, in both cases.
    View root = inflater.inflate(R.layout.layout_text_style_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
