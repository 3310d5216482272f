/*
 * Wraps the views of the activity_elliptic_ring layout in typed final fields: four EditTexts and
 * eight TextViews under a RelativeLayout root. The inflate methods build the tree from that layout
 * and pass its root to bind, and bind can also be called on a tree built elsewhere. bind finds all
 * twelve children, in alphabetical order of their id names, before the private constructor runs,
 * so a finished instance holds no null field. The first child it cannot find stops the search and
 * is named in a NullPointerException.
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

public final class ActivityEllipticRingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four EditText fields, like the TextViews after them, are set once by the constructor and,
   * being final, are never reassigned.
   */
  @NonNull
  public final EditText etLengthDiameterInnerCircleA;

  @NonNull
  public final EditText etOuterDiameterA;

  @NonNull
  public final EditText etShortDiameterInnerCircleB;

  @NonNull
  public final EditText etShortDiameterOuterCircleB;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvInnerEllipseAreaS;

  @NonNull
  public final TextView tvInnerEllipsePerimeterC;

  @NonNull
  public final TextView tvMiddleEllipsePerimeterCd;

  @NonNull
  public final TextView tvOuterEllipseAreaS;

  @NonNull
  public final TextView tvPerimeterOfOuterEllipseC;

  @NonNull
  public final TextView tvShadowAreaD;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views that have each
   * passed a null check.
   */
  private ActivityEllipticRingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etLengthDiameterInnerCircleA, @NonNull EditText etOuterDiameterA,
      @NonNull EditText etShortDiameterInnerCircleB, @NonNull EditText etShortDiameterOuterCircleB,
      @NonNull TextView tvCalculator, @NonNull TextView tvClear,
      @NonNull TextView tvInnerEllipseAreaS, @NonNull TextView tvInnerEllipsePerimeterC,
      @NonNull TextView tvMiddleEllipsePerimeterCd, @NonNull TextView tvOuterEllipseAreaS,
      @NonNull TextView tvPerimeterOfOuterEllipseC, @NonNull TextView tvShadowAreaD) {
    this.rootView = rootView;
    this.etLengthDiameterInnerCircleA = etLengthDiameterInnerCircleA;
    this.etOuterDiameterA = etOuterDiameterA;
    this.etShortDiameterInnerCircleB = etShortDiameterInnerCircleB;
    this.etShortDiameterOuterCircleB = etShortDiameterOuterCircleB;
    this.tvCalculator = tvCalculator;
    this.tvClear = tvClear;
    this.tvInnerEllipseAreaS = tvInnerEllipseAreaS;
    this.tvInnerEllipsePerimeterC = tvInnerEllipsePerimeterC;
    this.tvMiddleEllipsePerimeterCd = tvMiddleEllipsePerimeterCd;
    this.tvOuterEllipseAreaS = tvOuterEllipseAreaS;
    this.tvPerimeterOfOuterEllipseC = tvPerimeterOfOuterEllipseC;
    this.tvShadowAreaD = tvShadowAreaD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEllipticRingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEllipticRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. The parent, if any,
    // only supplies layout parameters, and the addView below does the attaching, so bind receives
    // the same root in both cases.
    View root = inflater.inflate(R.layout.activity_elliptic_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEllipticRingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id is assigned before each lookup rather than after, because the break leaves with
      // whatever id was last assigned. Moving an assignment below its lookup would make the
      // message name the previous view's id.
      id = R.id.et_length_diameter_inner_circle_a;
      EditText etLengthDiameterInnerCircleA = ViewBindings.findChildViewById(rootView, id);
      if (etLengthDiameterInnerCircleA == null) {
        break missingId;
      }

      id = R.id.et_outer_diameter_a;
      EditText etOuterDiameterA = ViewBindings.findChildViewById(rootView, id);
      if (etOuterDiameterA == null) {
        break missingId;
      }

      id = R.id.et_short_diameter_inner_circle_b;
      EditText etShortDiameterInnerCircleB = ViewBindings.findChildViewById(rootView, id);
      if (etShortDiameterInnerCircleB == null) {
        break missingId;
      }

      id = R.id.et_short_diameter_outer_circle_b;
      EditText etShortDiameterOuterCircleB = ViewBindings.findChildViewById(rootView, id);
      if (etShortDiameterOuterCircleB == null) {
        break missingId;
      }

      // A view with this id that is not a TextView would fail the implicit cast on assignment with
      // a ClassCastException, rather than reaching the null check.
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

      id = R.id.tv_inner_ellipse_area_s;
      TextView tvInnerEllipseAreaS = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerEllipseAreaS == null) {
        break missingId;
      }

      id = R.id.tv_inner_ellipse_perimeter_c;
      TextView tvInnerEllipsePerimeterC = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerEllipsePerimeterC == null) {
        break missingId;
      }

      id = R.id.tv_middle_ellipse_perimeter_cd;
      TextView tvMiddleEllipsePerimeterCd = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleEllipsePerimeterCd == null) {
        break missingId;
      }

      id = R.id.tv_outer_ellipse_area_s;
      TextView tvOuterEllipseAreaS = ViewBindings.findChildViewById(rootView, id);
      if (tvOuterEllipseAreaS == null) {
        break missingId;
      }

      id = R.id.tv_perimeter_of_outer_ellipse_c;
      TextView tvPerimeterOfOuterEllipseC = ViewBindings.findChildViewById(rootView, id);
      if (tvPerimeterOfOuterEllipseC == null) {
        break missingId;
      }

      id = R.id.tv_shadow_area_d;
      TextView tvShadowAreaD = ViewBindings.findChildViewById(rootView, id);
      if (tvShadowAreaD == null) {
        break missingId;
      }

      // Reached only once all twelve lookups returned non-null views. The cast to RelativeLayout
      // throws ClassCastException for any other root type.
      return new ActivityEllipticRingBinding((RelativeLayout) rootView, etLengthDiameterInnerCircleA,
          etOuterDiameterA, etShortDiameterInnerCircleB, etShortDiameterOuterCircleB, tvCalculator,
          tvClear, tvInnerEllipseAreaS, tvInnerEllipsePerimeterC, tvMiddleEllipsePerimeterCd,
          tvOuterEllipseAreaS, tvPerimeterOfOuterEllipseC, tvShadowAreaD);
    }
    // This gives a full name such as "com.obtato.constructioncalculation:id/tv_shadow_area_d" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Just one id is reported per call: if both tv_clear and tv_shadow_area_d were absent,
    // tv_clear would be named because its check comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
