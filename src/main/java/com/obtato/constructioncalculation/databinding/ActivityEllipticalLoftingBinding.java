/*
 * Wraps the views of the activity_elliptical_lofting layout in typed final fields: five EditTexts,
 * five LinearLayouts, two TableLayouts, six TextViews and an ImageView under a RelativeLayout
 * root. The inflate methods build that layout and pass its root to bind, and bind can also take a
 * tree built elsewhere. bind finds all nineteen children, in alphabetical order of id name, before
 * the private constructor runs, so a finished instance holds no null field. The first child it
 * cannot find is named in a NullPointerException.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

public final class ActivityEllipticalLoftingBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the received view to RelativeLayout, the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout csLinear;

  @NonNull
  public final LinearLayout esoLinear;

  @NonNull
  public final EditText etCsCdv;

  @NonNull
  public final EditText etEsoBn;

  @NonNull
  public final EditText etFdeSdd;

  @NonNull
  public final EditText etLha;

  @NonNull
  public final EditText etShb;

  @NonNull
  public final LinearLayout fdeLinear;

  @NonNull
  public final ImageView image;

  /**
   * tl_result_cs and tl_result_cs_linear are separate ids with separate fields, a TableLayout and
   * a LinearLayout, and bind requires both. The same holds for the eso pair below.
   */
  @NonNull
  public final TableLayout tlResultCs;

  @NonNull
  public final LinearLayout tlResultCsLinear;

  @NonNull
  public final TableLayout tlResultEso;

  @NonNull
  public final LinearLayout tlResultEsoLinear;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCs;

  @NonNull
  public final TextView tvEso;

  @NonNull
  public final TextView tvFde;

  @NonNull
  public final TextView tvResultFdeCch;

  /**
   * Private, so bind is the only caller, and each argument has already passed a null check there.
   */
  private ActivityEllipticalLoftingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout csLinear, @NonNull LinearLayout esoLinear, @NonNull EditText etCsCdv,
      @NonNull EditText etEsoBn, @NonNull EditText etFdeSdd, @NonNull EditText etLha,
      @NonNull EditText etShb, @NonNull LinearLayout fdeLinear, @NonNull ImageView image,
      @NonNull TableLayout tlResultCs, @NonNull LinearLayout tlResultCsLinear,
      @NonNull TableLayout tlResultEso, @NonNull LinearLayout tlResultEsoLinear,
      @NonNull TextView tvCalculator, @NonNull TextView tvClear, @NonNull TextView tvCs,
      @NonNull TextView tvEso, @NonNull TextView tvFde, @NonNull TextView tvResultFdeCch) {
    this.rootView = rootView;
    this.csLinear = csLinear;
    this.esoLinear = esoLinear;
    this.etCsCdv = etCsCdv;
    this.etEsoBn = etEsoBn;
    this.etFdeSdd = etFdeSdd;
    this.etLha = etLha;
    this.etShb = etShb;
    this.fdeLinear = fdeLinear;
    this.image = image;
    this.tlResultCs = tlResultCs;
    this.tlResultCsLinear = tlResultCsLinear;
    this.tlResultEso = tlResultEso;
    this.tlResultEsoLinear = tlResultEsoLinear;
    this.tvCalculator = tvCalculator;
    this.tvClear = tvClear;
    this.tvCs = tvCs;
    this.tvEso = tvEso;
    this.tvFde = tvFde;
    this.tvResultFdeCch = tvResultFdeCch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEllipticalLoftingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEllipticalLoftingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A given parent only supplies layout parameters, and
    // attaching is left to the addView below, so the root passed to bind is the one just inflated
    // whichever way the flag is set.
    View root = inflater.inflate(R.layout.activity_elliptical_lofting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEllipticalLoftingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a null check breaks out, it still holds
      // the id of the view that was not found. Moving an assignment below its lookup would make
      // the message name the previous view.
      id = R.id.cs_linear;
      LinearLayout csLinear = ViewBindings.findChildViewById(rootView, id);
      if (csLinear == null) {
        break missingId;
      }

      id = R.id.eso_linear;
      LinearLayout esoLinear = ViewBindings.findChildViewById(rootView, id);
      if (esoLinear == null) {
        break missingId;
      }

      id = R.id.et_cs_cdv;
      EditText etCsCdv = ViewBindings.findChildViewById(rootView, id);
      if (etCsCdv == null) {
        break missingId;
      }

      id = R.id.et_eso_bn;
      EditText etEsoBn = ViewBindings.findChildViewById(rootView, id);
      if (etEsoBn == null) {
        break missingId;
      }

      id = R.id.et_fde_sdd;
      EditText etFdeSdd = ViewBindings.findChildViewById(rootView, id);
      if (etFdeSdd == null) {
        break missingId;
      }

      id = R.id.et_lha;
      EditText etLha = ViewBindings.findChildViewById(rootView, id);
      if (etLha == null) {
        break missingId;
      }

      id = R.id.et_shb;
      EditText etShb = ViewBindings.findChildViewById(rootView, id);
      if (etShb == null) {
        break missingId;
      }

      id = R.id.fde_linear;
      LinearLayout fdeLinear = ViewBindings.findChildViewById(rootView, id);
      if (fdeLinear == null) {
        break missingId;
      }

      // The one ImageView lookup. Like every lookup here, a view with this id but of another type
      // fails the implicit cast on assignment with a ClassCastException before the null check
      // runs.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tl_result_cs;
      TableLayout tlResultCs = ViewBindings.findChildViewById(rootView, id);
      if (tlResultCs == null) {
        break missingId;
      }

      id = R.id.tl_result_cs_linear;
      LinearLayout tlResultCsLinear = ViewBindings.findChildViewById(rootView, id);
      if (tlResultCsLinear == null) {
        break missingId;
      }

      id = R.id.tl_result_eso;
      TableLayout tlResultEso = ViewBindings.findChildViewById(rootView, id);
      if (tlResultEso == null) {
        break missingId;
      }

      id = R.id.tl_result_eso_linear;
      LinearLayout tlResultEsoLinear = ViewBindings.findChildViewById(rootView, id);
      if (tlResultEsoLinear == null) {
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

      id = R.id.tv_cs;
      TextView tvCs = ViewBindings.findChildViewById(rootView, id);
      if (tvCs == null) {
        break missingId;
      }

      id = R.id.tv_eso;
      TextView tvEso = ViewBindings.findChildViewById(rootView, id);
      if (tvEso == null) {
        break missingId;
      }

      id = R.id.tv_fde;
      TextView tvFde = ViewBindings.findChildViewById(rootView, id);
      if (tvFde == null) {
        break missingId;
      }

      id = R.id.tv_result_fde_cch;
      TextView tvResultFdeCch = ViewBindings.findChildViewById(rootView, id);
      if (tvResultFdeCch == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityEllipticalLoftingBinding((RelativeLayout) rootView, csLinear, esoLinear,
          etCsCdv, etEsoBn, etFdeSdd, etLha, etShb, fdeLinear, image, tlResultCs, tlResultCsLinear,
          tlResultEso, tlResultEsoLinear, tvCalculator, tvClear, tvCs, tvEso, tvFde, tvResultFdeCch);
    }
    // This gives a full name such as "com.obtato.constructioncalculation:id/tv_result_fde_cch" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported: with both cs_linear and image missing,
    // the message names cs_linear, whose check runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
