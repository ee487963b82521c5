/*
 * Binds the fragment_premium layout to typed fields. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up the one required child button and wraps it together
 * with the root. Callers read btnBuy and getRoot from the returned object. A layout that lacks the
 * button makes bind throw rather than return a partial binding.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPremiumBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton btnBuy;

  private FragmentPremiumBinding(ConstraintLayout rootView, AppCompatButton btnBuy) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPremiumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets the inflater take
    // layout params from parent, while bind still receives the inflated root instead of parent.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPremiumBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the view that was not found.
    missingId: {
      id = R.id.btn_buy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentPremiumBinding((ConstraintLayout) rootView, btnBuy);
    }
    // Reached only via the break; the message carries the full resource name of the missing ID,
    // ending in id/btn_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
