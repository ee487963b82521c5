/*
 * Wraps the fragment_map_capture layout, a bare FrameLayout with no bound children, so bind only
 * checks and casts the root. Inflation always goes through bind, and the root must be a
 * FrameLayout or the cast throws ClassCastException.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMapCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMapCaptureBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapCaptureBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, a null argument would pass the cast and leave getRoot
    // returning null. This check throws with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMapCaptureBinding((FrameLayout) rootView);
  }
}
