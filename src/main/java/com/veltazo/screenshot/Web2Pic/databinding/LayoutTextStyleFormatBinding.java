/*
 * Binds the six ImageViews of the layout_text_style_format layout, three for alignment and three
 * for bold, italic and underline, to fields. Unlike most of the layouts around it, this one has a
 * LinearLayout root, which getRoot returns and bind casts to. inflate creates the tree and hands
 * it to bind. bind resolves every view before building the instance, so a caller holding a binding
 * can use all six fields without null checks.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTextStyleFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTextFormatAlignCenter;

  @NonNull
  public final ImageView ivTextFormatAlignLeft;

  @NonNull
  public final ImageView ivTextFormatAlignRight;

  @NonNull
  public final ImageView ivTextFormatBold;

  @NonNull
  public final ImageView ivTextFormatItalic;

  @NonNull
  public final ImageView ivTextFormatUnderline;

  private LayoutTextStyleFormatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTextFormatAlignCenter, @NonNull ImageView ivTextFormatAlignLeft,
      @NonNull ImageView ivTextFormatAlignRight, @NonNull ImageView ivTextFormatBold,
      @NonNull ImageView ivTextFormatItalic, @NonNull ImageView ivTextFormatUnderline) {
    this.rootView = rootView;
    this.ivTextFormatAlignCenter = ivTextFormatAlignCenter;
    this.ivTextFormatAlignLeft = ivTextFormatAlignLeft;
    this.ivTextFormatAlignRight = ivTextFormatAlignRight;
    this.ivTextFormatBold = ivTextFormatBold;
    this.ivTextFormatItalic = ivTextFormatItalic;
    this.ivTextFormatUnderline = ivTextFormatUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextStyleFormatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups follow alphabetical field order, not on-screen order. The first failing one
    // decides the message: with align_left and bold both missing, the exception names align_left
    // because it is checked earlier.
    missingId: {
      id = R.id.iv_text_format_align_center;
      ImageView ivTextFormatAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivTextFormatAlignCenter == null) {
        break missingId;
      }

      id = R.id.iv_text_format_align_left;
      ImageView ivTextFormatAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTextFormatAlignLeft == null) {
        break missingId;
      }

      id = R.id.iv_text_format_align_right;
      ImageView ivTextFormatAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTextFormatAlignRight == null) {
        break missingId;
      }

      id = R.id.iv_text_format_bold;
      ImageView ivTextFormatBold = ViewBindings.findChildViewById(rootView, id);
      if (ivTextFormatBold == null) {
        break missingId;
      }

      id = R.id.iv_text_format_italic;
      ImageView ivTextFormatItalic = ViewBindings.findChildViewById(rootView, id);
      if (ivTextFormatItalic == null) {
        break missingId;
      }

      id = R.id.iv_text_format_underline;
      ImageView ivTextFormatUnderline = ViewBindings.findChildViewById(rootView, id);
      if (ivTextFormatUnderline == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to the layout's root type. If the root element
      // became another container, this cast would throw even though all six children were found.
      return new LayoutTextStyleFormatBinding((LinearLayout) rootView, ivTextFormatAlignCenter,
          ivTextFormatAlignLeft, ivTextFormatAlignRight, ivTextFormatBold, ivTextFormatItalic,
          ivTextFormatUnderline);
    }
    // Only reached by a break, so id always holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTextStyleFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, giving a free-standing tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextStyleFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater. When attachToParent is true,
    // the view added to parent is the same root that bind wraps, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_text_style_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
