/*
 * Binds the item_sticker layout, a LinearLayout root wrapping one ImageView. inflate and bind are
 * the two entry points, and inflate always ends in bind. bind requires the iv_sticker child and
 * throws naming it when absent.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStickerBinding implements ViewBinding {
    @NonNull
    public final ImageView ivSticker;
    @NonNull
    private final LinearLayout rootView;

    private ItemStickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSticker) {
        this.rootView = rootView;
        this.ivSticker = ivSticker;
    }

    @NonNull
    public static ItemStickerBinding bind(@NonNull View rootView) {
        // A single fixed ID, so the failure message below can only ever name iv_sticker.
        int id = R.id.iv_sticker;
        ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
        if (ivSticker == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast to LinearLayout after the child check; a root of another type throws
        // ClassCastException here.
        return new ItemStickerBinding((LinearLayout) rootView, ivSticker);
    }

    @NonNull
    public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflation is detached, with manual attachment afterwards, so the binding is built from
        // the new root and not from parent.
        View root = inflater.inflate(R.layout.item_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
