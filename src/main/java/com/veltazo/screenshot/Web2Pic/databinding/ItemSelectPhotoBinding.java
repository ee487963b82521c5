/*
 * Binds the item_select_photo layout, exposing a ConstraintLayout root, a photo ImageView and a
 * count TextView. The root is exposed twice, as clRoot and through getRoot(). inflate builds the
 * tree and calls bind. bind finds the photo and then the count, throwing an exception that names
 * whichever is missing, so the fields are never null.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectPhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final TextView tvPhotoCount;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemSelectPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
                                   @NonNull ImageView ivPhoto, @NonNull TextView tvPhotoCount) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivPhoto = ivPhoto;
        this.tvPhotoCount = tvPhotoCount;
    }

    @NonNull
    public static ItemSelectPhotoBinding bind(@NonNull View rootView) {
        int id;
        // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when both children exist.
        ConstraintLayout clRoot = (ConstraintLayout) rootView;
        id = R.id.iv_photo;
        ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
        if (ivPhoto != null) {
            // Only reached after iv_photo was found; reassigning id here keeps the failure message
            // pointed at the lookup that actually failed.
            id = R.id.tv_photo_count;
            TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoCount != null) {
                return new ItemSelectPhotoBinding(clRoot, clRoot, ivPhoto, tvPhotoCount);
            }
        }
        // Example: iv_photo found and tv_photo_count absent leaves id at R.id.tv_photo_count, so
        // the message ends with that view's full resource name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The layout is inflated detached and attached manually, so attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.item_select_photo, parent, false);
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
