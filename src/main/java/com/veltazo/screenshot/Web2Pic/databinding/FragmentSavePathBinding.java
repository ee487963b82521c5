/*
 * Binds the fragment_save_path layout: two buttons, a bottom LinearLayout and a RecyclerView under
 * a ConstraintLayout root. inflate creates the view tree, optionally adds it to a parent, and
 * delegates to bind. bind resolves the four children one after another. It returns a binding only
 * when every child resolves; otherwise it reports the first missing ID.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSavePathBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnCancel;

  public final Button btnOk;

  public final LinearLayout lnBottom;

  public final RecyclerView rvSavePath;

  private FragmentSavePathBinding(ConstraintLayout rootView, Button btnCancel, Button btnOk,
      LinearLayout lnBottom, RecyclerView rvSavePath) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.lnBottom = lnBottom;
    this.rvSavePath = rvSavePath;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSavePathBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSavePathBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached; attaching, if requested, happens in the next step,
    // so bind gets the new root rather than parent.
    View root = inflater.inflate(R.layout.fragment_save_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSavePathBinding bind(View rootView) {
    int id;
    missingId: {
      // Checks run btnCancel, btnOk, lnBottom, rvSavePath; the first one that returns null decides
      // which ID the exception reports.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ln_bottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.rv_save_path;
      RecyclerView rvSavePath = ViewBindings.findChildViewById(rootView, id);
      if (rvSavePath == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so none of the fields is null.
      return new FragmentSavePathBinding((ConstraintLayout) rootView, btnCancel, btnOk, lnBottom,
          rvSavePath);
    }
    // getResourceName turns the integer id into its readable name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
