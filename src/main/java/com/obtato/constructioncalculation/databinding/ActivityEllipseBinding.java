/*
 * Wraps the views of the activity_ellipse layout in typed final fields, so callers reach the two
 * EditTexts and five TextViews without their own id lookups. Instances come from the inflate
 * methods, which build the view tree and hand its root to bind, or from calling bind on a tree
 * that already exists. bind looks up all seven children before the private constructor runs, so a
 * finished instance never holds a null field. If any child is absent, no instance is made and a
 * NullPointerException naming that id is thrown instead.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

public final class ActivityEllipseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts the view it receives to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etLongHalfAxisAo;

  @NonNull
  public final EditText etShortHalfshaftBo;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvEllipsePerimeter;

  @NonNull
  public final TextView tvEllipticalArea;

  @NonNull
  public final TextView tvFocalLengthF1f2;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private ActivityEllipseBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etLongHalfAxisAo, @NonNull EditText etShortHalfshaftBo,
      @NonNull TextView tvCalculator, @NonNull TextView tvClear,
      @NonNull TextView tvEllipsePerimeter, @NonNull TextView tvEllipticalArea,
      @NonNull TextView tvFocalLengthF1f2) {
    this.rootView = rootView;
    this.etLongHalfAxisAo = etLongHalfAxisAo;
    this.etShortHalfshaftBo = etShortHalfshaftBo;
    this.tvCalculator = tvCalculator;
    this.tvClear = tvClear;
    this.tvEllipsePerimeter = tvEllipsePerimeter;
    this.tvEllipticalArea = tvEllipticalArea;
    this.tvFocalLengthF1f2 = tvFocalLengthF1f2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEllipseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEllipseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent, if given, only supplies
    // layout parameters here, and attaching happens on the next line, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_ellipse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEllipseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_long_half_axis_ao;
      EditText etLongHalfAxisAo = ViewBindings.findChildViewById(rootView, id);
      if (etLongHalfAxisAo == null) {
        break missingId;
      }

      id = R.id.et_short_halfshaft_bo;
      EditText etShortHalfshaftBo = ViewBindings.findChildViewById(rootView, id);
      if (etShortHalfshaftBo == null) {
        break missingId;
      }

      id = R.id.tv_calculator;
      TextView tvCalculator = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculator == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_ellipse_perimeter;
      TextView tvEllipsePerimeter = ViewBindings.findChildViewById(rootView, id);
      if (tvEllipsePerimeter == null) {
        break missingId;
      }

      id = R.id.tv_elliptical_area;
      TextView tvEllipticalArea = ViewBindings.findChildViewById(rootView, id);
      if (tvEllipticalArea == null) {
        break missingId;
      }

      id = R.id.tv_focal_length_f1f2;
      TextView tvFocalLengthF1f2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFocalLengthF1f2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root of any type other than
      // RelativeLayout fails this cast with a ClassCastException.
      return new ActivityEllipseBinding((RelativeLayout) rootView, etLongHalfAxisAo,
          etShortHalfshaftBo, tvCalculator, tvClear, tvEllipsePerimeter, tvEllipticalArea,
          tvFocalLengthF1f2);
    }
    // This gives a full name such as "com.obtato.constructioncalculation:id/tv_clear" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported. If tv_clear and tv_elliptical_area
    // were both missing, the message would name tv_clear, since its check comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
