/*
 * Finds and holds the views of the rectangular layout: three edit fields, an included title bar
 * and four text views. inflate builds the tree from the layout and passes it to bind, which checks
 * each id in a fixed order. bind throws, naming the first id it cannot find, so a binding it
 * returns always has every field set.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

/**
 * Holds the views of R.layout.activity_pc_rectangular.
 */
public final class ActivityPcRectangularBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's root must be one; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLength;

  @NonNull
  public final EditText etThickness;

  @NonNull
  public final EditText etWidth;

  /**
   * A nested binding over the included title view, built by CalculatorTitlePageBinding.bind.
   */
  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private; instances exist only after bind has found every view.
   */
  private ActivityPcRectangularBinding(@NonNull LinearLayout rootView, @NonNull EditText etLength,
      @NonNull EditText etThickness, @NonNull EditText etWidth,
      @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage, @NonNull TextView tvArea,
      @NonNull TextView tvCalculator, @NonNull TextView tvClear, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.etLength = etLength;
    this.etThickness = etThickness;
    this.etWidth = etWidth;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.tvArea = tvArea;
    this.tvCalculator = tvCalculator;
    this.tvClear = tvClear;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcRectangularBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the view comes back detached, and its root layout parameters are
    // not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcRectangularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pc_rectangular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcRectangularBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a failed one it still holds the missing view's id.
    int id;
    // Any failed lookup breaks to the error code after this labelled block and skips the
    // constructor.
    missingId: {
      // Ids are checked in the order written. If both et_thickness and tv_area are missing, the
      // message names et_thickness, because it is checked first and the search stops there.
      id = R.id.et_length;
      // The result is cast to EditText, so a view of another class under this id fails with
      // ClassCastException rather than being reported as missing.
      EditText etLength = ViewBindings.findChildViewById(rootView, id);
      if (etLength == null) {
        break missingId;
      }

      id = R.id.et_thickness;
      EditText etThickness = ViewBindings.findChildViewById(rootView, id);
      if (etThickness == null) {
        break missingId;
      }

      id = R.id.et_width;
      EditText etWidth = ViewBindings.findChildViewById(rootView, id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.layout_calculator_title_page;
      View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculatorTitlePage == null) {
        break missingId;
      }
      // Wraps the found view; an exception from the nested bind propagates out unchanged.
      CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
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

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root cast can still fail here with
      // ClassCastException.
      return new ActivityPcRectangularBinding((LinearLayout) rootView, etLength, etThickness,
          etWidth, binding_layoutCalculatorTitlePage, tvArea, tvCalculator, tvClear, tvVolume);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
