/*
 * Gives typed access to the divider, switch and name label of the item_tools_order layout, whose
 * root must be a ConstraintLayout. Inflate creates the tree unattached and optionally adds it to
 * the parent. bind then resolves the three children by id in turn and builds the instance,
 * throwing if any is absent.
 */
package com.veltazo.screenshot.Web2Pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltazo.screenshot.Web2Pic.R;

public final class ItemToolsOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final SwitchCompat swTool;

  @NonNull
  public final TextView tvToolName;

  private ItemToolsOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider2,
      @NonNull SwitchCompat swTool, @NonNull TextView tvToolName) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.swTool = swTool;
    this.tvToolName = tvToolName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout params while the
    // flag decides attachment. A null parent needs attachToParent false.
    View root = inflater.inflate(R.layout.item_tools_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsOrderBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception below names the first missing view. For example,
    // with divider2 and sw_tool found but tv_tool_name absent, id is R.id.tv_tool_name.
    int id;
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.sw_tool;
      SwitchCompat swTool = ViewBindings.findChildViewById(rootView, id);
      if (swTool == null) {
        break missingId;
      }

      id = R.id.tv_tool_name;
      TextView tvToolName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolName == null) {
        break missingId;
      }

      return new ItemToolsOrderBinding((ConstraintLayout) rootView, divider2, swTool, tvToolName);
    }
    // getResourceName gives the id in package:type/entry form, so the message pinpoints the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
