/*
 * Maps the layout_text_border_pen_color view tree onto typed fields so callers need not look views
 * up by id themselves. Either inflate builds the tree and passes its root to bind, or bind is
 * called on a tree that already exists. bind finds the ImageView and the RecyclerView under the
 * root and keeps them, with the ConstraintLayout root, in a new instance whose fields never
 * change. A layout lacking either id makes bind throw instead of returning a partly filled
 * binding.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTextBorderPenColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivColorize;

  @NonNull
  public final RecyclerView rvTemplateColor;

  private LayoutTextBorderPenColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivColorize, @NonNull RecyclerView rvTemplateColor) {
    this.rootView = rootView;
    this.ivColorize = ivColorize;
    this.rvTemplateColor = rvTemplateColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextBorderPenColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in field order. If iv_colorize is found but rv_template_color is not, id
    // still holds R.id.rv_template_color when the block is left, so the exception names that view.
    missingId: {
      id = R.id.iv_colorize;
      ImageView ivColorize = ViewBindings.findChildViewById(rootView, id);
      if (ivColorize == null) {
        break missingId;
      }

      id = R.id.rv_template_color;
      RecyclerView rvTemplateColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateColor == null) {
        break missingId;
      }

      return new LayoutTextBorderPenColorBinding((ConstraintLayout) rootView, ivColorize,
          rvTemplateColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTextBorderPenColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextBorderPenColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater give the root layout params that suit parent
    // without adding it yet. The check below adds it only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_text_border_pen_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
