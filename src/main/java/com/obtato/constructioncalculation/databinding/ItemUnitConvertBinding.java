/*
 * Binds the single text view of a unit conversion row. inflate creates the row from its layout,
 * and bind finds tv_unit under the LinearLayout root, throwing a NullPointerException with the
 * resource name if it is absent.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

public final class ItemUnitConvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnit;

  private ItemUnitConvertBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so attachToParent true needs a non-null parent or
    // it throws there.
    View root = inflater.inflate(R.layout.item_unit_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitConvertBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block; the ID is used directly in both the lookup
    // and the error message.
    TextView tvUnit = ViewBindings.findChildViewById(rootView, R.id.tv_unit);
    if (tvUnit == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_unit);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout, so a layout with another root type fails here with
    // ClassCastException.
    return new ItemUnitConvertBinding((LinearLayout) rootView, tvUnit);
  }
}
