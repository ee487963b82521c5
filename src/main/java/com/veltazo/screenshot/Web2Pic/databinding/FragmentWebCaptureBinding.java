/*
 * Wraps the fragment_web_capture layout, a RelativeLayout root with an ad container frame and a
 * search text field. inflate builds the tree and bind resolves both children, checking fl_ads and
 * then tie_search. The first ID that cannot be found is named in a NullPointerException, so a
 * returned object always has both fields set.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltazo.screenshot.Web2Pic.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWebCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final TextInputEditText tieSearch;

  private FragmentWebCaptureBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAds,
      @NonNull TextInputEditText tieSearch) {
    this.rootView = rootView;
    this.flAds = flAds;
    this.tieSearch = tieSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Whether the view is attached
    // is decided by attachToParent and done with addView.
    View root = inflater.inflate(R.layout.fragment_web_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebCaptureBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw below. id keeps whichever lookup failed.
    missingId: {
      id = R.id.fl_ads;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.tie_search;
      // Checked after fl_ads, so if both views are absent the exception names fl_ads, because the
      // block is left at the first failure.
      TextInputEditText tieSearch = ViewBindings.findChildViewById(rootView, id);
      if (tieSearch == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; another root class throws
      // ClassCastException rather than the missing-view message.
      return new FragmentWebCaptureBinding((RelativeLayout) rootView, flAds, tieSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
