/*
 * Gives typed access to the single image view of the layout_item_border_type layout inside its
 * FrameLayout root. Inflate builds the tree and passes it to bind, which finds iv_border_type by
 * id or throws naming it.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltazo.screenshot.Web2Pic.R;

public final class LayoutItemBorderTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBorderType;

  private LayoutItemBorderTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBorderType) {
    this.rootView = rootView;
    this.ivBorderType = ivBorderType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBorderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBorderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so attachment is decided only by the flag below. A true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_border_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBorderTypeBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the exception path can only report iv_border_type.
    missingId: {
      id = R.id.iv_border_type;
      ImageView ivBorderType = ViewBindings.findChildViewById(rootView, id);
      if (ivBorderType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new LayoutItemBorderTypeBinding((FrameLayout) rootView, ivBorderType);
    }
    // getResourceName yields the package:type/entry form, ending in id/iv_border_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
