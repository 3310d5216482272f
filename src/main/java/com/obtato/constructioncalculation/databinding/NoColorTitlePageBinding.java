/*
 * Binds a title bar whose RelativeLayout root holds a LinearLayout return control, a collect text
 * and a title text. inflate creates it from its layout and passes the view to bind. bind resolves
 * the three children by ID and either returns a complete binding or throws a NullPointerException
 * naming the first ID not found.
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

public final class NoColorTitlePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout imageReturn;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvTitleValue;

  private NoColorTitlePageBinding(@NonNull RelativeLayout rootView,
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
  public static NoColorTitlePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoColorTitlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters during inflation. Attaching happens
    // separately, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.no_color_title_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoColorTitlePageBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checked in the order image_return, tv_collect, tv_title_value. If image_return and
      // tv_title_value are both missing, the error names image_return.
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

      // Unlike the row bindings, the root is cast to RelativeLayout, so this fails with
      // ClassCastException if given a view whose root is another type.
      return new NoColorTitlePageBinding((RelativeLayout) rootView, imageReturn, tvCollect,
          tvTitleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
