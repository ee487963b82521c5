/*
 * Binds the item_sticker_list layout, a LinearLayout root holding one RecyclerView. Both inflate
 * overloads pass the inflated root to bind. bind requires rv_sticker to be present before casting
 * the root.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStickerListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rvSticker;
    @NonNull
    private final LinearLayout rootView;

    private ItemStickerListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSticker) {
        this.rootView = rootView;
        this.rvSticker = rvSticker;
    }

    @NonNull
    public static ItemStickerListBinding bind(@NonNull View rootView) {
        // The only lookup uses one fixed ID, so a failure always names rv_sticker.
        int id = R.id.rv_sticker;
        RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
        if (rvSticker == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // Casting after the lookup means a missing RecyclerView is reported before a root that is
        // not a LinearLayout.
        return new ItemStickerListBinding((LinearLayout) rootView, rvSticker);
    }

    @NonNull
    public static ItemStickerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The layout is inflated detached, then added to parent only when attachToParent is true,
        // so a null parent is allowed only with false.
        View root = inflater.inflate(R.layout.item_sticker_list, parent, false);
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
