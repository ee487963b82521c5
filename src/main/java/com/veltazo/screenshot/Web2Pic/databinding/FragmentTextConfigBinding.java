/*
 * Binds fragment_text_config, a ConstraintLayout root with a view at cl_bottom_navigation, two
 * image buttons, a divider, a TabLayout and a ViewPager2. inflate hands the inflated root to bind,
 * which checks six ids in order. The binding is constructed only if all six are present; otherwise
 * bind throws with the missing view's resource name.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.veltazo.screenshot.Web2Pic.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds fixed view references; the private constructor leaves bind as the only path to an
 * instance.
 */
public final class FragmentTextConfigBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomNavigation;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager2 vpRoot;

  /**
   * The parameter order must match the call at the end of bind; the two ImageViews could be
   * swapped without a compile error.
   */
  private FragmentTextConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomNavigation, @NonNull ImageView ivAccept,
      @NonNull ImageView ivClose, @NonNull TabLayout tabLayout, @NonNull View viewDivider,
      @NonNull ViewPager2 vpRoot) {
    this.rootView = rootView;
    this.clBottomNavigation = clBottomNavigation;
    this.ivAccept = ivAccept;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.viewDivider = viewDivider;
    this.vpRoot = vpRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root is attached separately, and
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentTextConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root; a different root type fails at the cast after all lookups
   * pass.
   */
  @NonNull
  public static FragmentTextConfigBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the exception below name the view that was
      // missing.
      id = R.id.cl_bottom_navigation;
      ConstraintLayout clBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (clBottomNavigation == null) {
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

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.vp_root;
      ViewPager2 vpRoot = ViewBindings.findChildViewById(rootView, id);
      if (vpRoot == null) {
        break missingId;
      }

      return new FragmentTextConfigBinding((ConstraintLayout) rootView, clBottomNavigation,
          ivAccept, ivClose, tabLayout, viewDivider, vpRoot);
    }
    // Builds the message from the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
