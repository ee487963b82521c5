/*
 * Binds the fragment_share_and_share layout, whose LinearLayout root holds a card, a FrameLayout,
 * two ImageViews, a ProgressBar, a RecyclerView and a TextView. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves all seven children in a fixed order. The
 * resulting object keeps no state beyond these final view references. If any child is absent, bind
 * throws, naming the first missing ID, instead of returning.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShareAndShareBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CardView cvImageHost;

  /**
   * flAds is required like the other children; a layout without fl_ads makes bind throw.
   */
  public final FrameLayout flAds;

  public final ImageView ivResultImage;

  public final ImageView ivZoom;

  public final ProgressBar pbLoading;

  public final RecyclerView rvShareOpts;

  public final TextView tvFail;

  private FragmentShareAndShareBinding(LinearLayout rootView, CardView cvImageHost,
      FrameLayout flAds, ImageView ivResultImage, ImageView ivZoom, ProgressBar pbLoading,
      RecyclerView rvShareOpts, TextView tvFail) {
    this.rootView = rootView;
    this.cvImageHost = cvImageHost;
    this.flAds = flAds;
    this.ivResultImage = ivResultImage;
    this.ivZoom = ivZoom;
    this.pbLoading = pbLoading;
    this.rvShareOpts = rvShareOpts;
    this.tvFail = tvFail;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentShareAndShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentShareAndShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The one-argument overload reaches here with a null parent, so the root gets no layout params
    // from a parent.
    View root = inflater.inflate(R.layout.fragment_share_and_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentShareAndShareBinding bind(View rootView) {
    int id;
    missingId: {
      // The seven lookups run as cv_image_host, fl_ads, iv_result_image, iv_zoom, pb_loading,
      // rv_share_opts, tv_fail. With both pb_loading and tv_fail missing, the exception names
      // pb_loading, the earlier one.
      id = R.id.cv_image_host;
      CardView cvImageHost = ViewBindings.findChildViewById(rootView, id);
      if (cvImageHost == null) {
        break missingId;
      }

      id = R.id.fl_ads;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.iv_result_image;
      ImageView ivResultImage = ViewBindings.findChildViewById(rootView, id);
      if (ivResultImage == null) {
        break missingId;
      }

      id = R.id.iv_zoom;
      ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_share_opts;
      RecyclerView rvShareOpts = ViewBindings.findChildViewById(rootView, id);
      if (rvShareOpts == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      // Arguments follow the lookup order, and every one of them is non-null here.
      return new FragmentShareAndShareBinding((LinearLayout) rootView, cvImageHost, flAds,
          ivResultImage, ivZoom, pbLoading, rvShareOpts, tvFail);
    }
    // id holds the ID of the lookup that broke out, since each step overwrites it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
