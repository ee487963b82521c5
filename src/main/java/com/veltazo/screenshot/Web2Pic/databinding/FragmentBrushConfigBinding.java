/*
 * Binds the fragment_brush_config layout to typed fields. inflate creates the layout and hands its
 * root to bind, and bind may also be called on a view that is already inflated. bind resolves an
 * ImageView (iv_colorize), a RecyclerView (rv_template_color) and two IndicatorSeekBar views
 * (sb_opacity, sb_size), and the binding keeps them together with the root. When any id is not
 * found, bind throws NullPointerException carrying that id's resource name.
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

/**
 * Binding for fragment_brush_config, the brush panel included in fragment_draw_config. None of the
 * fields is null once bind returns.
 */
public final class FragmentBrushConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivColorize;

  @NonNull
  public final RecyclerView rvTemplateColor;

  @NonNull
  public final IndicatorSeekBar sbOpacity;

  @NonNull
  public final IndicatorSeekBar sbSize;

  private FragmentBrushConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivColorize, @NonNull RecyclerView rvTemplateColor,
      @NonNull IndicatorSeekBar sbOpacity, @NonNull IndicatorSeekBar sbSize) {
    this.rootView = rootView;
    this.ivColorize = ivColorize;
    this.rvTemplateColor = rvTemplateColor;
    this.sbOpacity = sbOpacity;
    this.sbSize = sbSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrushConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrushConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate; the view is added by addView instead, and a
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_brush_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrushConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are looked up in field order, so when several ids are missing the error reports the
      // earliest, iv_colorize before rv_template_color.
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

      id = R.id.sb_opacity;
      IndicatorSeekBar sbOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sbOpacity == null) {
        break missingId;
      }

      id = R.id.sb_size;
      IndicatorSeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      // The include's root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentBrushConfigBinding((ConstraintLayout) rootView, ivColorize,
          rvTemplateColor, sbOpacity, sbSize);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
