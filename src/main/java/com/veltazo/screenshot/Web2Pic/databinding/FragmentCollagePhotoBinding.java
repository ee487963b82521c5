/*
 * Binds fragment_collage_photo, whose ConstraintLayout root holds a CircularProgressIndicator,
 * FrameLayouts with ids fl_ads and fl_sort_container, a ScrollView, and LinearLayouts with ids
 * such as ln_add, ln_auto_stitch and ln_sort. inflate creates the layout and passes its root to
 * bind. bind resolves eleven required views one by one and either returns a binding holding all of
 * them or throws NullPointerException naming the first id not found. Callers reach the root
 * through getRoot and the children through public final fields that do not change after
 * construction.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltazo.screenshot.Web2Pic.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_collage_photo. All fields are non-null once bind returns.
 */
public final class FragmentCollagePhotoBinding implements ViewBinding {

  /**
   * Kept private; callers reach it through getRoot, which is typed as ConstraintLayout rather than
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  @NonNull
  public final FrameLayout flAds;

  /**
   * A LinearLayout despite its prefix: it stacks the crop tools and sits in lnPhotoParent.
   */
  @NonNull
  public final LinearLayout flCropTool;

  @NonNull
  public final FrameLayout flSortContainer;

  @NonNull
  public final LinearLayout lnAdd;

  @NonNull
  public final LinearLayout lnAutoStitch;

  @NonNull
  public final LinearLayout lnDirection;

  @NonNull
  public final LinearLayout lnPhoto;

  @NonNull
  public final LinearLayout lnPhotoParent;

  @NonNull
  public final LinearLayout lnSort;

  @NonNull
  public final ScrollView svPhotoCollage;

  /**
   * Private, so instances come only from bind, which passes each view only after it has been
   * found.
   */
  private FragmentCollagePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator cpiLoading, @NonNull FrameLayout flAds,
      @NonNull LinearLayout flCropTool, @NonNull FrameLayout flSortContainer,
      @NonNull LinearLayout lnAdd, @NonNull LinearLayout lnAutoStitch,
      @NonNull LinearLayout lnDirection, @NonNull LinearLayout lnPhoto,
      @NonNull LinearLayout lnPhotoParent, @NonNull LinearLayout lnSort,
      @NonNull ScrollView svPhotoCollage) {
    this.rootView = rootView;
    this.cpiLoading = cpiLoading;
    this.flAds = flAds;
    this.flCropTool = flCropTool;
    this.flSortContainer = flSortContainer;
    this.lnAdd = lnAdd;
    this.lnAutoStitch = lnAutoStitch;
    this.lnDirection = lnDirection;
    this.lnPhoto = lnPhoto;
    this.lnPhotoParent = lnPhotoParent;
    this.lnSort = lnSort;
    this.svPhotoCollage = svPhotoCollage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens through addView, so a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_collage_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollagePhotoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Lookups run in field order from cpi_loading to sv_photo_collage, so when several views are
      // missing only the first is reported.
      id = R.id.cpi_loading;
      CircularProgressIndicator cpiLoading = ViewBindings.findChildViewById(rootView, id);
      if (cpiLoading == null) {
        break missingId;
      }

      id = R.id.fl_ads;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      // fl_crop_tool is assigned to a LinearLayout. If the layout declares it as another type, the
      // generic findChildViewById result fails with ClassCastException on assignment.
      id = R.id.fl_crop_tool;
      LinearLayout flCropTool = ViewBindings.findChildViewById(rootView, id);
      if (flCropTool == null) {
        break missingId;
      }

      id = R.id.fl_sort_container;
      FrameLayout flSortContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSortContainer == null) {
        break missingId;
      }

      id = R.id.ln_add;
      LinearLayout lnAdd = ViewBindings.findChildViewById(rootView, id);
      if (lnAdd == null) {
        break missingId;
      }

      id = R.id.ln_auto_stitch;
      LinearLayout lnAutoStitch = ViewBindings.findChildViewById(rootView, id);
      if (lnAutoStitch == null) {
        break missingId;
      }

      id = R.id.ln_direction;
      LinearLayout lnDirection = ViewBindings.findChildViewById(rootView, id);
      if (lnDirection == null) {
        break missingId;
      }

      id = R.id.ln_photo;
      LinearLayout lnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lnPhoto == null) {
        break missingId;
      }

      id = R.id.ln_photo_parent;
      LinearLayout lnPhotoParent = ViewBindings.findChildViewById(rootView, id);
      if (lnPhotoParent == null) {
        break missingId;
      }

      id = R.id.ln_sort;
      LinearLayout lnSort = ViewBindings.findChildViewById(rootView, id);
      if (lnSort == null) {
        break missingId;
      }

      id = R.id.sv_photo_collage;
      // The ScrollView is the last lookup; reaching the return below means all eleven views were
      // found.
      ScrollView svPhotoCollage = ViewBindings.findChildViewById(rootView, id);
      if (svPhotoCollage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentCollagePhotoBinding((ConstraintLayout) rootView, cpiLoading, flAds,
          flCropTool, flSortContainer, lnAdd, lnAutoStitch, lnDirection, lnPhoto, lnPhotoParent,
          lnSort, svPhotoCollage);
    }
    // getResourceName turns the stored int id into its package:id/name string, so the exception
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
