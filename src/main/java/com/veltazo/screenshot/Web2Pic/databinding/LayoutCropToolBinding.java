/*
 * Gives typed access to the crop and undo image views of the layout_crop_tool layout. Inflate
 * builds the tree and passes it to bind, which finds both images by id. bind then reuses the root
 * itself as lnRoot, so getRoot() and lnRoot return the same LinearLayout.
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

public final class LayoutCropToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvCrop;

  @NonNull
  public final ImageView imvUndo;

  @NonNull
  public final LinearLayout lnRoot;

  private LayoutCropToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvCrop,
      @NonNull ImageView imvUndo, @NonNull LinearLayout lnRoot) {
    this.rootView = rootView;
    this.imvCrop = imvCrop;
    this.imvUndo = imvUndo;
    this.lnRoot = lnRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCropToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCropToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches manually only when asked, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_crop_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCropToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imv_crop;
      ImageView imvCrop = ViewBindings.findChildViewById(rootView, id);
      if (imvCrop == null) {
        break missingId;
      }

      id = R.id.imv_undo;
      ImageView imvUndo = ViewBindings.findChildViewById(rootView, id);
      if (imvUndo == null) {
        break missingId;
      }

      // No lookup is needed for lnRoot because it is the root view. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout lnRoot = (LinearLayout) rootView;

      return new LayoutCropToolBinding((LinearLayout) rootView, imvCrop, imvUndo, lnRoot);
    }
    // Only reached after a null lookup. For example, with imv_crop found and imv_undo missing, id
    // holds R.id.imv_undo and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
