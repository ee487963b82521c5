/*
 * Binds fragment_text_input_dialog, a ConstraintLayout root holding a view at cl_toolbar, an
 * EditText and two image buttons. bind checks four ids in order and only then builds the binding.
 * inflate goes through bind, so both paths share the same check and the same error.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Created only by inflate or bind; holds fixed references into the inflated hierarchy.
 */
public final class FragmentTextInputDialogBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Exposed as EditText, so callers can read and set its content without a cast.
   */
  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView ivActionClose;

  @NonNull
  public final ImageView ivActionDone;

  private FragmentTextInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull EditText edtInput,
      @NonNull ImageView ivActionClose, @NonNull ImageView ivActionDone) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.edtInput = edtInput;
    this.ivActionClose = ivActionClose;
    this.ivActionDone = ivActionDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach off, so the parent only provides layout params. The root is added by hand
   * if attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentTextInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextInputDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the first missing view when the block
      // is left.
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.iv_action_close;
      ImageView ivActionClose = ViewBindings.findChildViewById(rootView, id);
      if (ivActionClose == null) {
        break missingId;
      }

      id = R.id.iv_action_done;
      ImageView ivActionDone = ViewBindings.findChildViewById(rootView, id);
      if (ivActionDone == null) {
        break missingId;
      }

      // Runs only when all four views were found; a root of another type throws ClassCastException
      // here.
      return new FragmentTextInputDialogBinding((ConstraintLayout) rootView, clToolbar, edtInput,
          ivActionClose, ivActionDone);
    }
    // Turns the id into its resource name, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
