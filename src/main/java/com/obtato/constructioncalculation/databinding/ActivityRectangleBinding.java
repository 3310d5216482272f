/*
 * Gives typed access to the activity_rectangle layout: two EditText inputs, seven TextView fields
 * and the RelativeLayout root. inflate builds the layout and hands its root to bind, which finds
 * all nine children by ID before constructing the binding. The first view not found stops binding
 * with a NullPointerException that names the missing ID.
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

public final class ActivityRectangleBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind's cast requires the layout's top element to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are set once from lookups that bind has already checked, so none is null
   * after binding.
   */
  @NonNull
  public final EditText etCda;

  @NonNull
  public final EditText etKdb;

  /**
   * The seven TextView fields follow the same alphabetical ID order as the lookups in bind.
   */
  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDjxc;

  @NonNull
  public final TextView tvJa;

  @NonNull
  public final TextView tvJb;

  @NonNull
  public final TextView tvMj;

  @NonNull
  public final TextView tvZc;

  /**
   * Private, so only bind creates instances; the seven TextView parameters share a type, so
   * swapped arguments would compile but bind the wrong views.
   */
  private ActivityRectangleBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCda,
      @NonNull EditText etKdb, @NonNull TextView tvCalculator, @NonNull TextView tvClear,
      @NonNull TextView tvDjxc, @NonNull TextView tvJa, @NonNull TextView tvJb,
      @NonNull TextView tvMj, @NonNull TextView tvZc) {
    this.rootView = rootView;
    this.etCda = etCda;
    this.etKdb = etKdb;
    this.tvCalculator = tvCalculator;
    this.tvClear = tvClear;
    this.tvDjxc = tvDjxc;
    this.tvJa = tvJa;
    this.tvJb = tvJb;
    this.tvMj = tvMj;
    this.tvZc = tvZc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached with no parent layout params; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; a true attachToParent then
    // needs a non-null parent for addView, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only the children of rootView, so a rootView that is not a
   * ViewGroup fails on et_cda first.
   */
  @NonNull
  public static ActivityRectangleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // id holds the ID being looked up, so after a break it names the missing view; if tv_mj is
      // absent, id ends as R.id.tv_mj.
      id = R.id.et_cda;
      EditText etCda = ViewBindings.findChildViewById(rootView, id);
      if (etCda == null) {
        break missingId;
      }

      id = R.id.et_kdb;
      EditText etKdb = ViewBindings.findChildViewById(rootView, id);
      if (etKdb == null) {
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

      id = R.id.tv_djxc;
      TextView tvDjxc = ViewBindings.findChildViewById(rootView, id);
      if (tvDjxc == null) {
        break missingId;
      }

      id = R.id.tv_ja;
      TextView tvJa = ViewBindings.findChildViewById(rootView, id);
      if (tvJa == null) {
        break missingId;
      }

      id = R.id.tv_jb;
      TextView tvJb = ViewBindings.findChildViewById(rootView, id);
      if (tvJb == null) {
        break missingId;
      }

      id = R.id.tv_mj;
      TextView tvMj = ViewBindings.findChildViewById(rootView, id);
      if (tvMj == null) {
        break missingId;
      }

      id = R.id.tv_zc;
      TextView tvZc = ViewBindings.findChildViewById(rootView, id);
      if (tvZc == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityRectangleBinding((RelativeLayout) rootView, etCda, etKdb, tvCalculator,
          tvClear, tvDjxc, tvJa, tvJb, tvMj, tvZc);
    }
    // The name comes back as package:id/entry, so the message ends with, for example,
    // "<package>:id/tv_mj".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
