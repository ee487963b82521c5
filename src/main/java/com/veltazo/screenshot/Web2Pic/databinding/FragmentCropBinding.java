/*
 * Binds fragment_crop: a ConstraintLayout root with ImageViews iv_accept and iv_close, a TabLayout
 * and a ViewPager2 with id vp_crop. inflate builds the layout and hands the root to bind. bind
 * finds the four children in order and throws NullPointerException with the resource name of the
 * first missing id.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.veltazo.screenshot.Web2Pic.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_crop. All fields are non-null once bind returns.
 */
public final class FragmentCropBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpCrop;

  private FragmentCropBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAccept,
      @NonNull ImageView ivClose, @NonNull TabLayout tabLayout, @NonNull ViewPager2 vpCrop) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.vpCrop = vpCrop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than passed to inflate; true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Lookups run in field order, so iv_accept is reported first if several views are absent.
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

      id = R.id.tab_layout;
      // TabLayout comes from the Material components library; a view of another type under
      // tab_layout fails the implicit cast with ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_crop;
      ViewPager2 vpCrop = ViewBindings.findChildViewById(rootView, id);
      if (vpCrop == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentCropBinding((ConstraintLayout) rootView, ivAccept, ivClose, tabLayout,
          vpCrop);
    }
    // getResourceName maps the id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
