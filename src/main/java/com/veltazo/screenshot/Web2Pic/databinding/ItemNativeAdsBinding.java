/*
 * Wraps the item_native_ads layout, whose FrameLayout root is the only view it exposes. No child
 * is looked up, so any FrameLayout binds. Both inflate overloads end in bind, which only checks
 * and casts the root.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;

public final class ItemNativeAdsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemNativeAdsBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemNativeAdsBinding bind(@NonNull View rootView) {
        // This is the only validation in the class. A null root throws with the message rootView,
        // and a non-FrameLayout root fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemNativeAdsBinding((FrameLayout) rootView);
    }

    @NonNull
    public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The layout is inflated detached and added by hand afterwards, so parent may be null only
        // while attachToParent is false.
        View root = inflater.inflate(R.layout.item_native_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
