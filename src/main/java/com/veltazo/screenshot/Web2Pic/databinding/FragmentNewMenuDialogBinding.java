/*
 * Wraps the fragment_new_menu_dialog layout, a LinearLayout root holding one RecyclerView, and
 * gives callers that RecyclerView as a non-null field. inflate always inflates detached and then
 * optionally attaches. bind either returns a complete binding or throws naming the missing id.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNewMenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNewMenuOpt;

  private FragmentNewMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNewMenuOpt) {
    this.rootView = rootView;
    this.rvNewMenuOpt = rvNewMenuOpt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. With false, the inflater returns the LinearLayout
    // root itself, which bind casts. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_new_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMenuDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, id can only name rv_new_menu_opt when the error path below runs.
      id = R.id.rv_new_menu_opt;
      RecyclerView rvNewMenuOpt = ViewBindings.findChildViewById(rootView, id);
      if (rvNewMenuOpt == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNewMenuDialogBinding((LinearLayout) rootView, rvNewMenuOpt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
