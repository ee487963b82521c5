/*
 * Binds the fragment_sort_photo layout, exposing two ImageViews and a RecyclerView under a
 * LinearLayout root. inflate creates the tree and calls bind. bind checks the three children in
 * order and wraps them with the root. If one is missing, it throws NullPointerException with the
 * resource name of the first missing child.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSortPhotoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivAccept;

  public final ImageView ivClose;

  public final RecyclerView rvSort;

  private FragmentSortPhotoBinding(LinearLayout rootView, ImageView ivAccept, ImageView ivClose,
      RecyclerView rvSort) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.ivClose = ivClose;
    this.rvSort = rvSort;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * parent.
   */
  public static FragmentSortPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSortPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sort_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSortPhotoBinding bind(View rootView) {
    int id;
    missingId: {
      // Checks run ivAccept, ivClose, rvSort; a null from findChildViewById exits the block with
      // id left on the failing view.
      id = R.id.iv_accept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_sort;
      RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
      if (rvSort == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if rootView is of another type.
      return new FragmentSortPhotoBinding((LinearLayout) rootView, ivAccept, ivClose, rvSort);
    }
    // Reached only through a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
