/*
 * Binds the fragment_home layout: six FloatingActionButtons, the FloatingActionMenu, a
 * LinearProgressIndicator and the RecyclerView rvPhoto. Both inflate overloads create the root and
 * pass it to bind. bind looks up all nine children by id in a fixed order and builds the binding
 * only when every one is found, reporting the first missing id in a NullPointerException. getRoot
 * hands back the ConstraintLayout root.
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
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabBlank;

  @NonNull
  public final FloatingActionButton fabCamera;

  @NonNull
  public final FloatingActionButton fabCollage;

  @NonNull
  public final FloatingActionButton fabGallery;

  @NonNull
  public final FloatingActionButton fabMaps;

  /**
   * Looked up under rootView like the buttons; this class does not link the six buttons to the
   * menu, and each is held as a separate field.
   */
  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final FloatingActionButton fabWebCapture;

  @NonNull
  public final LinearProgressIndicator lpiLoading;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Private; instances come only from bind, which passes these views in this order.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabBlank, @NonNull FloatingActionButton fabCamera,
      @NonNull FloatingActionButton fabCollage, @NonNull FloatingActionButton fabGallery,
      @NonNull FloatingActionButton fabMaps, @NonNull FloatingActionMenu fabMenu,
      @NonNull FloatingActionButton fabWebCapture, @NonNull LinearProgressIndicator lpiLoading,
      @NonNull RecyclerView rvPhoto) {
    this.rootView = rootView;
    this.fabBlank = fabBlank;
    this.fabCamera = fabCamera;
    this.fabCollage = fabCollage;
    this.fabGallery = fabGallery;
    this.fabMaps = fabMaps;
    this.fabMenu = fabMenu;
    this.fabWebCapture = fabWebCapture;
    this.lpiLoading = lpiLoading;
    this.rvPhoto = rvPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller places getRoot in a container
   * itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the view it returns is the layout root itself. Attaching is
   * done here with addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run top to bottom, so with fab_camera and rv_photo both missing, fab_camera is
    // the id reported.
    missingId: {
      id = R.id.fab_blank;
      FloatingActionButton fabBlank = ViewBindings.findChildViewById(rootView, id);
      if (fabBlank == null) {
        break missingId;
      }

      id = R.id.fab_camera;
      FloatingActionButton fabCamera = ViewBindings.findChildViewById(rootView, id);
      if (fabCamera == null) {
        break missingId;
      }

      id = R.id.fab_collage;
      FloatingActionButton fabCollage = ViewBindings.findChildViewById(rootView, id);
      if (fabCollage == null) {
        break missingId;
      }

      id = R.id.fab_gallery;
      FloatingActionButton fabGallery = ViewBindings.findChildViewById(rootView, id);
      if (fabGallery == null) {
        break missingId;
      }

      id = R.id.fab_maps;
      FloatingActionButton fabMaps = ViewBindings.findChildViewById(rootView, id);
      if (fabMaps == null) {
        break missingId;
      }

      id = R.id.fab_menu;
      FloatingActionMenu fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.fab_web_capture;
      FloatingActionButton fabWebCapture = ViewBindings.findChildViewById(rootView, id);
      if (fabWebCapture == null) {
        break missingId;
      }

      id = R.id.lpi_loading;
      LinearProgressIndicator lpiLoading = ViewBindings.findChildViewById(rootView, id);
      if (lpiLoading == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout, even when
      // every child was found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, fabBlank, fabCamera, fabCollage,
          fabGallery, fabMaps, fabMenu, fabWebCapture, lpiLoading, rvPhoto);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
