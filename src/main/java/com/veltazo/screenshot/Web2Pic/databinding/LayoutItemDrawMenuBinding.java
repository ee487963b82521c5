/*
 * Gives typed access to the one image view of the layout_item_draw_menu layout, held in a
 * FrameLayout root. Inflate builds the tree and bind resolves iv_draw_menu by id. bind either
 * returns the instance or throws an exception that names the missing id.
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

public final class LayoutItemDrawMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDrawMenu;

  private LayoutItemDrawMenuBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDrawMenu) {
    this.rootView = rootView;
    this.ivDrawMenu = ivDrawMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDrawMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDrawMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_draw_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDrawMenuBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, leaving id set to R.id.iv_draw_menu for the message.
    missingId: {
      id = R.id.iv_draw_menu;
      ImageView ivDrawMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawMenu == null) {
        break missingId;
      }

      return new LayoutItemDrawMenuBinding((FrameLayout) rootView, ivDrawMenu);
    }
    // The message is the fixed prefix followed by the package:type/entry name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
