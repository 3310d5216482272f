/*
 * Wraps the calculator title page layout's views in one holder. inflate builds the view tree, then
 * bind looks up the three required children by id and stores them, with the root, in final fields.
 * If any child is missing, bind throws a NullPointerException that names the missing resource, so
 * no half-filled binding is ever returned.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

/**
 * Holds the views of R.layout.calculator_title_page.
 */
public final class CalculatorTitlePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout imageReturn;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvTitleValue;

  private CalculatorTitlePageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout imageReturn, @NonNull TextView tvCollect,
      @NonNull TextView tvTitleValue) {
    this.rootView = rootView;
    this.imageReturn = imageReturn;
    this.tvCollect = tvCollect;
    this.tvTitleValue = tvTitleValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorTitlePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculatorTitlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's own root rather than the parent.
    // The root is added by hand afterwards, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.calculator_title_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculatorTitlePageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view,
    // and the message below reports that one.
    missingId: {
      id = R.id.image_return;
      LinearLayout imageReturn = ViewBindings.findChildViewById(rootView, id);
      if (imageReturn == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_title_value;
      TextView tvTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValue == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so binding a root of any other type throws
      // ClassCastException.
      return new CalculatorTitlePageBinding((RelativeLayout) rootView, imageReturn, tvCollect,
          tvTitleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
