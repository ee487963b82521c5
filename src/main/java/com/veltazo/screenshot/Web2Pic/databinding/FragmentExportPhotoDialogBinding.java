/*
 * Binds the fragment_export_photo_dialog layout: an OK button, a checkbox, three Spinners with
 * three label TextViews, and a title TextView. Both inflate overloads create the root and hand it
 * to bind. bind resolves all nine children by id in a fixed order and constructs the binding only
 * when every lookup succeeds; otherwise it throws with the name of the first missing id. getRoot
 * returns the ConstraintLayout root.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExportPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatCheckBox cbNotShowAgain;

  /**
   * This class only holds the three Spinners; it sets no adapter or selection on them, so the code
   * that uses the binding must do that.
   */
  @NonNull
  public final Spinner spFormat;

  @NonNull
  public final Spinner spQuality;

  @NonNull
  public final Spinner spSize;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only way to create an instance, and it passes the arguments in this
   * order.
   */
  private FragmentExportPhotoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatCheckBox cbNotShowAgain,
      @NonNull Spinner spFormat, @NonNull Spinner spQuality, @NonNull Spinner spSize,
      @NonNull TextView tvFormat, @NonNull TextView tvQuality, @NonNull TextView tvSize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbNotShowAgain = cbNotShowAgain;
    this.spFormat = spFormat;
    this.spQuality = spQuality;
    this.spSize = spSize;
    this.tvFormat = tvFormat;
    this.tvQuality = tvQuality;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and no parent helps build its layout
   * params; the caller adds it to a container.
   */
  @NonNull
  public static FragmentExportPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's attach flag stays false, so the inflated view itself is returned and bound.
   * When attachToParent is true, the view is added to parent afterwards, and parent must then be
   * non-null.
   */
  @NonNull
  public static FragmentExportPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_export_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExportPhotoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if sp_quality and tv_title are both absent, sp_quality is reached first, and
    // its name ends up in the exception.
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_not_show_again;
      AppCompatCheckBox cbNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbNotShowAgain == null) {
        break missingId;
      }

      id = R.id.sp_format;
      Spinner spFormat = ViewBindings.findChildViewById(rootView, id);
      if (spFormat == null) {
        break missingId;
      }

      id = R.id.sp_quality;
      Spinner spQuality = ViewBindings.findChildViewById(rootView, id);
      if (spQuality == null) {
        break missingId;
      }

      id = R.id.sp_size;
      Spinner spSize = ViewBindings.findChildViewById(rootView, id);
      if (spSize == null) {
        break missingId;
      }

      id = R.id.tv_format;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise the cast throws ClassCastException after
      // all nine lookups have passed.
      return new FragmentExportPhotoDialogBinding((ConstraintLayout) rootView, btnOk,
          cbNotShowAgain, spFormat, spQuality, spSize, tvFormat, tvQuality, tvSize, tvTitle);
    }
    // Reached only after a break, with id set to the id of the lookup that failed; getResourceName
    // turns it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
