/*
 * Binds the item_share_opt layout: a FrameLayout root holding a share icon, a clickable
 * LinearLayout and a title TextView, all exposed as final fields. Both inflate overloads route
 * through bind. bind looks up the three children in a fixed order and throws naming the first one
 * it cannot find, so a returned binding has every view set.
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

public final class ItemShareOptBinding implements ViewBinding {
    @NonNull
    public final ImageView ivShareIcon;
    @NonNull
    public final LinearLayout llItemClickable;
    @NonNull
    public final TextView tvShareTitle;
    @NonNull
    private final FrameLayout rootView;

    private ItemShareOptBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivShareIcon,
                                @NonNull LinearLayout llItemClickable, @NonNull TextView tvShareTitle) {
        this.rootView = rootView;
        this.ivShareIcon = ivShareIcon;
        this.llItemClickable = llItemClickable;
        this.tvShareTitle = tvShareTitle;
    }

    @NonNull
    public static ItemShareOptBinding bind(@NonNull View rootView) {
        int id;
        // The order is icon, clickable row, title. Each lookup runs only if the one before
        // succeeded.
        id = R.id.iv_share_icon;
        ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivShareIcon != null) {
            id = R.id.ll_item_clickable;
            LinearLayout llItemClickable = ViewBindings.findChildViewById(rootView, id);
            if (llItemClickable != null) {
                // By this point id has been reassigned twice; it is set again so that a missing
                // title is reported by its own ID.
                id = R.id.tv_share_title;
                TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvShareTitle != null) {
                    // The root is cast to FrameLayout only after all three children are found, so
                    // missing children are reported ahead of a wrong root type.
                    return new ItemShareOptBinding((FrameLayout) rootView, ivShareIcon, llItemClickable, tvShareTitle);
                }
            }
        }
        // Example: icon and row present but title missing leaves id at R.id.tv_share_title, and
        // getResourceName gives the full name placed in the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemShareOptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Attachment is manual after detached inflation, so parent may be null only while
        // attachToParent is false.
        View root = inflater.inflate(R.layout.item_share_opt, parent, false);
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
