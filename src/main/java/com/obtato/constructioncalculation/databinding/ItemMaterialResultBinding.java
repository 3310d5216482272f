/*
 * Binds one material result row under a LinearLayout root: a text label inside its own
 * RelativeLayout, a result text, and a unit text with its image inside a LinearLayout. inflate
 * builds the row from its layout and hands it to bind. bind resolves all six children by ID before
 * constructing the binding, so callers can use every field without null checks.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

public final class ItemMaterialResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final RelativeLayout rlLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvUnit;

  private ItemMaterialResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUnit,
      @NonNull LinearLayout llUnit, @NonNull RelativeLayout rlLabel, @NonNull TextView tvLabel,
      @NonNull TextView tvResult, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivUnit = ivUnit;
    this.llUnit = llUnit;
    this.rlLabel = rlLabel;
    this.tvLabel = tvLabel;
    this.tvResult = tvResult;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without layout parameters from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the view is added
    // afterwards, so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_material_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialResultBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The six IDs are checked in field order, and the first lookup that returns null is the one
      // named in the thrown message. For example, a missing rl_label is reported even if tv_unit
      // is also missing.
      id = R.id.iv_unit;
      ImageView ivUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.rl_label;
      RelativeLayout rlLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayout, so a different
      // root type in the layout fails here with ClassCastException.
      return new ItemMaterialResultBinding((LinearLayout) rootView, ivUnit, llUnit, rlLabel,
          tvLabel, tvResult, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
