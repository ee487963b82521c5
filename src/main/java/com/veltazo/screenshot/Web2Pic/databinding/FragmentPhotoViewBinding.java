/*
 * Binds the fragment_photo_view layout, whose ConstraintLayout root holds one PhotoView from the
 * chrisbanes photoview library, and exposes that view as a non-null field. Creation always ends in
 * bind, which either finds the view or throws naming its id.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltazo.screenshot.Web2Pic.R;
import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPhotoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView pvExportImage;

  private FragmentPhotoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView pvExportImage) {
    this.rootView = rootView;
    this.pvExportImage = pvExportImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only. With false, the inflater returns the layout root for
    // bind to search. Attaching afterward needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pv_export_image;
      PhotoView pvExportImage = ViewBindings.findChildViewById(rootView, id);
      if (pvExportImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // the missing-view error.
      return new FragmentPhotoViewBinding((ConstraintLayout) rootView, pvExportImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
