/*
 * Binds the item_save_folder layout: a LinearLayout root with a folder ImageView and a folder
 * TextView, exposed as final fields. Every path to an instance goes through bind, including both
 * inflate overloads. bind looks up the icon and then the label, and throws naming the first one
 * that is missing.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSaveFolderBinding implements ViewBinding {
    @NonNull
    public final ImageView ivFolder;
    @NonNull
    public final TextView tvFolder;
    @NonNull
    private final LinearLayout rootView;

    private ItemSaveFolderBinding(@NonNull LinearLayout rootView,
                                  @NonNull ImageView ivFolder, @NonNull TextView tvFolder) {
        this.rootView = rootView;
        this.ivFolder = ivFolder;
        this.tvFolder = tvFolder;
    }

    @NonNull
    public static ItemSaveFolderBinding bind(@NonNull View rootView) {
        int id;
        // The icon is looked up first. The label lookup only runs if the icon exists, which is why
        // a single id variable can report whichever one failed.
        id = R.id.iv_folder;
        ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
        if (ivFolder != null) {
            id = R.id.tv_folder;
            TextView tvFolder = ViewBindings.findChildViewById(rootView, id);
            if (tvFolder != null) {
                // The LinearLayout cast is done last, so a wrong root type surfaces only after
                // both children have been found.
                return new ItemSaveFolderBinding((LinearLayout) rootView, ivFolder, tvFolder);
            }
        }
        // id names the failing lookup. If iv_folder exists but tv_folder does not, id is
        // R.id.tv_folder and the message names that resource.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSaveFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSaveFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // parent is used only for layout params here, and the manual addView below runs only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_save_folder, parent, false);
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
