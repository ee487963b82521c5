/*
 * Binds the item_template_color layout: a FrameLayout root with an ImageView and a CircleView,
 * exposed as final fields. inflate creates the tree and always calls bind. bind looks up cb_color
 * and then cv_color, and throws naming the first that is missing, so neither field is null in a
 * returned binding.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltazo.screenshot.Web2Pic.R;
import com.veltazo.screenshot.Web2Pic.widget.CircleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTemplateColorBinding implements ViewBinding {
    @NonNull
    public final ImageView cbColor;
    @NonNull
    public final CircleView cvColor;
    @NonNull
    private final FrameLayout rootView;

    private ItemTemplateColorBinding(@NonNull FrameLayout rootView, @NonNull ImageView cbColor,
                                     @NonNull CircleView cvColor) {
        this.rootView = rootView;
        this.cbColor = cbColor;
        this.cvColor = cvColor;
    }

    @NonNull
    public static ItemTemplateColorBinding bind(@NonNull View rootView) {
        int id;
        // cb_color is looked up first. cv_color is looked up only after it succeeds, so id always
        // tracks the lookup that stopped the chain.
        id = R.id.cb_color;
        ImageView cbColor = ViewBindings.findChildViewById(rootView, id);
        if (cbColor != null) {
            id = R.id.cv_color;
            // The result is assigned to the project's CircleView type, so a different view under
            // cv_color would throw ClassCastException here.
            CircleView cvColor = ViewBindings.findChildViewById(rootView, id);
            if (cvColor != null) {
                return new ItemTemplateColorBinding((FrameLayout) rootView, cbColor, cvColor);
            }
        }
        // Example: cb_color found and cv_color missing leaves id at R.id.cv_color, and the message
        // carries that resource's full name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemTemplateColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated detached so bind runs on the new root; attachToParent true then requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.item_template_color, parent, false);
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
