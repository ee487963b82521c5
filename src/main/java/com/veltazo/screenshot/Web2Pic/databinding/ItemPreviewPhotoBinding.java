/*
 * Binds item_preview_photo, exposing its ConstraintLayout root and its single PhotoView child from
 * the PhotoView library. inflate builds the tree and passes it to bind. bind requires the child to
 * exist before the root is cast, and throws otherwise.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltazo.screenshot.Web2Pic.R;
import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPreviewPhotoBinding implements ViewBinding {
    @NonNull
    public final PhotoView ivPhoto;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemPreviewPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView ivPhoto) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
    }

    @NonNull
    public static ItemPreviewPhotoBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.iv_photo;
        PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
        // With one required child the check is flat rather than nested. A missing iv_photo throws
        // here, naming that resource, before the ConstraintLayout cast is reached.
        if (ivPhoto == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // The PhotoView is typed from the lookup itself, so a plain ImageView under iv_photo in
        // this layout would fail the assignment above with ClassCastException.
        return new ItemPreviewPhotoBinding((ConstraintLayout) rootView, ivPhoto);
    }

    @NonNull
    public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflation is detached and attachment is manual, so parent is needed only for layout
        // params, and for addView when attachToParent is true.
        View root = inflater.inflate(R.layout.item_preview_photo, parent, false);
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
