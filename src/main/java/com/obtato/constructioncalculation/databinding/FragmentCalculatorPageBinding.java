/*
 * Wraps the fragment_calculator_page layout: a LinearLayout root holding a RelativeLayout exposed
 * as noRecord and a RecyclerView exposed as rvCollect. The inflate overloads create the tree and
 * call bind, which finds both children in a fixed order and throws on the first one missing, so
 * callers get either a complete binding or an exception.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

public final class FragmentCalculatorPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout noRecord;

  @NonNull
  public final RecyclerView rvCollect;

  private FragmentCalculatorPageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout noRecord, @NonNull RecyclerView rvCollect) {
    this.rootView = rootView;
    this.noRecord = noRecord;
    this.rvCollect = rvCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater returns the new root rather than the
    // parent; the optional attach happens in the next step. attachToParent true requires a
    // non-null parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_calculator_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // no_record is checked before rv_collect, so if both are missing only no_record appears in
      // the message.
      id = R.id.no_record;
      RelativeLayout noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      id = R.id.rv_collect;
      RecyclerView rvCollect = ViewBindings.findChildViewById(rootView, id);
      if (rvCollect == null) {
        break missingId;
      }

      // The two children are passed in field order; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentCalculatorPageBinding((LinearLayout) rootView, noRecord, rvCollect);
    }
    // Resolves the id to a name like com.obtato.constructioncalculation:id/rv_collect for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
