/*
 * Binds the item_selected_photo layout, exposing a ConstraintLayout root twice, as clRoot and as
 * getRoot(), plus two ImageViews. inflate creates the tree and delegates to bind. bind finds
 * iv_photo and then tv_photo_count, and throws naming the first that is absent.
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

public final class ItemSelectedPhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivPhoto;
    /**
     * The view under ID tv_photo_count is held as an ImageView in this binding, so the lookup in
     * bind assigns it to that type.
     */
    @NonNull
    public final ImageView tvPhotoCount;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemSelectedPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
                                     @NonNull ImageView ivPhoto, @NonNull ImageView tvPhotoCount) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivPhoto = ivPhoto;
        this.tvPhotoCount = tvPhotoCount;
    }

    @NonNull
    public static ItemSelectedPhotoBinding bind(@NonNull View rootView) {
        int id;
        // The cast runs before the child lookups, so a non-ConstraintLayout root throws
        // ClassCastException regardless of its children.
        ConstraintLayout clRoot = (ConstraintLayout) rootView;
        id = R.id.iv_photo;
        ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
        if (ivPhoto != null) {
            id = R.id.tv_photo_count;
            // The lookup result is assigned to ImageView, so a view of another type under this ID
            // would fail here with ClassCastException rather than return null.
            ImageView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoCount != null) {
                return new ItemSelectedPhotoBinding(clRoot, clRoot, ivPhoto, tvPhotoCount);
            }
        }
        // id holds the ID of the lookup that returned null. For example, with iv_photo present and
        // tv_photo_count missing, the message names tv_photo_count.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated without attaching so bind sees the new root. parent must be non-null when
        // attachToParent is true, because of the addView call.
        View root = inflater.inflate(R.layout.item_selected_photo, parent, false);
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
