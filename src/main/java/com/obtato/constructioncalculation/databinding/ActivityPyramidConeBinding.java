/*
 * Gives typed access to the activity_pyramid_cone layout: two EditText fields, eight TextView
 * fields and the RelativeLayout root. The inflate methods inflate that layout and pass the root to
 * bind, which checks all ten children before calling the private constructor. The first missing
 * view ends binding with a NullPointerException naming its ID.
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

public final class ActivityPyramidConeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to RelativeLayout, so any other top-level
   * type throws a ClassCastException after the child lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned once in the constructor from a lookup already checked for null
   * in bind.
   */
  @NonNull
  public final EditText etDmbc;

  @NonNull
  public final EditText etGd;

  /**
   * The eight TextView fields appear in alphabetical ID order, matching the order bind uses for
   * its lookups.
   */
  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLztcmj;

  @NonNull
  public final TextView tvLztdmmj;

  @NonNull
  public final TextView tvLztlc;

  @NonNull
  public final TextView tvLzttj;

  @NonNull
  public final TextView tvLztxmg;

  @NonNull
  public final TextView tvLztzmj;

  /**
   * Private, so bind is the only entry point; the eight TextView parameters share a type, so their
   * order must match the field order.
   */
  private ActivityPyramidConeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etDmbc,
      @NonNull EditText etGd, @NonNull TextView tvCalculator, @NonNull TextView tvClear,
      @NonNull TextView tvLztcmj, @NonNull TextView tvLztdmmj, @NonNull TextView tvLztlc,
      @NonNull TextView tvLzttj, @NonNull TextView tvLztxmg, @NonNull TextView tvLztzmj) {
    this.rootView = rootView;
    this.etDmbc = etDmbc;
    this.etGd = etGd;
    this.tvCalculator = tvCalculator;
    this.tvClear = tvClear;
    this.tvLztcmj = tvLztcmj;
    this.tvLztdmmj = tvLztdmmj;
    this.tvLztlc = tvLztlc;
    this.tvLzttj = tvLzttj;
    this.tvLztxmg = tvLztxmg;
    this.tvLztzmj = tvLztzmj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, leaving the root detached; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityPyramidConeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPyramidConeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attachment,
    // if wanted, is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pyramid_cone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById looks only among the children of rootView, so when rootView is not a
   * ViewGroup the first lookup, et_dmbc, fails and is the one reported.
   */
  @NonNull
  public static ActivityPyramidConeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // Storing each ID before its lookup keeps the failing one for the message; with et_gd
      // absent, id is R.id.et_gd when the block is left.
      id = R.id.et_dmbc;
      EditText etDmbc = ViewBindings.findChildViewById(rootView, id);
      if (etDmbc == null) {
        break missingId;
      }

      id = R.id.et_gd;
      EditText etGd = ViewBindings.findChildViewById(rootView, id);
      if (etGd == null) {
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

      id = R.id.tv_lztcmj;
      TextView tvLztcmj = ViewBindings.findChildViewById(rootView, id);
      if (tvLztcmj == null) {
        break missingId;
      }

      id = R.id.tv_lztdmmj;
      TextView tvLztdmmj = ViewBindings.findChildViewById(rootView, id);
      if (tvLztdmmj == null) {
        break missingId;
      }

      id = R.id.tv_lztlc;
      TextView tvLztlc = ViewBindings.findChildViewById(rootView, id);
      if (tvLztlc == null) {
        break missingId;
      }

      id = R.id.tv_lzttj;
      TextView tvLzttj = ViewBindings.findChildViewById(rootView, id);
      if (tvLzttj == null) {
        break missingId;
      }

      id = R.id.tv_lztxmg;
      TextView tvLztxmg = ViewBindings.findChildViewById(rootView, id);
      if (tvLztxmg == null) {
        break missingId;
      }

      id = R.id.tv_lztzmj;
      TextView tvLztzmj = ViewBindings.findChildViewById(rootView, id);
      if (tvLztzmj == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ActivityPyramidConeBinding((RelativeLayout) rootView, etDmbc, etGd, tvCalculator,
          tvClear, tvLztcmj, tvLztdmmj, tvLztlc, tvLzttj, tvLztxmg, tvLztzmj);
    }
    // The resource name has the form package:id/entry, for example "<package>:id/et_gd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
