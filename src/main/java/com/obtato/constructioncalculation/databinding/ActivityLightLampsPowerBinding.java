/*
 * Holds direct references to the views of the lamp power layout so callers avoid repeated lookups.
 * inflate builds the view tree from R.layout.activity_light_lamps_power and passes it to bind.
 * bind finds each required child by id, wraps the included title page in its own
 * CalculatorTitlePageBinding, and hands everything to the private constructor. Since bind is the
 * only way an instance is built, every field is non-null once an object exists; a layout lacking
 * any listed id makes bind throw rather than return a partial binding.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

/**
 * Implements ViewBinding so generic code can reach the root view through getRoot without knowing
 * this concrete class.
 */
public final class ActivityLightLampsPowerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCalculator;

  @NonNull
  public final Button btnResetting;

  @NonNull
  public final EditText etEveryPrice;

  @NonNull
  public final EditText etLightCount;

  @NonNull
  public final EditText etLightWNum;

  @NonNull
  public final EditText etLightWorkHour;

  /**
   * Nested binding for the included title page, so callers reach its views through this field
   * instead of searching the tree again.
   */
  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  @NonNull
  public final TextView tvAnnualElectricityConsumption;

  @NonNull
  public final TextView tvMonthlyConsumption;

  @NonNull
  public final TextView tvPriceOfMonth;

  @NonNull
  public final TextView tvPriceOfYear;

  /**
   * Private so that bind is the only caller, which guarantees each argument was found in the tree
   * before construction.
   */
  private ActivityLightLampsPowerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCalculator, @NonNull Button btnResetting, @NonNull EditText etEveryPrice,
      @NonNull EditText etLightCount, @NonNull EditText etLightWNum,
      @NonNull EditText etLightWorkHour,
      @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
      @NonNull TextView tvAnnualElectricityConsumption, @NonNull TextView tvMonthlyConsumption,
      @NonNull TextView tvPriceOfMonth, @NonNull TextView tvPriceOfYear) {
    this.rootView = rootView;
    this.btnCalculator = btnCalculator;
    this.btnResetting = btnResetting;
    this.etEveryPrice = etEveryPrice;
    this.etLightCount = etLightCount;
    this.etLightWNum = etLightWNum;
    this.etLightWorkHour = etLightWorkHour;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.tvAnnualElectricityConsumption = tvAnnualElectricityConsumption;
    this.tvMonthlyConsumption = tvMonthlyConsumption;
    this.tvPriceOfMonth = tvPriceOfMonth;
    this.tvPriceOfYear = tvPriceOfYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightLampsPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightLampsPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater would return parent
    // instead of the inflated root and bind would search the wrong view. parent is still used to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_light_lamps_power, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightLampsPowerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. The checks run in field order, so only the first missing id is reported.
      id = R.id.btn_calculator;
      Button btnCalculator = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculator == null) {
        break missingId;
      }

      id = R.id.btn_resetting;
      Button btnResetting = ViewBindings.findChildViewById(rootView, id);
      if (btnResetting == null) {
        break missingId;
      }

      id = R.id.et_every_price;
      EditText etEveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (etEveryPrice == null) {
        break missingId;
      }

      id = R.id.et_light_count;
      EditText etLightCount = ViewBindings.findChildViewById(rootView, id);
      if (etLightCount == null) {
        break missingId;
      }

      id = R.id.et_light_w_num;
      EditText etLightWNum = ViewBindings.findChildViewById(rootView, id);
      if (etLightWNum == null) {
        break missingId;
      }

      id = R.id.et_light_work_hour;
      EditText etLightWorkHour = ViewBindings.findChildViewById(rootView, id);
      if (etLightWorkHour == null) {
        break missingId;
      }

      // The include is found like any other child; its view is then passed to
      // CalculatorTitlePageBinding.bind, which works within that subtree for the title page's own
      // views.
      id = R.id.layout_calculator_title_page;
      View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculatorTitlePage == null) {
        break missingId;
      }
      CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

      id = R.id.tv_annual_electricity_consumption;
      TextView tvAnnualElectricityConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualElectricityConsumption == null) {
        break missingId;
      }

      id = R.id.tv_monthly_consumption;
      TextView tvMonthlyConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyConsumption == null) {
        break missingId;
      }

      id = R.id.tv_price_of_month;
      TextView tvPriceOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOfMonth == null) {
        break missingId;
      }

      id = R.id.tv_price_of_year;
      TextView tvPriceOfYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOfYear == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; a root of another class
      // fails here with ClassCastException.
      return new ActivityLightLampsPowerBinding((RelativeLayout) rootView, btnCalculator,
          btnResetting, etEveryPrice, etLightCount, etLightWNum, etLightWorkHour,
          binding_layoutCalculatorTitlePage, tvAnnualElectricityConsumption, tvMonthlyConsumption,
          tvPriceOfMonth, tvPriceOfYear);
    }
    // Converts the numeric id into its full resource name so the exception names the view. For
    // example, a layout lacking btn_resetting reports that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
