/*
 * Binds the fragment_select_photo layout, exposing a preview container, two RecyclerViews and two
 * text views beside the ConstraintLayout root. inflate produces the root and hands it to bind.
 * bind looks up the five required children in sequence and builds the binding from them. rvPhoto
 * and rvPhotoSelect share a type, so callers must pick between them by field name. The
 * constructor's parameter order matches the lookup order.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSelectPhotoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clPreview;

  public final RecyclerView rvPhoto;

  public final RecyclerView rvPhotoSelect;

  public final TextView tvApply;

  public final TextView tvPreview;

  private FragmentSelectPhotoBinding(ConstraintLayout rootView, ConstraintLayout clPreview,
      RecyclerView rvPhoto, RecyclerView rvPhotoSelect, TextView tvApply, TextView tvPreview) {
    this.rootView = rootView;
    this.clPreview = clPreview;
    this.rvPhoto = rvPhoto;
    this.rvPhotoSelect = rvPhotoSelect;
    this.tvApply = tvApply;
    this.tvPreview = tvPreview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSelectPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSelectPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, the root is added to parent here, and bind then receives the
    // inflated root, not parent.
    View root = inflater.inflate(R.layout.fragment_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSelectPhotoBinding bind(View rootView) {
    int id;
    missingId: {
      // Each step writes id first and then searches; a null result exits the labeled block with id
      // pointing at that step's view. For example, a layout without tv_preview passes four checks
      // and fails on the fifth.
      id = R.id.cl_preview;
      ConstraintLayout clPreview = ViewBindings.findChildViewById(rootView, id);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_photo_select;
      RecyclerView rvPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoSelect == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching getRoot's declared return type; another
      // root type throws ClassCastException.
      return new FragmentSelectPhotoBinding((ConstraintLayout) rootView, clPreview, rvPhoto,
          rvPhotoSelect, tvApply, tvPreview);
    }
    // Only the break path lands here; when every lookup succeeds, the method returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
