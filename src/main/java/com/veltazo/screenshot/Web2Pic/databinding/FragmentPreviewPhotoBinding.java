/*
 * Binds the fragment_preview_photo layout, exposing a bottom container, three text views and a
 * ViewPager2 as public final fields beside the ConstraintLayout root. inflate builds the view tree
 * and passes its root to bind. bind checks the five required children in a fixed order and
 * constructs the binding only when all of them are found. The first missing child stops the search
 * and is the one named in the thrown exception, so children after it are not checked.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPreviewPhotoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clBottom;

  public final TextView tvApply;

  public final TextView tvBack;

  public final TextView tvIndex;

  public final ViewPager2 vpPreviewPhoto;

  private FragmentPreviewPhotoBinding(ConstraintLayout rootView, ConstraintLayout clBottom,
      TextView tvApply, TextView tvBack, TextView tvIndex, ViewPager2 vpPreviewPhoto) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.tvApply = tvApply;
    this.tvBack = tvBack;
    this.tvIndex = tvIndex;
    this.vpPreviewPhoto = vpPreviewPhoto;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPreviewPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPreviewPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPreviewPhotoBinding bind(View rootView) {
    int id;
    // Lookups run in the order clBottom, tvApply, tvBack, tvIndex, vpPreviewPhoto. If both tv_back
    // and tv_index are absent, the error names tv_back, because the block breaks at the first
    // null.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.vp_preview_photo;
      ViewPager2 vpPreviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpPreviewPhoto == null) {
        break missingId;
      }

      // All five fields are non-null once this point is reached, so callers need no null checks on
      // them.
      return new FragmentPreviewPhotoBinding((ConstraintLayout) rootView, clBottom, tvApply, tvBack,
          tvIndex, vpPreviewPhoto);
    }
    // id still holds the last ID assigned before the break, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
