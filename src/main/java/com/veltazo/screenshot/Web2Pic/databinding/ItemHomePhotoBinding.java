/*
 * Binds the views of the item_home_photo layout and exposes them as final fields. It takes a
 * ConstraintLayout root and looks up the photo and zoom ImageViews by ID. Both inflate overloads
 * end in bind, so every instance passes the same lookups. A missing child stops construction with
 * an exception, so no field is left null.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomePhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ImageView ivZoom;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemHomePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
                                 @NonNull ImageView ivPhoto, @NonNull ImageView ivZoom) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivPhoto = ivPhoto;
        this.ivZoom = ivZoom;
    }

    @NonNull
    public static ItemHomePhotoBinding bind(@NonNull View rootView) {
        int id;
        // The root itself serves as clRoot, so clRoot and getRoot() return the same object. A root
        // of any other type fails this cast with ClassCastException before any child lookup runs.
        ConstraintLayout clRoot = (ConstraintLayout) rootView;
        id = R.id.iv_photo;
        ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
        if (ivPhoto != null) {
            id = R.id.iv_zoom;
            ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
            if (ivZoom != null) {
                return new ItemHomePhotoBinding(clRoot, clRoot, ivPhoto, ivZoom);
            }
        }
        // id still holds the last ID tried, so the message names the first missing view. With
        // iv_photo present but iv_zoom absent, id is R.id.iv_zoom and getResourceName turns it
        // into that view's full resource name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemHomePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attachToRoot false means parent only supplies layout params, and
        // attaching is done by hand below. A true attachToParent therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_home_photo, parent, false);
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
