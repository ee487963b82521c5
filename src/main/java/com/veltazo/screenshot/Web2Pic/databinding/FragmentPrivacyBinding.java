/*
 * Binds the fragment_privacy layout, whose LinearLayout root must contain a WebView with ID
 * wv_privacy. Both inflate overloads end in bind. bind finds that WebView and returns the binding,
 * or throws NullPointerException naming the ID when the WebView is absent.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPrivacyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final WebView wvPrivacy;

  private FragmentPrivacyBinding(LinearLayout rootView, WebView wvPrivacy) {
    this.rootView = rootView;
    this.wvPrivacy = wvPrivacy;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentPrivacyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPrivacyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPrivacyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.wv_privacy;
      // findChildViewById returns null rather than throwing when nothing matches, and the check
      // below turns that null into the labeled break.
      WebView wvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (wvPrivacy == null) {
        break missingId;
      }

      // Casting to LinearLayout ties bind to this layout's root type; passing a view of another
      // type throws ClassCastException.
      return new FragmentPrivacyBinding((LinearLayout) rootView, wvPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
