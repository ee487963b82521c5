/*
 * Wraps the fragment_text_style_config layout in an object whose final fields point at its
 * divider, editor content frame, menu list and six nested style-panel bindings. Callers either
 * inflate a new view tree through inflate, which always ends in bind, or call bind on a tree they
 * already hold. bind looks up each required ID in a fixed order and stops at the first one it
 * cannot find, throwing with that ID's resource name. An object is therefore built only when every
 * view is present, and its fields are set once in the private constructor and never reassigned.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltazo.screenshot.Web2Pic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTextStyleConfigBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flEditorContent;

  /**
   * Shares its type with layoutTextColor. The two nested bindings are told apart only by the ID
   * each was found under, layout_text_background here and layout_text_color there.
   */
  @NonNull
  public final LayoutTextStyleColorBinding layoutTextBackground;

  @NonNull
  public final LayoutTextStyleColorBinding layoutTextColor;

  @NonNull
  public final LayoutTextStyleFormatBinding layoutTextFormat;

  @NonNull
  public final LayoutTextStyleShadowBinding layoutTextShadow;

  @NonNull
  public final LayoutTextStyleSizeBinding layoutTextSize;

  @NonNull
  public final LayoutTextStyleStrokeBinding layoutTextStroke;

  @NonNull
  public final RecyclerView rvMenu;

  private FragmentTextStyleConfigBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FrameLayout flEditorContent,
      @NonNull LayoutTextStyleColorBinding layoutTextBackground,
      @NonNull LayoutTextStyleColorBinding layoutTextColor,
      @NonNull LayoutTextStyleFormatBinding layoutTextFormat,
      @NonNull LayoutTextStyleShadowBinding layoutTextShadow,
      @NonNull LayoutTextStyleSizeBinding layoutTextSize,
      @NonNull LayoutTextStyleStrokeBinding layoutTextStroke, @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.divider = divider;
    this.flEditorContent = flEditorContent;
    this.layoutTextBackground = layoutTextBackground;
    this.layoutTextColor = layoutTextColor;
    this.layoutTextFormat = layoutTextFormat;
    this.layoutTextShadow = layoutTextShadow;
    this.layoutTextSize = layoutTextSize;
    this.layoutTextStroke = layoutTextStroke;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextStyleConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextStyleConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so a non-null parent only supplies layout
    // parameters. Attaching is done separately by addView, and bind then reads the tree. With the
    // one-argument inflate, parent is null and nothing is attached.
    View root = inflater.inflate(R.layout.fragment_text_style_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextStyleConfigBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the exception
    // code below, with id still holding the ID that failed.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_editor_content;
      FrameLayout flEditorContent = ViewBindings.findChildViewById(rootView, id);
      if (flEditorContent == null) {
        break missingId;
      }

      id = R.id.layout_text_background;
      View layoutTextBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextBackground == null) {
        break missingId;
      }
      // The included layout's root is found and null-checked first, and only then handed to the
      // nested binding's bind, which builds the object stored in layoutTextBackground.
      LayoutTextStyleColorBinding binding_layoutTextBackground = LayoutTextStyleColorBinding.bind(layoutTextBackground);

      id = R.id.layout_text_color;
      View layoutTextColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextColor == null) {
        break missingId;
      }
      LayoutTextStyleColorBinding binding_layoutTextColor = LayoutTextStyleColorBinding.bind(layoutTextColor);

      id = R.id.layout_text_format;
      View layoutTextFormat = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextFormat == null) {
        break missingId;
      }
      LayoutTextStyleFormatBinding binding_layoutTextFormat = LayoutTextStyleFormatBinding.bind(layoutTextFormat);

      id = R.id.layout_text_shadow;
      View layoutTextShadow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextShadow == null) {
        break missingId;
      }
      LayoutTextStyleShadowBinding binding_layoutTextShadow = LayoutTextStyleShadowBinding.bind(layoutTextShadow);

      id = R.id.layout_text_size;
      View layoutTextSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextSize == null) {
        break missingId;
      }
      LayoutTextStyleSizeBinding binding_layoutTextSize = LayoutTextStyleSizeBinding.bind(layoutTextSize);

      id = R.id.layout_text_stroke;
      View layoutTextStroke = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextStroke == null) {
        break missingId;
      }
      LayoutTextStyleStrokeBinding binding_layoutTextStroke = LayoutTextStyleStrokeBinding.bind(layoutTextStroke);

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; a root of any other
      // class throws ClassCastException here, after all the lookups have succeeded.
      return new FragmentTextStyleConfigBinding((ConstraintLayout) rootView, divider,
          flEditorContent, binding_layoutTextBackground, binding_layoutTextColor,
          binding_layoutTextFormat, binding_layoutTextShadow, binding_layoutTextSize,
          binding_layoutTextStroke, rvMenu);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry for the
    // message. For example, if only rv_menu is absent, every earlier lookup passes, id equals
    // R.id.rv_menu, and the message ends in id/rv_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
