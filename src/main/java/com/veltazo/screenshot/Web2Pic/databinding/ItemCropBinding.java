/*
 * Wraps the item_crop layout, a LinearLayout root with an image and a title text view. inflate
 * builds the tree and passes it to bind, which checks iv_crop and then tv_crop_item_title. If
 * either ID is absent, bind throws a NullPointerException that names it, so a returned object
 * always holds both views.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCrop;

  @NonNull
  public final TextView tvCropItemTitle;

  private ItemCropBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCrop,
      @NonNull TextView tvCropItemTitle) {
    this.rootView = rootView;
    this.ivCrop = ivCrop;
    this.tvCropItemTitle = tvCropItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here, since attachToRoot is false. A list adapter
    // would typically pass its parent with attachToParent false and leave attaching to the list.
    View root = inflater.inflate(R.layout.item_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCropBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the throw below with id set to the lookup that failed.
    missingId: {
      id = R.id.iv_crop;
      ImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.tv_crop_item_title;
      TextView tvCropItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCropItemTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException
      // after both lookups have passed.
      return new ItemCropBinding((LinearLayout) rootView, ivCrop, tvCropItemTitle);
    }
    // Builds the message from the failed ID's resource name. For example, if only the title is
    // absent, the message ends in id/tv_crop_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
