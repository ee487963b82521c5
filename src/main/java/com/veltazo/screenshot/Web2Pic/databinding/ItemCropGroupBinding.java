/*
 * Wraps the item_crop_group layout, a ConstraintLayout root that contains one nested RecyclerView
 * under rv_crop_item. inflate creates the tree and passes it to bind, which verifies that the list
 * exists before building the object. If the list is absent, bind throws with the ID's resource
 * name.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCropGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCropItem;

  private ItemCropGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCropItem) {
    this.rootView = rootView;
    this.rvCropItem = rvCropItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCropGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCropGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so any attaching happens only through the explicit addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_crop_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCropGroupBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // There is only one lookup, so leaving this block always means rv_crop_item was not found.
    missingId: {
      id = R.id.rv_crop_item;
      RecyclerView rvCropItem = ViewBindings.findChildViewById(rootView, id);
      if (rvCropItem == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root class throws ClassCastException
      // here.
      return new ItemCropGroupBinding((ConstraintLayout) rootView, rvCropItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
