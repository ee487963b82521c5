/*
 * Gives typed access to three effect image views of the layout_mosaic_effect layout, named blur,
 * pixelated and triangle. Its LinearLayout root is exposed again as llEffect. Inflate builds the
 * tree and passes it to bind, which finds the three images by id in that order and builds the
 * instance. If any image is missing, bind throws naming the first id it could not find.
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

public final class LayoutMosaicEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEffectBlur;

  @NonNull
  public final ImageView ivEffectPixelated;

  @NonNull
  public final ImageView ivEffectTriangle;

  @NonNull
  public final LinearLayout llEffect;

  /**
   * Private so every instance comes from bind. llEffect and rootView always refer to the same
   * view.
   */
  private LayoutMosaicEffectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEffectBlur, @NonNull ImageView ivEffectPixelated,
      @NonNull ImageView ivEffectTriangle, @NonNull LinearLayout llEffect) {
    this.rootView = rootView;
    this.ivEffectBlur = ivEffectBlur;
    this.ivEffectPixelated = ivEffectPixelated;
    this.ivEffectTriangle = ivEffectTriangle;
    this.llEffect = llEffect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMosaicEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMosaicEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches only when the flag asks, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_mosaic_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMosaicEffectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. For example, with blur found and both pixelated and triangle
    // absent, the break leaves id at R.id.iv_effect_pixelated.
    missingId: {
      id = R.id.iv_effect_blur;
      ImageView ivEffectBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectBlur == null) {
        break missingId;
      }

      id = R.id.iv_effect_pixelated;
      ImageView ivEffectPixelated = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectPixelated == null) {
        break missingId;
      }

      id = R.id.iv_effect_triangle;
      ImageView ivEffectTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectTriangle == null) {
        break missingId;
      }

      // The root is reused as llEffect without a lookup. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout llEffect = (LinearLayout) rootView;

      return new LayoutMosaicEffectBinding((LinearLayout) rootView, ivEffectBlur, ivEffectPixelated,
          ivEffectTriangle, llEffect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
