/*
 * Wraps the item_calculator_result layout, a LinearLayout root, and exposes six children: an
 * ImageView ivUnit, a LinearLayout llUnit, a RelativeLayout rlLabel and three TextViews tvLabel,
 * tvResult and tvUnit. inflate builds the tree and passes it to bind, which finds the six ids in a
 * fixed order and throws on the first one missing. The private constructor only stores what bind
 * found, so callers get all six views or an exception.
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

public final class ItemCalculatorResultBinding implements ViewBinding {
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

  /**
   * Parameter order matches the field order; tvLabel, tvResult and tvUnit are all TextViews, so
   * swapping any two here or in bind would compile but put the wrong view in each field.
   */
  private ItemCalculatorResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUnit,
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
  public static ItemCalculatorResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container, the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the new root; the parent, if given, only
    // supplies layout params until addView below. attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_calculator_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalculatorResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order is iv_unit, ll_unit, rl_label, tv_label, tv_result, tv_unit; if rl_label and
      // tv_unit are both absent, the message names rl_label.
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

      // Reached only when all six lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemCalculatorResultBinding((LinearLayout) rootView, ivUnit, llUnit, rlLabel,
          tvLabel, tvResult, tvUnit);
    }
    // Builds the name for the message, e.g. "Missing required view with ID:
    // com.obtato.constructioncalculation:id/tv_result".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
