/*
 * Binds the item_new_menu_option layout: a FrameLayout root holding an icon ImageView, a title
 * TextView and a clickable LinearLayout, exposed as final fields. inflate builds the view tree and
 * always hands it to bind. bind finds the three children in a fixed order and throws if any is
 * absent, so a returned binding never carries a null view.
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

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewMenuOptionBinding implements ViewBinding {
    @NonNull
    public final ImageView imageNewMenuOptIcon;
    @NonNull
    public final TextView imageNewMenuOptTitle;
    @NonNull
    public final LinearLayout llItemClickable;
    @NonNull
    private final FrameLayout rootView;

    private ItemNewMenuOptionBinding(@NonNull FrameLayout rootView,
                                     @NonNull ImageView imageNewMenuOptIcon,
                                     @NonNull TextView imageNewMenuOptTitle,
                                     @NonNull LinearLayout llItemClickable) {
        this.rootView = rootView;
        this.imageNewMenuOptIcon = imageNewMenuOptIcon;
        this.imageNewMenuOptTitle = imageNewMenuOptTitle;
        this.llItemClickable = llItemClickable;
    }

    @NonNull
    public static ItemNewMenuOptionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order icon, title, clickable row, and each one is nested inside the
        // previous success. id is reassigned before each lookup, so it always names the lookup in
        // progress when the chain stops.
        id = R.id.image_new_menu_opt_icon;
        ImageView imageNewMenuOptIcon = ViewBindings.findChildViewById(rootView, id);
        if (imageNewMenuOptIcon != null) {
            id = R.id.image_new_menu_opt_title;
            TextView imageNewMenuOptTitle = ViewBindings.findChildViewById(rootView, id);
            if (imageNewMenuOptTitle != null) {
                id = R.id.ll_item_clickable;
                LinearLayout llItemClickable = ViewBindings.findChildViewById(rootView, id);
                if (llItemClickable != null) {
                    // The root is cast only after all three children are found. A missing child is
                    // therefore reported before a wrong root type would be.
                    return new ItemNewMenuOptionBinding((FrameLayout) rootView,
                            imageNewMenuOptIcon, imageNewMenuOptTitle, llItemClickable);
                }
            }
        }
        // Reached when any lookup returned null. For example, if the icon is found but the title
        // is missing, id stays at R.id.image_new_menu_opt_title, and the message carries that full
        // resource name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemNewMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that bind runs on the new root alone, then
        // added to parent if asked. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_new_menu_option, parent, false);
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
