/*
 * Binds the item_sticker_group layout, exposing a TabLayout and a ViewPager2 from a
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind finds the tab view
 * and then the pager, and throws naming the first missing one. Nothing in this class connects the
 * tabs to the pager.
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
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStickerGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabIndicator;

    @NonNull
    public final ViewPager2 vpStickerList;

    private ItemStickerGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabIndicator,
                                    @NonNull ViewPager2 vpStickerList) {
        this.rootView = rootView;
        this.tabIndicator = tabIndicator;
        this.vpStickerList = vpStickerList;
    }

    @NonNull
    public static ItemStickerGroupBinding bind(@NonNull View rootView) {
        int id;
        // The tab lookup comes first, and the pager lookup is nested inside its success. That
        // keeps id equal to the lookup that failed.
        id = R.id.tab_indicator;
        TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
        if (tabIndicator != null) {
            id = R.id.vp_sticker_list;
            // The lookup result is assigned straight to ViewPager2, so a view of another type
            // under vp_sticker_list would throw ClassCastException here rather than return null.
            ViewPager2 vpStickerList = ViewBindings.findChildViewById(rootView, id);
            if (vpStickerList != null) {
                return new ItemStickerGroupBinding((ConstraintLayout) rootView, tabIndicator, vpStickerList);
            }
        }
        // Example: tab_indicator found but vp_sticker_list absent leaves id at
        // R.id.vp_sticker_list, and that resource name ends the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemStickerGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStickerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // parent is used for layout params only. With attachToParent true, addView requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.item_sticker_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
