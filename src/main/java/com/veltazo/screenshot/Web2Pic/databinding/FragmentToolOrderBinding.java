/*
 * Wraps the fragment_tool_order layout, whose ConstraintLayout root holds a single RecyclerView.
 * inflate creates the view tree and passes it to bind, while bind alone checks that rv_tool_order
 * exists and builds the object. If that view is absent, bind throws with the ID's resource name
 * instead of returning an object with a null field.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentToolOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvToolOrder;

  private FragmentToolOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvToolOrder) {
    this.rootView = rootView;
    this.rvToolOrder = rvToolOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a non-null parent only provides layout parameters. The
    // explicit addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.fragment_tool_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolOrderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // With only one lookup, a break here always means rv_tool_order was not found, so the message
    // below always names that ID.
    missingId: {
      id = R.id.rv_tool_order;
      RecyclerView rvToolOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvToolOrder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Otherwise ClassCastException
      // is thrown instead of the missing-view exception.
      return new FragmentToolOrderBinding((ConstraintLayout) rootView, rvToolOrder);
    }
    // Converts the failed ID into its resource name, for example a string ending in
    // id/rv_tool_order, and appends it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
