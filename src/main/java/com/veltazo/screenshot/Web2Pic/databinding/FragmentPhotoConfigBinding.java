/*
 * Binds the thirteen named views of the fragment_photo_config layout under a ConstraintLayout
 * root, including an IndicatorSeekBar from the com.warkiz widget library. Either inflate overload
 * produces the root view and passes it to bind. bind checks the ids one by one in declaration
 * order and calls the private constructor only when all are present. A missing id stops the walk
 * there and raises a NullPointerException carrying its resource name. A view of the wrong type
 * raises ClassCastException at its assignment instead.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltazo.screenshot.Web2Pic.R;
import com.warkiz.widget.IndicatorSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPhotoConfigBinding implements ViewBinding {
  /**
   * The argument of bind cast to ConstraintLayout and returned unchanged by getRoot; it is not
   * looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomNavigation;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flOpacity;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhotoMenuCrop;

  @NonNull
  public final ImageView ivPhotoMenuHorizontalFlip;

  @NonNull
  public final ImageView ivPhotoMenuOpacity;

  @NonNull
  public final ImageView ivPhotoMenuVerticalFlip;

  @NonNull
  public final LinearLayout llPhotoMenu;

  /**
   * Typed as the library's IndicatorSeekBar. The layout must declare that class or a subclass at
   * R.id.sb_opacity for bind's assignment to succeed.
   */
  @NonNull
  public final IndicatorSeekBar sbOpacity;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees each argument is
   * non-null. The parameter order must match the values passed in bind's return statement.
   */
  private FragmentPhotoConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomNavigation, @NonNull View divider,
      @NonNull FrameLayout flOpacity, @NonNull ImageView ivAccept, @NonNull ImageView ivClose,
      @NonNull ImageView ivPhotoMenuCrop, @NonNull ImageView ivPhotoMenuHorizontalFlip,
      @NonNull ImageView ivPhotoMenuOpacity, @NonNull ImageView ivPhotoMenuVerticalFlip,
      @NonNull LinearLayout llPhotoMenu, @NonNull IndicatorSeekBar sbOpacity,
      @NonNull TextView tvPhotoTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clBottomNavigation = clBottomNavigation;
    this.divider = divider;
    this.flOpacity = flOpacity;
    this.ivAccept = ivAccept;
    this.ivClose = ivClose;
    this.ivPhotoMenuCrop = ivPhotoMenuCrop;
    this.ivPhotoMenuHorizontalFlip = ivPhotoMenuHorizontalFlip;
    this.ivPhotoMenuOpacity = ivPhotoMenuOpacity;
    this.ivPhotoMenuVerticalFlip = ivPhotoMenuVerticalFlip;
    this.llPhotoMenu = llPhotoMenu;
    this.sbOpacity = sbOpacity;
    this.tvPhotoTitle = tvPhotoTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while false makes the inflater return the layout root rather
    // than parent. bind needs that root to find the children and to cast as ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_photo_config, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Suppose R.id.fl_opacity is missing. The first two lookups succeed, id is set to fl_opacity,
    // and the null check breaks here. The thrown message then names fl_opacity, and the views from
    // iv_accept onward are never looked up.
    missingId: {
      id = R.id.cl_bottom_navigation;
      ConstraintLayout clBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (clBottomNavigation == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_opacity;
      FrameLayout flOpacity = ViewBindings.findChildViewById(rootView, id);
      if (flOpacity == null) {
        break missingId;
      }

      id = R.id.iv_accept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_photo_menu_crop;
      ImageView ivPhotoMenuCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoMenuCrop == null) {
        break missingId;
      }

      id = R.id.iv_photo_menu_horizontal_flip;
      ImageView ivPhotoMenuHorizontalFlip = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoMenuHorizontalFlip == null) {
        break missingId;
      }

      id = R.id.iv_photo_menu_opacity;
      ImageView ivPhotoMenuOpacity = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoMenuOpacity == null) {
        break missingId;
      }

      id = R.id.iv_photo_menu_vertical_flip;
      ImageView ivPhotoMenuVerticalFlip = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoMenuVerticalFlip == null) {
        break missingId;
      }

      id = R.id.ll_photo_menu;
      LinearLayout llPhotoMenu = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoMenu == null) {
        break missingId;
      }

      id = R.id.sb_opacity;
      IndicatorSeekBar sbOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sbOpacity == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so every field is non-null as its
      // annotation states.
      return new FragmentPhotoConfigBinding((ConstraintLayout) rootView, clBottomNavigation,
          divider, flOpacity, ivAccept, ivClose, ivPhotoMenuCrop, ivPhotoMenuHorizontalFlip,
          ivPhotoMenuOpacity, ivPhotoMenuVerticalFlip, llPhotoMenu, sbOpacity, tvPhotoTitle,
          viewDivider);
    }
    // The resource name, in package:type/entry form, tells which id in the walk was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
