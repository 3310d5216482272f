/*
 * Looks up every view of the bridge layout by id and keeps each as a final field, so a screen
 * works with typed references instead of repeated lookups. inflate builds the view tree from the
 * layout and hands it to bind, and bind can also be given a tree built elsewhere. bind checks each
 * required id in a fixed order. The first id it cannot find ends the search and is named in a
 * NullPointerException, so a returned instance never has a null field. The included title bar gets
 * its own nested binding rather than a plain view.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

/**
 * Holds the views of R.layout.activity_bridge_general.
 */
public final class ActivityBridgeGeneralBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it is given to LinearLayout,
   * so that view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * et1 to et7 and et21 are bound from R.id.et_1 to R.id.et_7 and R.id.et_2_1; each field name is
   * the id with its underscores dropped and camel-cased.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et21;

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
  public final ImageView image;

  /**
   * A nested binding, made by calling CalculatorTitlePageBinding.bind on the view with id
   * layout_calculator_title_page, rather than the view itself.
   */
  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  /**
   * ll1 to ll7 and ll21 come from R.id.ll_1 to R.id.ll_7 and R.id.ll_2_1, named the same way as
   * the edit fields above.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll21;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  /**
   * From R.id.ll_result; it and rvResult are separate lookups, and bind does not check that one
   * contains the other.
   */
  @NonNull
  public final LinearLayout llResult;

  /**
   * llSixChoose, llThreeChoose and llTwoChoose come from ll_six_choose, ll_three_choose and
   * ll_two_choose. The tvSixChoose, tvThreeChoose and tvTwoChoose fields below come from the
   * matching tv ids with a numeric suffix.
   */
  @NonNull
  public final LinearLayout llSixChoose;

  @NonNull
  public final LinearLayout llThreeChoose;

  @NonNull
  public final LinearLayout llTwoChoose;

  /**
   * The only RecyclerView here, bound from R.id.rv_result; this class sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvResult;

  /**
   * tv1 to tv5 and tv21 come from R.id.tv_1 to R.id.tv_5 and R.id.tv_2_1. Unlike the edit and
   * layout groups, this group has no tv6 or tv7 field.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * tvCalculator and tvResetting are only found here; this class attaches no listeners to them.
   */
  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvResetting;

  @NonNull
  public final TextView tvSixChoose1;

  @NonNull
  public final TextView tvSixChoose2;

  @NonNull
  public final TextView tvSixChoose3;

  @NonNull
  public final TextView tvSixChoose4;

  @NonNull
  public final TextView tvSixChoose5;

  @NonNull
  public final TextView tvSixChoose6;

  @NonNull
  public final TextView tvThreeChoose1;

  @NonNull
  public final TextView tvThreeChoose2;

  @NonNull
  public final TextView tvThreeChoose3;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTwoChoose1;

  @NonNull
  public final TextView tvTwoChoose2;

  /**
   * Private, so instances come only from bind or inflate, after every view has been found. Each
   * argument is stored as given.
   */
  private ActivityBridgeGeneralBinding(@NonNull LinearLayout rootView, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull EditText et21, @NonNull EditText et3, @NonNull EditText et4,
      @NonNull EditText et5, @NonNull EditText et6, @NonNull EditText et7, @NonNull ImageView image,
      @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll21, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull LinearLayout ll6,
      @NonNull LinearLayout ll7, @NonNull LinearLayout llResult, @NonNull LinearLayout llSixChoose,
      @NonNull LinearLayout llThreeChoose, @NonNull LinearLayout llTwoChoose,
      @NonNull RecyclerView rvResult, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv21, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvCalculator, @NonNull TextView tvResetting, @NonNull TextView tvSixChoose1,
      @NonNull TextView tvSixChoose2, @NonNull TextView tvSixChoose3,
      @NonNull TextView tvSixChoose4, @NonNull TextView tvSixChoose5,
      @NonNull TextView tvSixChoose6, @NonNull TextView tvThreeChoose1,
      @NonNull TextView tvThreeChoose2, @NonNull TextView tvThreeChoose3, @NonNull TextView tvTip,
      @NonNull TextView tvTwoChoose1, @NonNull TextView tvTwoChoose2) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.et21 = et21;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.et7 = et7;
    this.image = image;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll21 = ll21;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.llResult = llResult;
    this.llSixChoose = llSixChoose;
    this.llThreeChoose = llThreeChoose;
    this.llTwoChoose = llTwoChoose;
    this.rvResult = rvResult;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvCalculator = tvCalculator;
    this.tvResetting = tvResetting;
    this.tvSixChoose1 = tvSixChoose1;
    this.tvSixChoose2 = tvSixChoose2;
    this.tvSixChoose3 = tvSixChoose3;
    this.tvSixChoose4 = tvSixChoose4;
    this.tvSixChoose5 = tvSixChoose5;
    this.tvSixChoose6 = tvSixChoose6;
    this.tvThreeChoose1 = tvThreeChoose1;
    this.tvThreeChoose2 = tvThreeChoose2;
    this.tvThreeChoose3 = tvThreeChoose3;
    this.tvTip = tvTip;
    this.tvTwoChoose1 = tvTwoChoose1;
    this.tvTwoChoose2 = tvTwoChoose2;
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
   * Inflates with no parent and no attaching. With a null parent, layout parameters declared on
   * the layout's root element are not applied until the view is added to some parent.
   */
  @NonNull
  public static ActivityBridgeGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityBridgeGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Passing parent still lets it build layout
    // parameters that suit the parent, and attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.activity_bridge_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout without a required id fails here with the same
    // exception bind throws.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a LinearLayout carrying all the
   * ids below.
   */
  @NonNull
  public static ActivityBridgeGeneralBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails, id still holds the id of the missing
    // view.
    int id;
    // A labelled block: any failed lookup breaks out of it to the error code after it and skips
    // the constructor call. Only when every lookup succeeds does the return inside run.
    missingId: {
      id = R.id.et_1;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. Its result is cast to the declared type, so a view with this id but of another class
      // fails with ClassCastException rather than yielding null.
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et_2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et_2_1;
      EditText et21 = ViewBindings.findChildViewById(rootView, id);
      if (et21 == null) {
        break missingId;
      }

      // Ids are checked in the order written, so the message names the first missing one. With
      // both et_3 and tv_1 absent, the block is left at et_3 and id never reaches tv_1.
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

      // The ImageView is found like every other widget; only the declared type of the local
      // differs.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Found as a plain View first and null-checked like the rest, so a missing include is
      // reported through this block's error path.
      id = R.id.layout_calculator_title_page;
      View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculatorTitlePage == null) {
        break missingId;
      }
      // The nested bind runs on the found view straight away; any exception it throws propagates
      // out of this method instead of going through the missingId path.
      CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_2_1;
      LinearLayout ll21 = ViewBindings.findChildViewById(rootView, id);
      if (ll21 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_7;
      LinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      // Each remaining view is found independently under rootView, so nesting in the XML does not
      // change the order of checks.
      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_six_choose;
      LinearLayout llSixChoose = ViewBindings.findChildViewById(rootView, id);
      if (llSixChoose == null) {
        break missingId;
      }

      id = R.id.ll_three_choose;
      LinearLayout llThreeChoose = ViewBindings.findChildViewById(rootView, id);
      if (llThreeChoose == null) {
        break missingId;
      }

      id = R.id.ll_two_choose;
      LinearLayout llTwoChoose = ViewBindings.findChildViewById(rootView, id);
      if (llTwoChoose == null) {
        break missingId;
      }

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

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2_1;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // Buttons and labels are looked up the same way; nothing here distinguishes clickable views.
      id = R.id.tv_calculator;
      TextView tvCalculator = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculator == null) {
        break missingId;
      }

      id = R.id.tv_resetting;
      TextView tvResetting = ViewBindings.findChildViewById(rootView, id);
      if (tvResetting == null) {
        break missingId;
      }

      id = R.id.tv_six_choose_1;
      TextView tvSixChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSixChoose1 == null) {
        break missingId;
      }

      id = R.id.tv_six_choose_2;
      TextView tvSixChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSixChoose2 == null) {
        break missingId;
      }

      id = R.id.tv_six_choose_3;
      TextView tvSixChoose3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSixChoose3 == null) {
        break missingId;
      }

      id = R.id.tv_six_choose_4;
      TextView tvSixChoose4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSixChoose4 == null) {
        break missingId;
      }

      id = R.id.tv_six_choose_5;
      TextView tvSixChoose5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSixChoose5 == null) {
        break missingId;
      }

      id = R.id.tv_six_choose_6;
      TextView tvSixChoose6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSixChoose6 == null) {
        break missingId;
      }

      id = R.id.tv_three_choose_1;
      TextView tvThreeChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeChoose1 == null) {
        break missingId;
      }

      id = R.id.tv_three_choose_2;
      TextView tvThreeChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeChoose2 == null) {
        break missingId;
      }

      id = R.id.tv_three_choose_3;
      TextView tvThreeChoose3 = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeChoose3 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_two_choose_1;
      TextView tvTwoChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoChoose1 == null) {
        break missingId;
      }

      // The last lookup; passing it means every argument for the constructor is non-null.
      id = R.id.tv_two_choose_2;
      TextView tvTwoChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoChoose2 == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of another type passes every lookup and then fails
      // with ClassCastException at this point.
      return new ActivityBridgeGeneralBinding((LinearLayout) rootView, et1, et2, et21, et3, et4,
          et5, et6, et7, image, binding_layoutCalculatorTitlePage, ll1, ll2, ll21, ll3, ll4, ll5,
          ll6, ll7, llResult, llSixChoose, llThreeChoose, llTwoChoose, rvResult, tv1, tv2, tv21,
          tv3, tv4, tv5, tvCalculator, tvResetting, tvSixChoose1, tvSixChoose2, tvSixChoose3,
          tvSixChoose4, tvSixChoose5, tvSixChoose6, tvThreeChoose1, tvThreeChoose2, tvThreeChoose3,
          tvTip, tvTwoChoose1, tvTwoChoose2);
    }
    // Turns the id left by the failed lookup into its full resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
