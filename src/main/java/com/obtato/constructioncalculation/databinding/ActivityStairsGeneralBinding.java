/*
 * Wraps the view tree of the activity_stairs_general layout in one object whose public final
 * fields reference every required child view, so callers reach the input fields, unit labels and
 * result containers without repeated findViewById calls. Either inflate overload inflates the
 * layout, optionally attaches it to a parent, and hands the root to bind. bind looks each id up
 * below the root in a fixed order and only then calls the private constructor, which just stores
 * the references. If any id is absent, bind stops at the first one and throws, so a returned
 * binding never holds a null field. The nested title-page include is held as its own binding
 * object rather than as a plain View.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

/**
 * Holds the views of R.layout.activity_stairs_general.
 */
public final class ActivityStairsGeneralBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; it is typed as
   * LinearLayout because bind casts the root to that type, and any other root type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each EditText field, like every public view field below, is assigned once by the constructor
   * from a view that bind has already found, so after a successful bind none of them is null and
   * none can be reassigned.
   */
  @NonNull
  public final EditText etAngle;

  @NonNull
  public final EditText etExternalDiameter;

  @NonNull
  public final EditText etFirstLength;

  @NonNull
  public final EditText etHeadSpace;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etHypotenuse;

  @NonNull
  public final EditText etInnerFrameLength;

  @NonNull
  public final EditText etInternalDiameter;

  @NonNull
  public final EditText etLength;

  @NonNull
  public final EditText etPlatformLength;

  /**
   * etRailingCount is the one EditText here with no matching unit TextView or unit LinearLayout,
   * so code that walks the inputs together with their unit views must handle it separately.
   */
  @NonNull
  public final EditText etRailingCount;

  @NonNull
  public final EditText etRailingSpace;

  @NonNull
  public final EditText etRailingWidth;

  @NonNull
  public final EditText etSecondLength;

  @NonNull
  public final EditText etStepHeight;

  @NonNull
  public final EditText etStepWidth;

  @NonNull
  public final EditText etTailSpace;

  @NonNull
  public final EditText etTotalRotationAngle;

  @NonNull
  public final EditText etWidth;

  /**
   * Filled from the view with id image; bind fails unless that view is present, even when a caller
   * never uses it.
   */
  @NonNull
  public final ImageView image;

  /**
   * Unlike the other fields this holds a binding object, not a View: bind finds the included
   * layout's root by id and passes it to CalculatorTitlePageBinding.bind, and that result is
   * stored here, so the title page's own views are reached through this field's members.
   */
  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  /**
   * LinearLayout containers found by id; most input name appears twice, once plain and once with
   * the Unit suffix, and the two are separate views, so hiding one of a pair does not hide the
   * other.
   */
  @NonNull
  public final LinearLayout llAngle;

  @NonNull
  public final LinearLayout llAngleUnit;

  @NonNull
  public final LinearLayout llExternalDiameter;

  @NonNull
  public final LinearLayout llExternalDiameterUnit;

  @NonNull
  public final LinearLayout llFirstLength;

  @NonNull
  public final LinearLayout llFirstLengthUnit;

  @NonNull
  public final LinearLayout llHeadSpace;

  @NonNull
  public final LinearLayout llHeadSpaceUnit;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llHeightUnit;

  @NonNull
  public final LinearLayout llHypotenuse;

  @NonNull
  public final LinearLayout llHypotenuseUnit;

  @NonNull
  public final LinearLayout llInnerFrameLength;

  @NonNull
  public final LinearLayout llInnerFrameLengthUnit;

  @NonNull
  public final LinearLayout llInternalDiameter;

  @NonNull
  public final LinearLayout llInternalDiameterUnit;

  @NonNull
  public final LinearLayout llLength;

  @NonNull
  public final LinearLayout llLengthUnit;

  @NonNull
  public final LinearLayout llPlatformLength;

  @NonNull
  public final LinearLayout llPlatformLengthUnit;

  /**
   * llRailingCount has no Unit partner, matching etRailingCount; a loop that pairs each container
   * with its unit container must skip it.
   */
  @NonNull
  public final LinearLayout llRailingCount;

  @NonNull
  public final LinearLayout llRailingSpace;

  @NonNull
  public final LinearLayout llRailingSpaceUnit;

  @NonNull
  public final LinearLayout llRailingWidth;

  @NonNull
  public final LinearLayout llRailingWidthUnit;

  /**
   * llResult is looked up like the input containers and has no Unit partner; it sits alongside the
   * three result views nsvResult, rvResult and tlResult.
   */
  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSecondLength;

  @NonNull
  public final LinearLayout llSecondLengthUnit;

  @NonNull
  public final LinearLayout llStepHeight;

  @NonNull
  public final LinearLayout llStepHeightUnit;

  @NonNull
  public final LinearLayout llStepWidth;

  @NonNull
  public final LinearLayout llStepWidthUnit;

  @NonNull
  public final LinearLayout llTailSpace;

  @NonNull
  public final LinearLayout llTailSpaceUnit;

  /**
   * llThirdLengthUnit exists without a plain llThirdLength container or a matching EditText,
   * unlike the first and second length groups, so it cannot be paired the way the other unit
   * layouts are.
   */
  @NonNull
  public final LinearLayout llThirdLengthUnit;

  @NonNull
  public final LinearLayout llTotalRotationAngle;

  @NonNull
  public final LinearLayout llTotalRotationAngleUnit;

  @NonNull
  public final LinearLayout llTypeChoose;

  @NonNull
  public final LinearLayout llWidth;

  @NonNull
  public final LinearLayout llWidthUnit;

  /**
   * A NestedScrollView found by id; this binding only stores the reference and sets no scrolling
   * behaviour of its own.
   */
  @NonNull
  public final NestedScrollView nsvResult;

  /**
   * A RecyclerView draws no rows until its owner sets both a LayoutManager and an adapter on it;
   * this binding sets neither.
   */
  @NonNull
  public final RecyclerView rvResult;

  /**
   * A TableLayout found by id; any rows it shows must be added by the code that uses the binding.
   */
  @NonNull
  public final TableLayout tlResult;

  /**
   * TextView fields follow; those ending in Unit mirror the Unit LinearLayouts above, while
   * tvCalculator, tvLengthChoose, tvNumChoose, tvResetting and tvTip have no container partner.
   */
  @NonNull
  public final TextView tvAngleUnit;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvExternalDiameterUnit;

  @NonNull
  public final TextView tvFirstLengthUnit;

  @NonNull
  public final TextView tvHeadSpaceUnit;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvHypotenuseUnit;

  @NonNull
  public final TextView tvInnerFrameLengthUnit;

  @NonNull
  public final TextView tvInternalDiameterUnit;

  /**
   * tvLengthChoose and tvNumChoose are plain TextViews in this binding; any click or selection
   * behaviour has to be attached by the caller.
   */
  @NonNull
  public final TextView tvLengthChoose;

  @NonNull
  public final TextView tvLengthUnit;

  @NonNull
  public final TextView tvNumChoose;

  @NonNull
  public final TextView tvPlatformLengthUnit;

  @NonNull
  public final TextView tvRailingSpaceUnit;

  @NonNull
  public final TextView tvRailingWidthUnit;

  @NonNull
  public final TextView tvResetting;

  @NonNull
  public final TextView tvSecondLengthUnit;

  @NonNull
  public final TextView tvStepHeightUnit;

  @NonNull
  public final TextView tvStepWidthUnit;

  @NonNull
  public final TextView tvTailSpaceUnit;

  @NonNull
  public final TextView tvThirdLengthUnit;

  /**
   * tvTip is required like every other field: a layout variant without it makes bind throw rather
   * than leave the field null.
   */
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotalRotationAngleUnit;

  @NonNull
  public final TextView tvWidthUnit;

  /**
   * Private, so bind is the only way to get an instance and every argument has already passed its
   * null check. The arguments are positional and many share a type, so swapping two EditText or
   * LinearLayout arguments here or in the call inside bind still compiles but silently wires a
   * field to the wrong view; keep both lists in the same order.
   */
  private ActivityStairsGeneralBinding(@NonNull LinearLayout rootView, @NonNull EditText etAngle,
      @NonNull EditText etExternalDiameter, @NonNull EditText etFirstLength,
      @NonNull EditText etHeadSpace, @NonNull EditText etHeight, @NonNull EditText etHypotenuse,
      @NonNull EditText etInnerFrameLength, @NonNull EditText etInternalDiameter,
      @NonNull EditText etLength, @NonNull EditText etPlatformLength,
      @NonNull EditText etRailingCount, @NonNull EditText etRailingSpace,
      @NonNull EditText etRailingWidth, @NonNull EditText etSecondLength,
      @NonNull EditText etStepHeight, @NonNull EditText etStepWidth, @NonNull EditText etTailSpace,
      @NonNull EditText etTotalRotationAngle, @NonNull EditText etWidth, @NonNull ImageView image,
      @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage, @NonNull LinearLayout llAngle,
      @NonNull LinearLayout llAngleUnit, @NonNull LinearLayout llExternalDiameter,
      @NonNull LinearLayout llExternalDiameterUnit, @NonNull LinearLayout llFirstLength,
      @NonNull LinearLayout llFirstLengthUnit, @NonNull LinearLayout llHeadSpace,
      @NonNull LinearLayout llHeadSpaceUnit, @NonNull LinearLayout llHeight,
      @NonNull LinearLayout llHeightUnit, @NonNull LinearLayout llHypotenuse,
      @NonNull LinearLayout llHypotenuseUnit, @NonNull LinearLayout llInnerFrameLength,
      @NonNull LinearLayout llInnerFrameLengthUnit, @NonNull LinearLayout llInternalDiameter,
      @NonNull LinearLayout llInternalDiameterUnit, @NonNull LinearLayout llLength,
      @NonNull LinearLayout llLengthUnit, @NonNull LinearLayout llPlatformLength,
      @NonNull LinearLayout llPlatformLengthUnit, @NonNull LinearLayout llRailingCount,
      @NonNull LinearLayout llRailingSpace, @NonNull LinearLayout llRailingSpaceUnit,
      @NonNull LinearLayout llRailingWidth, @NonNull LinearLayout llRailingWidthUnit,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llSecondLength,
      @NonNull LinearLayout llSecondLengthUnit, @NonNull LinearLayout llStepHeight,
      @NonNull LinearLayout llStepHeightUnit, @NonNull LinearLayout llStepWidth,
      @NonNull LinearLayout llStepWidthUnit, @NonNull LinearLayout llTailSpace,
      @NonNull LinearLayout llTailSpaceUnit, @NonNull LinearLayout llThirdLengthUnit,
      @NonNull LinearLayout llTotalRotationAngle, @NonNull LinearLayout llTotalRotationAngleUnit,
      @NonNull LinearLayout llTypeChoose, @NonNull LinearLayout llWidth,
      @NonNull LinearLayout llWidthUnit, @NonNull NestedScrollView nsvResult,
      @NonNull RecyclerView rvResult, @NonNull TableLayout tlResult, @NonNull TextView tvAngleUnit,
      @NonNull TextView tvCalculator, @NonNull TextView tvExternalDiameterUnit,
      @NonNull TextView tvFirstLengthUnit, @NonNull TextView tvHeadSpaceUnit,
      @NonNull TextView tvHeightUnit, @NonNull TextView tvHypotenuseUnit,
      @NonNull TextView tvInnerFrameLengthUnit, @NonNull TextView tvInternalDiameterUnit,
      @NonNull TextView tvLengthChoose, @NonNull TextView tvLengthUnit,
      @NonNull TextView tvNumChoose, @NonNull TextView tvPlatformLengthUnit,
      @NonNull TextView tvRailingSpaceUnit, @NonNull TextView tvRailingWidthUnit,
      @NonNull TextView tvResetting, @NonNull TextView tvSecondLengthUnit,
      @NonNull TextView tvStepHeightUnit, @NonNull TextView tvStepWidthUnit,
      @NonNull TextView tvTailSpaceUnit, @NonNull TextView tvThirdLengthUnit,
      @NonNull TextView tvTip, @NonNull TextView tvTotalRotationAngleUnit,
      @NonNull TextView tvWidthUnit) {
    // Plain stores with no checks: the @NonNull annotations guide tooling and do not test for null
    // at runtime, so the constructor relies on bind having rejected missing views first.
    this.rootView = rootView;
    this.etAngle = etAngle;
    this.etExternalDiameter = etExternalDiameter;
    this.etFirstLength = etFirstLength;
    this.etHeadSpace = etHeadSpace;
    this.etHeight = etHeight;
    this.etHypotenuse = etHypotenuse;
    this.etInnerFrameLength = etInnerFrameLength;
    this.etInternalDiameter = etInternalDiameter;
    this.etLength = etLength;
    this.etPlatformLength = etPlatformLength;
    this.etRailingCount = etRailingCount;
    this.etRailingSpace = etRailingSpace;
    this.etRailingWidth = etRailingWidth;
    this.etSecondLength = etSecondLength;
    this.etStepHeight = etStepHeight;
    this.etStepWidth = etStepWidth;
    this.etTailSpace = etTailSpace;
    this.etTotalRotationAngle = etTotalRotationAngle;
    this.etWidth = etWidth;
    this.image = image;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.llAngle = llAngle;
    this.llAngleUnit = llAngleUnit;
    this.llExternalDiameter = llExternalDiameter;
    this.llExternalDiameterUnit = llExternalDiameterUnit;
    this.llFirstLength = llFirstLength;
    this.llFirstLengthUnit = llFirstLengthUnit;
    this.llHeadSpace = llHeadSpace;
    this.llHeadSpaceUnit = llHeadSpaceUnit;
    this.llHeight = llHeight;
    this.llHeightUnit = llHeightUnit;
    this.llHypotenuse = llHypotenuse;
    this.llHypotenuseUnit = llHypotenuseUnit;
    this.llInnerFrameLength = llInnerFrameLength;
    this.llInnerFrameLengthUnit = llInnerFrameLengthUnit;
    this.llInternalDiameter = llInternalDiameter;
    this.llInternalDiameterUnit = llInternalDiameterUnit;
    this.llLength = llLength;
    this.llLengthUnit = llLengthUnit;
    this.llPlatformLength = llPlatformLength;
    this.llPlatformLengthUnit = llPlatformLengthUnit;
    this.llRailingCount = llRailingCount;
    this.llRailingSpace = llRailingSpace;
    this.llRailingSpaceUnit = llRailingSpaceUnit;
    this.llRailingWidth = llRailingWidth;
    this.llRailingWidthUnit = llRailingWidthUnit;
    this.llResult = llResult;
    this.llSecondLength = llSecondLength;
    this.llSecondLengthUnit = llSecondLengthUnit;
    this.llStepHeight = llStepHeight;
    this.llStepHeightUnit = llStepHeightUnit;
    this.llStepWidth = llStepWidth;
    this.llStepWidthUnit = llStepWidthUnit;
    this.llTailSpace = llTailSpace;
    this.llTailSpaceUnit = llTailSpaceUnit;
    this.llThirdLengthUnit = llThirdLengthUnit;
    this.llTotalRotationAngle = llTotalRotationAngle;
    this.llTotalRotationAngleUnit = llTotalRotationAngleUnit;
    this.llTypeChoose = llTypeChoose;
    this.llWidth = llWidth;
    this.llWidthUnit = llWidthUnit;
    this.nsvResult = nsvResult;
    this.rvResult = rvResult;
    this.tlResult = tlResult;
    this.tvAngleUnit = tvAngleUnit;
    this.tvCalculator = tvCalculator;
    this.tvExternalDiameterUnit = tvExternalDiameterUnit;
    this.tvFirstLengthUnit = tvFirstLengthUnit;
    this.tvHeadSpaceUnit = tvHeadSpaceUnit;
    this.tvHeightUnit = tvHeightUnit;
    this.tvHypotenuseUnit = tvHypotenuseUnit;
    this.tvInnerFrameLengthUnit = tvInnerFrameLengthUnit;
    this.tvInternalDiameterUnit = tvInternalDiameterUnit;
    this.tvLengthChoose = tvLengthChoose;
    this.tvLengthUnit = tvLengthUnit;
    this.tvNumChoose = tvNumChoose;
    this.tvPlatformLengthUnit = tvPlatformLengthUnit;
    this.tvRailingSpaceUnit = tvRailingSpaceUnit;
    this.tvRailingWidthUnit = tvRailingWidthUnit;
    this.tvResetting = tvResetting;
    this.tvSecondLengthUnit = tvSecondLengthUnit;
    this.tvStepHeightUnit = tvStepHeightUnit;
    this.tvStepWidthUnit = tvStepWidthUnit;
    this.tvTailSpaceUnit = tvTailSpaceUnit;
    this.tvThirdLengthUnit = tvThirdLengthUnit;
    this.tvTip = tvTip;
    this.tvTotalRotationAngleUnit = tvTotalRotationAngleUnit;
    this.tvWidthUnit = tvWidthUnit;
  }

  /**
   * Narrows ViewBinding.getRoot from View to LinearLayout so callers get the concrete root type
   * without a cast; it returns the same object bind received, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout root receives no LayoutParams
   * from a parent; the layout_width and layout_height on its root element are ignored until
   * something adds it to a container.
   */
  @NonNull
  public static ActivityStairsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the addView branch in the
    // three-argument overload never runs on this path.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityStairsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach; a non-null parent
    // still supplies LayoutParams for the root, and attaching is left to the explicit addView
    // below so the value handed to bind is the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_stairs_general, parent, false);
    // Attaching happens before bind, so when bind throws for a missing view the inflated root has
    // already been added to parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id missing from the inflated layout makes bind throw, so this method either
    // returns a complete binding or propagates that exception.
    return bind(root);
  }

  /**
   * Resolves every required view below rootView and builds the binding in one pass; rootView must
   * be the layout root, because the root itself is cast to LinearLayout and the lookups search its
   * children. It throws on the first absent id instead of returning a partial object.
   */
  @NonNull
  public static ActivityStairsGeneralBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed and the error message below can name it.
    int id;
    // A labelled block used as a single exit for failures: each null check breaks out to the code
    // after the block, while the success path returns from inside it, so control only reaches the
    // throw when some lookup failed.
    missingId: {
      id = R.id.et_angle;
      // findChildViewById is generic, so the cast to EditText happens at this assignment; a view
      // with this id but of another type fails here with a ClassCastException, not with the
      // missing-view error below.
      EditText etAngle = ViewBindings.findChildViewById(rootView, id);
      if (etAngle == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so when several views are missing only the
      // first one in this fixed order is reported; for example if et_external_diameter and
      // et_width are both absent, the message names et_external_diameter.
      id = R.id.et_external_diameter;
      EditText etExternalDiameter = ViewBindings.findChildViewById(rootView, id);
      if (etExternalDiameter == null) {
        break missingId;
      }

      id = R.id.et_first_length;
      EditText etFirstLength = ViewBindings.findChildViewById(rootView, id);
      if (etFirstLength == null) {
        break missingId;
      }

      id = R.id.et_head_space;
      EditText etHeadSpace = ViewBindings.findChildViewById(rootView, id);
      if (etHeadSpace == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_hypotenuse;
      EditText etHypotenuse = ViewBindings.findChildViewById(rootView, id);
      if (etHypotenuse == null) {
        break missingId;
      }

      id = R.id.et_inner_frame_length;
      EditText etInnerFrameLength = ViewBindings.findChildViewById(rootView, id);
      if (etInnerFrameLength == null) {
        break missingId;
      }

      id = R.id.et_internal_diameter;
      EditText etInternalDiameter = ViewBindings.findChildViewById(rootView, id);
      if (etInternalDiameter == null) {
        break missingId;
      }

      id = R.id.et_length;
      EditText etLength = ViewBindings.findChildViewById(rootView, id);
      if (etLength == null) {
        break missingId;
      }

      id = R.id.et_platform_length;
      EditText etPlatformLength = ViewBindings.findChildViewById(rootView, id);
      if (etPlatformLength == null) {
        break missingId;
      }

      id = R.id.et_railing_count;
      EditText etRailingCount = ViewBindings.findChildViewById(rootView, id);
      if (etRailingCount == null) {
        break missingId;
      }

      id = R.id.et_railing_space;
      EditText etRailingSpace = ViewBindings.findChildViewById(rootView, id);
      if (etRailingSpace == null) {
        break missingId;
      }

      id = R.id.et_railing_width;
      EditText etRailingWidth = ViewBindings.findChildViewById(rootView, id);
      if (etRailingWidth == null) {
        break missingId;
      }

      id = R.id.et_second_length;
      EditText etSecondLength = ViewBindings.findChildViewById(rootView, id);
      if (etSecondLength == null) {
        break missingId;
      }

      id = R.id.et_step_height;
      EditText etStepHeight = ViewBindings.findChildViewById(rootView, id);
      if (etStepHeight == null) {
        break missingId;
      }

      id = R.id.et_step_width;
      EditText etStepWidth = ViewBindings.findChildViewById(rootView, id);
      if (etStepWidth == null) {
        break missingId;
      }

      id = R.id.et_tail_space;
      EditText etTailSpace = ViewBindings.findChildViewById(rootView, id);
      if (etTailSpace == null) {
        break missingId;
      }

      id = R.id.et_total_rotation_angle;
      EditText etTotalRotationAngle = ViewBindings.findChildViewById(rootView, id);
      if (etTotalRotationAngle == null) {
        break missingId;
      }

      id = R.id.et_width;
      EditText etWidth = ViewBindings.findChildViewById(rootView, id);
      if (etWidth == null) {
        break missingId;
      }

      // ImageView is checked the same way; a view of another class under this id fails the cast at
      // the assignment rather than producing a null.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_calculator_title_page;
      // Held as a plain View because it is only needed to build the nested binding; its null check
      // follows the same rule as the others so a missing include is reported by this id.
      View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculatorTitlePage == null) {
        break missingId;
      }
      // Built right after the null check and before the remaining lookups, so whatever
      // CalculatorTitlePageBinding.bind does with a malformed include happens before any later id
      // is searched.
      CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

      // The LinearLayout lookups run in the same alphabetical field order as the constructor
      // parameters, which keeps this sequence easy to match against the constructor call below.
      id = R.id.ll_angle;
      LinearLayout llAngle = ViewBindings.findChildViewById(rootView, id);
      if (llAngle == null) {
        break missingId;
      }

      id = R.id.ll_angle_unit;
      LinearLayout llAngleUnit = ViewBindings.findChildViewById(rootView, id);
      if (llAngleUnit == null) {
        break missingId;
      }

      id = R.id.ll_external_diameter;
      LinearLayout llExternalDiameter = ViewBindings.findChildViewById(rootView, id);
      if (llExternalDiameter == null) {
        break missingId;
      }

      id = R.id.ll_external_diameter_unit;
      LinearLayout llExternalDiameterUnit = ViewBindings.findChildViewById(rootView, id);
      if (llExternalDiameterUnit == null) {
        break missingId;
      }

      id = R.id.ll_first_length;
      LinearLayout llFirstLength = ViewBindings.findChildViewById(rootView, id);
      if (llFirstLength == null) {
        break missingId;
      }

      id = R.id.ll_first_length_unit;
      LinearLayout llFirstLengthUnit = ViewBindings.findChildViewById(rootView, id);
      if (llFirstLengthUnit == null) {
        break missingId;
      }

      id = R.id.ll_head_space;
      LinearLayout llHeadSpace = ViewBindings.findChildViewById(rootView, id);
      if (llHeadSpace == null) {
        break missingId;
      }

      id = R.id.ll_head_space_unit;
      LinearLayout llHeadSpaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (llHeadSpaceUnit == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_height_unit;
      LinearLayout llHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (llHeightUnit == null) {
        break missingId;
      }

      id = R.id.ll_hypotenuse;
      LinearLayout llHypotenuse = ViewBindings.findChildViewById(rootView, id);
      if (llHypotenuse == null) {
        break missingId;
      }

      id = R.id.ll_hypotenuse_unit;
      LinearLayout llHypotenuseUnit = ViewBindings.findChildViewById(rootView, id);
      if (llHypotenuseUnit == null) {
        break missingId;
      }

      id = R.id.ll_inner_frame_length;
      LinearLayout llInnerFrameLength = ViewBindings.findChildViewById(rootView, id);
      if (llInnerFrameLength == null) {
        break missingId;
      }

      id = R.id.ll_inner_frame_length_unit;
      LinearLayout llInnerFrameLengthUnit = ViewBindings.findChildViewById(rootView, id);
      if (llInnerFrameLengthUnit == null) {
        break missingId;
      }

      id = R.id.ll_internal_diameter;
      LinearLayout llInternalDiameter = ViewBindings.findChildViewById(rootView, id);
      if (llInternalDiameter == null) {
        break missingId;
      }

      id = R.id.ll_internal_diameter_unit;
      LinearLayout llInternalDiameterUnit = ViewBindings.findChildViewById(rootView, id);
      if (llInternalDiameterUnit == null) {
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

      id = R.id.ll_platform_length;
      LinearLayout llPlatformLength = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformLength == null) {
        break missingId;
      }

      id = R.id.ll_platform_length_unit;
      LinearLayout llPlatformLengthUnit = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformLengthUnit == null) {
        break missingId;
      }

      id = R.id.ll_railing_count;
      LinearLayout llRailingCount = ViewBindings.findChildViewById(rootView, id);
      if (llRailingCount == null) {
        break missingId;
      }

      id = R.id.ll_railing_space;
      LinearLayout llRailingSpace = ViewBindings.findChildViewById(rootView, id);
      if (llRailingSpace == null) {
        break missingId;
      }

      id = R.id.ll_railing_space_unit;
      LinearLayout llRailingSpaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (llRailingSpaceUnit == null) {
        break missingId;
      }

      id = R.id.ll_railing_width;
      LinearLayout llRailingWidth = ViewBindings.findChildViewById(rootView, id);
      if (llRailingWidth == null) {
        break missingId;
      }

      id = R.id.ll_railing_width_unit;
      LinearLayout llRailingWidthUnit = ViewBindings.findChildViewById(rootView, id);
      if (llRailingWidthUnit == null) {
        break missingId;
      }

      // llResult is required even though it has no Unit partner; its absence stops bind here
      // exactly as a missing input container would.
      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_second_length;
      LinearLayout llSecondLength = ViewBindings.findChildViewById(rootView, id);
      if (llSecondLength == null) {
        break missingId;
      }

      id = R.id.ll_second_length_unit;
      LinearLayout llSecondLengthUnit = ViewBindings.findChildViewById(rootView, id);
      if (llSecondLengthUnit == null) {
        break missingId;
      }

      id = R.id.ll_step_height;
      LinearLayout llStepHeight = ViewBindings.findChildViewById(rootView, id);
      if (llStepHeight == null) {
        break missingId;
      }

      id = R.id.ll_step_height_unit;
      LinearLayout llStepHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (llStepHeightUnit == null) {
        break missingId;
      }

      id = R.id.ll_step_width;
      LinearLayout llStepWidth = ViewBindings.findChildViewById(rootView, id);
      if (llStepWidth == null) {
        break missingId;
      }

      id = R.id.ll_step_width_unit;
      LinearLayout llStepWidthUnit = ViewBindings.findChildViewById(rootView, id);
      if (llStepWidthUnit == null) {
        break missingId;
      }

      id = R.id.ll_tail_space;
      LinearLayout llTailSpace = ViewBindings.findChildViewById(rootView, id);
      if (llTailSpace == null) {
        break missingId;
      }

      id = R.id.ll_tail_space_unit;
      LinearLayout llTailSpaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (llTailSpaceUnit == null) {
        break missingId;
      }

      // ll_third_length_unit is looked up on its own, with no plain ll_third_length lookup before
      // it, so a layout that drops this unit container fails bind here.
      id = R.id.ll_third_length_unit;
      LinearLayout llThirdLengthUnit = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLengthUnit == null) {
        break missingId;
      }

      id = R.id.ll_total_rotation_angle;
      LinearLayout llTotalRotationAngle = ViewBindings.findChildViewById(rootView, id);
      if (llTotalRotationAngle == null) {
        break missingId;
      }

      id = R.id.ll_total_rotation_angle_unit;
      LinearLayout llTotalRotationAngleUnit = ViewBindings.findChildViewById(rootView, id);
      if (llTotalRotationAngleUnit == null) {
        break missingId;
      }

      id = R.id.ll_type_choose;
      LinearLayout llTypeChoose = ViewBindings.findChildViewById(rootView, id);
      if (llTypeChoose == null) {
        break missingId;
      }

      id = R.id.ll_width;
      LinearLayout llWidth = ViewBindings.findChildViewById(rootView, id);
      if (llWidth == null) {
        break missingId;
      }

      id = R.id.ll_width_unit;
      LinearLayout llWidthUnit = ViewBindings.findChildViewById(rootView, id);
      if (llWidthUnit == null) {
        break missingId;
      }

      // The three result views are fetched by type in turn; if the layout used, say, a ScrollView
      // under nsv_result, the cast to NestedScrollView would throw at the assignment.
      id = R.id.nsv_result;
      NestedScrollView nsvResult = ViewBindings.findChildViewById(rootView, id);
      if (nsvResult == null) {
        break missingId;
      }

      // Only the reference is taken here; no LayoutManager or adapter is attached, so the caller
      // must set both before the list shows anything.
      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tl_result;
      TableLayout tlResult = ViewBindings.findChildViewById(rootView, id);
      if (tlResult == null) {
        break missingId;
      }

      // From here on the TextView lookups run; each has the same null check, so a missing label is
      // as fatal to bind as a missing input.
      id = R.id.tv_angle_unit;
      TextView tvAngleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAngleUnit == null) {
        break missingId;
      }

      id = R.id.tv_calculator;
      TextView tvCalculator = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculator == null) {
        break missingId;
      }

      id = R.id.tv_external_diameter_unit;
      TextView tvExternalDiameterUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvExternalDiameterUnit == null) {
        break missingId;
      }

      id = R.id.tv_first_length_unit;
      TextView tvFirstLengthUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLengthUnit == null) {
        break missingId;
      }

      id = R.id.tv_head_space_unit;
      TextView tvHeadSpaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadSpaceUnit == null) {
        break missingId;
      }

      id = R.id.tv_height_unit;
      TextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_hypotenuse_unit;
      TextView tvHypotenuseUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHypotenuseUnit == null) {
        break missingId;
      }

      id = R.id.tv_inner_frame_length_unit;
      TextView tvInnerFrameLengthUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerFrameLengthUnit == null) {
        break missingId;
      }

      id = R.id.tv_internal_diameter_unit;
      TextView tvInternalDiameterUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalDiameterUnit == null) {
        break missingId;
      }

      id = R.id.tv_length_choose;
      TextView tvLengthChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthChoose == null) {
        break missingId;
      }

      id = R.id.tv_length_unit;
      TextView tvLengthUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthUnit == null) {
        break missingId;
      }

      id = R.id.tv_num_choose;
      TextView tvNumChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvNumChoose == null) {
        break missingId;
      }

      id = R.id.tv_platform_length_unit;
      TextView tvPlatformLengthUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformLengthUnit == null) {
        break missingId;
      }

      id = R.id.tv_railing_space_unit;
      TextView tvRailingSpaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRailingSpaceUnit == null) {
        break missingId;
      }

      id = R.id.tv_railing_width_unit;
      TextView tvRailingWidthUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRailingWidthUnit == null) {
        break missingId;
      }

      // tv_resetting is required like the rest, so a layout variant without it cannot be bound by
      // this class.
      id = R.id.tv_resetting;
      TextView tvResetting = ViewBindings.findChildViewById(rootView, id);
      if (tvResetting == null) {
        break missingId;
      }

      id = R.id.tv_second_length_unit;
      TextView tvSecondLengthUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLengthUnit == null) {
        break missingId;
      }

      id = R.id.tv_step_height_unit;
      TextView tvStepHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepHeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_step_width_unit;
      TextView tvStepWidthUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepWidthUnit == null) {
        break missingId;
      }

      id = R.id.tv_tail_space_unit;
      TextView tvTailSpaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTailSpaceUnit == null) {
        break missingId;
      }

      id = R.id.tv_third_length_unit;
      TextView tvThirdLengthUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLengthUnit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_total_rotation_angle_unit;
      TextView tvTotalRotationAngleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRotationAngleUnit == null) {
        break missingId;
      }

      // The last required lookup; reaching the return below means every id above resolved to a
      // view of the expected type.
      id = R.id.tv_width_unit;
      TextView tvWidthUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWidthUnit == null) {
        break missingId;
      }

      // The only place the constructor is called, passing the nested binding rather than the raw
      // include view. rootView is cast here, after all children were found, so a root that is not
      // a LinearLayout fails with a ClassCastException only once every child lookup has passed.
      return new ActivityStairsGeneralBinding((LinearLayout) rootView, etAngle, etExternalDiameter,
          etFirstLength, etHeadSpace, etHeight, etHypotenuse, etInnerFrameLength,
          etInternalDiameter, etLength, etPlatformLength, etRailingCount, etRailingSpace,
          etRailingWidth, etSecondLength, etStepHeight, etStepWidth, etTailSpace,
          etTotalRotationAngle, etWidth, image, binding_layoutCalculatorTitlePage, llAngle,
          llAngleUnit, llExternalDiameter, llExternalDiameterUnit, llFirstLength, llFirstLengthUnit,
          llHeadSpace, llHeadSpaceUnit, llHeight, llHeightUnit, llHypotenuse, llHypotenuseUnit,
          llInnerFrameLength, llInnerFrameLengthUnit, llInternalDiameter, llInternalDiameterUnit,
          llLength, llLengthUnit, llPlatformLength, llPlatformLengthUnit, llRailingCount,
          llRailingSpace, llRailingSpaceUnit, llRailingWidth, llRailingWidthUnit, llResult,
          llSecondLength, llSecondLengthUnit, llStepHeight, llStepHeightUnit, llStepWidth,
          llStepWidthUnit, llTailSpace, llTailSpaceUnit, llThirdLengthUnit, llTotalRotationAngle,
          llTotalRotationAngleUnit, llTypeChoose, llWidth, llWidthUnit, nsvResult, rvResult,
          tlResult, tvAngleUnit, tvCalculator, tvExternalDiameterUnit, tvFirstLengthUnit,
          tvHeadSpaceUnit, tvHeightUnit, tvHypotenuseUnit, tvInnerFrameLengthUnit,
          tvInternalDiameterUnit, tvLengthChoose, tvLengthUnit, tvNumChoose, tvPlatformLengthUnit,
          tvRailingSpaceUnit, tvRailingWidthUnit, tvResetting, tvSecondLengthUnit, tvStepHeightUnit,
          tvStepWidthUnit, tvTailSpaceUnit, tvThirdLengthUnit, tvTip, tvTotalRotationAngleUnit,
          tvWidthUnit);
    }
    // Turns the numeric id left in id into its full resource name, of the form package:id/entry;
    // for example if only tv_width_unit were missing, every earlier lookup succeeds, id ends as
    // R.id.tv_width_unit and the message ends with id/tv_width_unit.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever receives a binding with unset fields;
    // the exception type is NullPointerException even though the cause is an absent view, and
    // catching it hides which inflate or bind call failed unless the message is kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
