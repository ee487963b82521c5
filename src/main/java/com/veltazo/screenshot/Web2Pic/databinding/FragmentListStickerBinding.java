/*
 * Wraps the fragment_list_sticker layout, whose root is a ConstraintLayout, and exposes its one
 * ViewPager2 child as a final field. Both inflate overloads end in bind. bind looks the child up
 * and then either builds the binding through the private constructor or throws. So an instance
 * exists only when every field is non-null.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentListStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 vpListSticker;

  private FragmentListStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 vpListSticker) {
    this.rootView = rootView;
    this.vpListSticker = vpListSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Passing false keeps the
    // returned view the layout root rather than parent, so bind gets the right view. A true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_list_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListStickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.vp_list_sticker;
      ViewPager2 vpListSticker = ViewBindings.findChildViewById(rootView, id);
      if (vpListSticker == null) {
        break missingId;
      }

      // Reached only after the ViewPager2 lookup returns non-null, and the cast requires the
      // inflated root to be a ConstraintLayout.
      return new FragmentListStickerBinding((ConstraintLayout) rootView, vpListSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
