/*
 * Finds every view of the profile layout by id and keeps each as a final field, so a screen works
 * with typed references instead of repeated lookups. inflate creates the tree from the layout and
 * passes it to bind, which can also be given a tree built elsewhere. bind checks the ids one by
 * one in a fixed order. The first one it cannot find ends the search and is named in a
 * NullPointerException, so a returned instance has no null field. The included title bar gets a
 * nested binding, and the root must be a LinearLayout.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

/**
 * Holds the views of R.layout.activity_profile.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts whatever root it is given to LinearLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * From R.id.add_material_management. materialManagement, materialManagementUnit and
   * queryMaterialManagement come from the matching ids further down.
   */
  @NonNull
  public final TextView addMaterialManagement;

  /**
   * et1 to et8 are bound from R.id.et_1 to R.id.et_8; this class neither reads nor writes their
   * text.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final EditText et5;

  @NonNull
  public final EditText et6;

  @NonNull
  public final EditText et7;

  @NonNull
  public final EditText et8;

  /**
   * etCount, etLength, etPrice and etWeight come from et_count, et_length, et_price and et_weight,
   * each name camel-cased from its id.
   */
  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etLength;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etWeight;

  /**
   * The only ImageView, from R.id.image.
   */
  @NonNull
  public final ImageView image;

  /**
   * A nested binding built from the view with id layout_calculator_title_page, not that view
   * itself.
   */
  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  /**
   * Paired fields: each llN and llNUnit, for N from 1 to 8, come from R.id.ll_N and
   * R.id.ll_N_unit. For example, ll3Unit is bound from ll_3_unit.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll1Unit;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll2Unit;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll3Unit;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll4Unit;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll5Unit;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll6Unit;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout ll7Unit;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final LinearLayout ll8Unit;

  /**
   * llLength, llPrice and llWeight each have a Unit twin from ll_length_unit, ll_price_unit and
   * ll_weight_unit. llSelect and llWeightLengthSelect have no such twin.
   */
  @NonNull
  public final LinearLayout llLength;

  @NonNull
  public final LinearLayout llLengthUnit;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceUnit;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final LinearLayout llWeightLengthSelect;

  @NonNull
  public final LinearLayout llWeightUnit;

  /**
   * materialManagement and materialManagementUnit come from material_management and
   * material_management_unit, following the same Unit pairing as the layouts.
   */
  @NonNull
  public final TextView materialManagement;

  @NonNull
  public final TextView materialManagementUnit;

  @NonNull
  public final TextView queryMaterialManagement;

  /**
   * rb1 and rb2 come from rb_1 and rb_2 and are found under rootView on their own. bind checks
   * only that each id exists, not that the buttons sit inside rg.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  /**
   * The only RadioGroup, from R.id.rg; no checked-change listener is set in this class.
   */
  @NonNull
  public final RadioGroup rg;

  /**
   * rlArea and rlVolume, from rl_area and rl_volume, are the only RelativeLayout fields.
   */
  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlVolume;

  /**
   * From R.id.rv_result; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvResult;

  /**
   * tvN and tvNUnit, for N from 1 to 8, come from R.id.tv_N and R.id.tv_N_unit, mirroring the llN
   * pairs.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Unit;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Unit;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv3Unit;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv4Unit;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv5Unit;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv6Unit;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv7Unit;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv8Unit;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCalculator;

  /**
   * From R.id.tv_cdjs; the field name, like tvZljs from tv_zljs, is the id camel-cased.
   */
  @NonNull
  public final TextView tvCdjs;

  /**
   * tvLengthUnit, tvPriceUnit, tvSelectUnit and tvWeightUnit come from the matching tv_*_unit ids;
   * there is no tvLength, tvPrice or tvWeight field.
   */
  @NonNull
  public final TextView tvLengthUnit;

  @NonNull
  public final TextView tvPriceUnit;

  /**
   * tvCalculator and tvResetting are only found here; no click handling is attached by this class.
   */
  @NonNull
  public final TextView tvResetting;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectUnit;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final TextView tvZljs;

  /**
   * A LinearLayout from R.id.zljs_value; it is the last id bind checks.
   */
  @NonNull
  public final LinearLayout zljsValue;

  /**
   * Private, so instances exist only after bind has found every view; each argument is stored as
   * given.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addMaterialManagement, @NonNull EditText et1, @NonNull EditText et2,
      @NonNull EditText et3, @NonNull EditText et4, @NonNull EditText et5, @NonNull EditText et6,
      @NonNull EditText et7, @NonNull EditText et8, @NonNull EditText etCount,
      @NonNull EditText etLength, @NonNull EditText etPrice, @NonNull EditText etWeight,
      @NonNull ImageView image, @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll1Unit, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll2Unit, @NonNull LinearLayout ll3, @NonNull LinearLayout ll3Unit,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll4Unit, @NonNull LinearLayout ll5,
      @NonNull LinearLayout ll5Unit, @NonNull LinearLayout ll6, @NonNull LinearLayout ll6Unit,
      @NonNull LinearLayout ll7, @NonNull LinearLayout ll7Unit, @NonNull LinearLayout ll8,
      @NonNull LinearLayout ll8Unit, @NonNull LinearLayout llLength,
      @NonNull LinearLayout llLengthUnit, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPriceUnit, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llWeight, @NonNull LinearLayout llWeightLengthSelect,
      @NonNull LinearLayout llWeightUnit, @NonNull TextView materialManagement,
      @NonNull TextView materialManagementUnit, @NonNull TextView queryMaterialManagement,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroup rg,
      @NonNull RelativeLayout rlArea, @NonNull RelativeLayout rlVolume,
      @NonNull RecyclerView rvResult, @NonNull TextView tv1, @NonNull TextView tv1Unit,
      @NonNull TextView tv2, @NonNull TextView tv2Unit, @NonNull TextView tv3,
      @NonNull TextView tv3Unit, @NonNull TextView tv4, @NonNull TextView tv4Unit,
      @NonNull TextView tv5, @NonNull TextView tv5Unit, @NonNull TextView tv6,
      @NonNull TextView tv6Unit, @NonNull TextView tv7, @NonNull TextView tv7Unit,
      @NonNull TextView tv8, @NonNull TextView tv8Unit, @NonNull TextView tvArea,
      @NonNull TextView tvCalculator, @NonNull TextView tvCdjs, @NonNull TextView tvLengthUnit,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvResetting, @NonNull TextView tvSelect,
      @NonNull TextView tvSelectUnit, @NonNull TextView tvVolume, @NonNull TextView tvWeightUnit,
      @NonNull TextView tvZljs, @NonNull LinearLayout zljsValue) {
    this.rootView = rootView;
    this.addMaterialManagement = addMaterialManagement;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.et7 = et7;
    this.et8 = et8;
    this.etCount = etCount;
    this.etLength = etLength;
    this.etPrice = etPrice;
    this.etWeight = etWeight;
    this.image = image;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.ll1 = ll1;
    this.ll1Unit = ll1Unit;
    this.ll2 = ll2;
    this.ll2Unit = ll2Unit;
    this.ll3 = ll3;
    this.ll3Unit = ll3Unit;
    this.ll4 = ll4;
    this.ll4Unit = ll4Unit;
    this.ll5 = ll5;
    this.ll5Unit = ll5Unit;
    this.ll6 = ll6;
    this.ll6Unit = ll6Unit;
    this.ll7 = ll7;
    this.ll7Unit = ll7Unit;
    this.ll8 = ll8;
    this.ll8Unit = ll8Unit;
    this.llLength = llLength;
    this.llLengthUnit = llLengthUnit;
    this.llPrice = llPrice;
    this.llPriceUnit = llPriceUnit;
    this.llSelect = llSelect;
    this.llWeight = llWeight;
    this.llWeightLengthSelect = llWeightLengthSelect;
    this.llWeightUnit = llWeightUnit;
    this.materialManagement = materialManagement;
    this.materialManagementUnit = materialManagementUnit;
    this.queryMaterialManagement = queryMaterialManagement;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.rlArea = rlArea;
    this.rlVolume = rlVolume;
    this.rvResult = rvResult;
    this.tv1 = tv1;
    this.tv1Unit = tv1Unit;
    this.tv2 = tv2;
    this.tv2Unit = tv2Unit;
    this.tv3 = tv3;
    this.tv3Unit = tv3Unit;
    this.tv4 = tv4;
    this.tv4Unit = tv4Unit;
    this.tv5 = tv5;
    this.tv5Unit = tv5Unit;
    this.tv6 = tv6;
    this.tv6Unit = tv6Unit;
    this.tv7 = tv7;
    this.tv7Unit = tv7Unit;
    this.tv8 = tv8;
    this.tv8Unit = tv8Unit;
    this.tvArea = tvArea;
    this.tvCalculator = tvCalculator;
    this.tvCdjs = tvCdjs;
    this.tvLengthUnit = tvLengthUnit;
    this.tvPriceUnit = tvPriceUnit;
    this.tvResetting = tvResetting;
    this.tvSelect = tvSelect;
    this.tvSelectUnit = tvSelectUnit;
    this.tvVolume = tvVolume;
    this.tvWeightUnit = tvWeightUnit;
    this.tvZljs = tvZljs;
    this.zljsValue = zljsValue;
  }

  /**
   * Returns the same view bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root's declared layout parameters are not
   * applied until the view is added to a parent.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the view is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Passing parent still lets it create layout parameters
    // suited to that parent, and attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required id fails with bind's exception.
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, as long as its root is a LinearLayout holding every id
   * below.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a failed one it still holds the missing view's id for
    // the message.
    int id;
    // A labelled block: a failed lookup breaks to the error code after it, skipping the
    // constructor, while success on every lookup reaches the return inside.
    missingId: {
      id = R.id.add_material_management;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id. Its result is cast to the declared type, so a view of the wrong class under a right id
      // fails with ClassCastException, not as missing.
      TextView addMaterialManagement = ViewBindings.findChildViewById(rootView, id);
      if (addMaterialManagement == null) {
        break missingId;
      }

      // Ids are checked in the order written, so only the first missing one is reported. If
      // ll_3_unit and tv_1 are both absent, the message names ll_3_unit, because the ll group is
      // checked before the tv group.
      id = R.id.et_1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et_2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et_3;
      EditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et_4;
      EditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.et_5;
      EditText et5 = ViewBindings.findChildViewById(rootView, id);
      if (et5 == null) {
        break missingId;
      }

      id = R.id.et_6;
      EditText et6 = ViewBindings.findChildViewById(rootView, id);
      if (et6 == null) {
        break missingId;
      }

      id = R.id.et_7;
      EditText et7 = ViewBindings.findChildViewById(rootView, id);
      if (et7 == null) {
        break missingId;
      }

      id = R.id.et_8;
      EditText et8 = ViewBindings.findChildViewById(rootView, id);
      if (et8 == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_length;
      EditText etLength = ViewBindings.findChildViewById(rootView, id);
      if (etLength == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Found as a plain View and null-checked like the rest, so a missing include goes through
      // this block's error path.
      id = R.id.layout_calculator_title_page;
      View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculatorTitlePage == null) {
        break missingId;
      }
      // The nested bind runs at once; any exception it throws propagates out of this method as it
      // is, not through the missingId path.
      CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_1_unit;
      LinearLayout ll1Unit = ViewBindings.findChildViewById(rootView, id);
      if (ll1Unit == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_2_unit;
      LinearLayout ll2Unit = ViewBindings.findChildViewById(rootView, id);
      if (ll2Unit == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_3_unit;
      LinearLayout ll3Unit = ViewBindings.findChildViewById(rootView, id);
      if (ll3Unit == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_4_unit;
      LinearLayout ll4Unit = ViewBindings.findChildViewById(rootView, id);
      if (ll4Unit == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_5_unit;
      LinearLayout ll5Unit = ViewBindings.findChildViewById(rootView, id);
      if (ll5Unit == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_6_unit;
      LinearLayout ll6Unit = ViewBindings.findChildViewById(rootView, id);
      if (ll6Unit == null) {
        break missingId;
      }

      id = R.id.ll_7;
      LinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll_7_unit;
      LinearLayout ll7Unit = ViewBindings.findChildViewById(rootView, id);
      if (ll7Unit == null) {
        break missingId;
      }

      id = R.id.ll_8;
      LinearLayout ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.ll_8_unit;
      LinearLayout ll8Unit = ViewBindings.findChildViewById(rootView, id);
      if (ll8Unit == null) {
        break missingId;
      }

      id = R.id.ll_length;
      LinearLayout llLength = ViewBindings.findChildViewById(rootView, id);
      if (llLength == null) {
        break missingId;
      }

      id = R.id.ll_length_unit;
      LinearLayout llLengthUnit = ViewBindings.findChildViewById(rootView, id);
      if (llLengthUnit == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_unit;
      LinearLayout llPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (llPriceUnit == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.ll_weight_length_select;
      LinearLayout llWeightLengthSelect = ViewBindings.findChildViewById(rootView, id);
      if (llWeightLengthSelect == null) {
        break missingId;
      }

      id = R.id.ll_weight_unit;
      LinearLayout llWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (llWeightUnit == null) {
        break missingId;
      }

      id = R.id.material_management;
      TextView materialManagement = ViewBindings.findChildViewById(rootView, id);
      if (materialManagement == null) {
        break missingId;
      }

      id = R.id.material_management_unit;
      TextView materialManagementUnit = ViewBindings.findChildViewById(rootView, id);
      if (materialManagementUnit == null) {
        break missingId;
      }

      id = R.id.query_material_management;
      TextView queryMaterialManagement = ViewBindings.findChildViewById(rootView, id);
      if (queryMaterialManagement == null) {
        break missingId;
      }

      // The radio buttons are looked up directly under rootView like every other view, without
      // going through rg.
      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout rlArea = ViewBindings.findChildViewById(rootView, id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_volume;
      RelativeLayout rlVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlVolume == null) {
        break missingId;
      }

      // Each remaining view is found independently, so nesting in the XML does not change the
      // order of checks.
      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1_unit;
      TextView tv1Unit = ViewBindings.findChildViewById(rootView, id);
      if (tv1Unit == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2_unit;
      TextView tv2Unit = ViewBindings.findChildViewById(rootView, id);
      if (tv2Unit == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_3_unit;
      TextView tv3Unit = ViewBindings.findChildViewById(rootView, id);
      if (tv3Unit == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_4_unit;
      TextView tv4Unit = ViewBindings.findChildViewById(rootView, id);
      if (tv4Unit == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_5_unit;
      TextView tv5Unit = ViewBindings.findChildViewById(rootView, id);
      if (tv5Unit == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_6_unit;
      TextView tv6Unit = ViewBindings.findChildViewById(rootView, id);
      if (tv6Unit == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_7_unit;
      TextView tv7Unit = ViewBindings.findChildViewById(rootView, id);
      if (tv7Unit == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_8_unit;
      TextView tv8Unit = ViewBindings.findChildViewById(rootView, id);
      if (tv8Unit == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      // Clickable labels are found the same way as plain ones; nothing in the lookup distinguishes
      // them.
      id = R.id.tv_calculator;
      TextView tvCalculator = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculator == null) {
        break missingId;
      }

      id = R.id.tv_cdjs;
      TextView tvCdjs = ViewBindings.findChildViewById(rootView, id);
      if (tvCdjs == null) {
        break missingId;
      }

      id = R.id.tv_length_unit;
      TextView tvLengthUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_resetting;
      TextView tvResetting = ViewBindings.findChildViewById(rootView, id);
      if (tvResetting == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_unit;
      TextView tvSelectUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUnit == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_zljs;
      TextView tvZljs = ViewBindings.findChildViewById(rootView, id);
      if (tvZljs == null) {
        break missingId;
      }

      // The last lookup; passing it means every argument for the constructor is non-null.
      id = R.id.zljs_value;
      LinearLayout zljsValue = ViewBindings.findChildViewById(rootView, id);
      if (zljsValue == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of another type passes every lookup and then fails
      // with ClassCastException at this point.
      return new ActivityProfileBinding((LinearLayout) rootView, addMaterialManagement, et1, et2,
          et3, et4, et5, et6, et7, et8, etCount, etLength, etPrice, etWeight, image,
          binding_layoutCalculatorTitlePage, ll1, ll1Unit, ll2, ll2Unit, ll3, ll3Unit, ll4, ll4Unit,
          ll5, ll5Unit, ll6, ll6Unit, ll7, ll7Unit, ll8, ll8Unit, llLength, llLengthUnit, llPrice,
          llPriceUnit, llSelect, llWeight, llWeightLengthSelect, llWeightUnit, materialManagement,
          materialManagementUnit, queryMaterialManagement, rb1, rb2, rg, rlArea, rlVolume, rvResult,
          tv1, tv1Unit, tv2, tv2Unit, tv3, tv3Unit, tv4, tv4Unit, tv5, tv5Unit, tv6, tv6Unit, tv7,
          tv7Unit, tv8, tv8Unit, tvArea, tvCalculator, tvCdjs, tvLengthUnit, tvPriceUnit,
          tvResetting, tvSelect, tvSelectUnit, tvVolume, tvWeightUnit, tvZljs, zljsValue);
    }
    // Turns the id left by the failed lookup into its full package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
