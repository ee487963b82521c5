/*
 * Binds the item_sort_photo layout, a LinearLayout root with a single required ImageView. Both
 * inflate overloads pass the new tree to bind. bind throws naming iv_root if the child is absent,
 * then casts the root.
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

public final class ItemSortPhotoBinding implements ViewBinding {
    @NonNull
    public final ImageView ivRoot;
    @NonNull
    private final LinearLayout rootView;

    private ItemSortPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRoot) {
        this.rootView = rootView;
        this.ivRoot = ivRoot;
    }

    @NonNull
    public static ItemSortPhotoBinding bind(@NonNull View rootView) {
        // There is only one lookup, so id never changes. Any failure message always names iv_root.
        int id = R.id.iv_root;
        ImageView ivRoot = ViewBindings.findChildViewById(rootView, id);
        if (ivRoot == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // The cast follows the child check, so a missing iv_root is reported before a root of the
        // wrong type.
        return new ItemSortPhotoBinding((LinearLayout) rootView, ivRoot);
    }

    @NonNull
    public static ItemSortPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSortPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // parent only contributes layout params during inflation. addView below runs only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_sort_photo, parent, false);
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
