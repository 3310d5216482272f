/*
 * Binds the lumeter layout's views once so callers can use fields such as btnStopMeasure and
 * tvStatus directly. inflate creates R.layout.activity_light_lumeter, and bind looks up each child
 * by id, nests the included title page in a CalculatorTitlePageBinding, and passes the results to
 * the private constructor. Construction happens only after all nine lookups succeed, so every
 * public field is non-null, and any absent id ends bind with an exception naming that id.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

public final class ActivityLightLumeterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStopMeasure;

  /**
   * Held as a RelativeLayout container, not a widget; an element of another class under
   * choose_unit would fail at the typed assignment in bind.
   */
  @NonNull
  public final RelativeLayout chooseUnit;

  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  @NonNull
  public final TextView tvCalculatorResult;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMinValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnitChoose;

  @NonNull
  public final ImageView tvValue3Image;

  private ActivityLightLumeterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStopMeasure, @NonNull RelativeLayout chooseUnit,
      @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
      @NonNull TextView tvCalculatorResult, @NonNull TextView tvMaxValue,
      @NonNull TextView tvMinValue, @NonNull TextView tvStatus, @NonNull TextView tvUnitChoose,
      @NonNull ImageView tvValue3Image) {
    this.rootView = rootView;
    this.btnStopMeasure = btnStopMeasure;
    this.chooseUnit = chooseUnit;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.tvCalculatorResult = tvCalculatorResult;
    this.tvMaxValue = tvMaxValue;
    this.tvMinValue = tvMinValue;
    this.tvStatus = tvStatus;
    this.tvUnitChoose = tvUnitChoose;
    this.tvValue3Image = tvValue3Image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightLumeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightLumeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the value handed to bind is the inflated root
    // and never parent.
    View root = inflater.inflate(R.layout.activity_light_lumeter, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightLumeterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Each step records id first, so a null result breaks to the shared error path with id still
      // naming the missing view.
      id = R.id.btn_stop_measure;
      Button btnStopMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnStopMeasure == null) {
        break missingId;
      }

      id = R.id.choose_unit;
      RelativeLayout chooseUnit = ViewBindings.findChildViewById(rootView, id);
      if (chooseUnit == null) {
        break missingId;
      }

      // The included title page's root is found here, then bound separately so its inner views are
      // looked up within that subtree.
      id = R.id.layout_calculator_title_page;
      View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculatorTitlePage == null) {
        break missingId;
      }
      CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

      id = R.id.tv_calculator_result;
      TextView tvCalculatorResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculatorResult == null) {
        break missingId;
      }

      id = R.id.tv_max_value;
      TextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_min_value;
      TextView tvMinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_unit_choose;
      TextView tvUnitChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitChoose == null) {
        break missingId;
      }

      id = R.id.tv_value_3_image;
      ImageView tvValue3Image = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3Image == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast to LinearLayout throws ClassCastException
      // if the layout root is some other view class.
      return new ActivityLightLumeterBinding((LinearLayout) rootView, btnStopMeasure, chooseUnit,
          binding_layoutCalculatorTitlePage, tvCalculatorResult, tvMaxValue, tvMinValue, tvStatus,
          tvUnitChoose, tvValue3Image);
    }
    // Turns the numeric id into its resource name, so a missing tv_status yields a message
    // containing tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
