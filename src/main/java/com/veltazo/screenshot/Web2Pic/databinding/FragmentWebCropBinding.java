/*
 * Wraps the fragment_web_crop layout: a ConstraintLayout root holding four buttons, an ad frame,
 * close and menu icons, three ConstraintLayout sections, a loading indicator, a search field and a
 * DrawWebView. inflate builds the tree and always hands it to bind, which looks up all thirteen
 * child IDs in field order. It leaves at the first absent ID and throws with that ID's resource
 * name, so a returned object never has a null field. The fields are final and set only in the
 * private constructor.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltazo.screenshot.Web2Pic.R;
import com.veltazo.screenshot.Web2Pic.widget.DrawWebView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWebCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCaptureWholePage;

  @NonNull
  public final MaterialButton btnEndHere;

  @NonNull
  public final MaterialButton btnRemoveSticky;

  @NonNull
  public final MaterialButton btnStartHere;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ConstraintLayout lnCropBottom;

  @NonNull
  public final ConstraintLayout lnCropTop;

  @NonNull
  public final ConstraintLayout lnHeader;

  @NonNull
  public final LinearProgressIndicator lpiWebLoading;

  /**
   * Declared as a plain EditText, while the tie_search field in FragmentWebCaptureBinding is a
   * TextInputEditText. Code that uses this field can rely only on EditText methods.
   */
  @NonNull
  public final EditText tieSearch;

  /**
   * The only custom view class in this binding. findChildViewById returns it already typed as
   * DrawWebView, so the view under wv_crop must be that class or a subclass, or the assignment
   * fails with ClassCastException.
   */
  @NonNull
  public final DrawWebView wvCrop;

  private FragmentWebCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCaptureWholePage, @NonNull MaterialButton btnEndHere,
      @NonNull MaterialButton btnRemoveSticky, @NonNull MaterialButton btnStartHere,
      @NonNull FrameLayout flAds, @NonNull ImageView ivClose, @NonNull ImageView ivMenu,
      @NonNull ConstraintLayout lnCropBottom, @NonNull ConstraintLayout lnCropTop,
      @NonNull ConstraintLayout lnHeader, @NonNull LinearProgressIndicator lpiWebLoading,
      @NonNull EditText tieSearch, @NonNull DrawWebView wvCrop) {
    this.rootView = rootView;
    this.btnCaptureWholePage = btnCaptureWholePage;
    this.btnEndHere = btnEndHere;
    this.btnRemoveSticky = btnRemoveSticky;
    this.btnStartHere = btnStartHere;
    this.flAds = flAds;
    this.ivClose = ivClose;
    this.ivMenu = ivMenu;
    this.lnCropBottom = lnCropBottom;
    this.lnCropTop = lnCropTop;
    this.lnHeader = lnHeader;
    this.lpiWebLoading = lpiWebLoading;
    this.tieSearch = tieSearch;
    this.wvCrop = wvCrop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment is controlled only by attachToParent below. A
    // null parent, as in the one-argument inflate, means no layout parameters from a parent and no
    // attach.
    View root = inflater.inflate(R.layout.fragment_web_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebCropBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the exception code after it, and id still
    // holds the ID that failed.
    missingId: {
      id = R.id.btn_capture_whole_page;
      MaterialButton btnCaptureWholePage = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureWholePage == null) {
        break missingId;
      }

      id = R.id.btn_end_here;
      MaterialButton btnEndHere = ViewBindings.findChildViewById(rootView, id);
      if (btnEndHere == null) {
        break missingId;
      }

      id = R.id.btn_remove_sticky;
      MaterialButton btnRemoveSticky = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveSticky == null) {
        break missingId;
      }

      id = R.id.btn_start_here;
      MaterialButton btnStartHere = ViewBindings.findChildViewById(rootView, id);
      if (btnStartHere == null) {
        break missingId;
      }

      // Looked up by the same fl_ads ID name used in FragmentWebCaptureBinding. Each binding
      // searches only under its own root, so the two never find each other's view.
      id = R.id.fl_ads;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ln_crop_bottom;
      ConstraintLayout lnCropBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnCropBottom == null) {
        break missingId;
      }

      id = R.id.ln_crop_top;
      ConstraintLayout lnCropTop = ViewBindings.findChildViewById(rootView, id);
      if (lnCropTop == null) {
        break missingId;
      }

      id = R.id.ln_header;
      ConstraintLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.lpi_web_loading;
      LinearProgressIndicator lpiWebLoading = ViewBindings.findChildViewById(rootView, id);
      if (lpiWebLoading == null) {
        break missingId;
      }

      // The ID name tie_search is looked up here, but the result is typed as EditText, not
      // TextInputEditText.
      id = R.id.tie_search;
      EditText tieSearch = ViewBindings.findChildViewById(rootView, id);
      if (tieSearch == null) {
        break missingId;
      }

      id = R.id.wv_crop;
      // Last lookup in the chain. If it fails, all twelve earlier views were found and the
      // exception names wv_crop.
      DrawWebView wvCrop = ViewBindings.findChildViewById(rootView, id);
      if (wvCrop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Arguments follow the constructor's
      // parameter order, and swapping two with the same type, such as lnCropBottom and lnCropTop,
      // would still compile but bind the wrong views.
      return new FragmentWebCropBinding((ConstraintLayout) rootView, btnCaptureWholePage, btnEndHere,
          btnRemoveSticky, btnStartHere, flAds, ivClose, ivMenu, lnCropBottom, lnCropTop, lnHeader,
          lpiWebLoading, tieSearch, wvCrop);
    }
    // getResourceName yields a name of the form package:id/entry for the ID that failed, for
    // example one ending in id/iv_menu when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
