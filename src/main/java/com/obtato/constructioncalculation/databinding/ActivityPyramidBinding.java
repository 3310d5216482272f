/*
 * Gives typed access to the twenty-two required views of the activity_pyramid layout. Either
 * inflate method inflates the layout without attaching it, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each child by ID in a fixed order and builds the binding
 * only when all of them exist, so no field is ever null. The first absent ID aborts binding with a
 * NullPointerException that carries its resource name, and getRoot exposes the RelativeLayout
 * root.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

public final class ActivityPyramidBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the inflated root to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Three LinearLayout fields: bmjLinear, cmjLinear and tjLinear, one for each field prefix.
   */
  @NonNull
  public final LinearLayout bmjLinear;

  @NonNull
  public final LinearLayout cmjLinear;

  /**
   * Eleven EditText fields split by prefix: five bmj, three cmj and three tj. Their order follows
   * the alphabetical ID order used in bind, not any order on screen.
   */
  @NonNull
  public final EditText etBmjCmgf;

  @NonNull
  public final EditText etBmjSdmj;

  @NonNull
  public final EditText etBmjSdzc;

  @NonNull
  public final EditText etBmjXdmj;

  @NonNull
  public final EditText etBmjXdzc;

  @NonNull
  public final EditText etCmjCmghf;

  @NonNull
  public final EditText etCmjSdzc;

  @NonNull
  public final EditText etCmjXdzc;

  @NonNull
  public final EditText etTjLtgh;

  @NonNull
  public final EditText etTjSdmj;

  @NonNull
  public final EditText etTjXdmj;

  @NonNull
  public final LinearLayout tjLinear;

  /**
   * Eight TextView fields. tvCalculator and tvClear carry no prefix; the rest pair a bare prefix
   * view such as tvBmj with a longer one such as tvBmjLtbmj.
   */
  @NonNull
  public final TextView tvBmj;

  @NonNull
  public final TextView tvBmjLtbmj;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCmj;

  @NonNull
  public final TextView tvCmjLtcmj;

  @NonNull
  public final TextView tvTj;

  @NonNull
  public final TextView tvTjLttj;

  /**
   * Private, so only bind creates instances and every argument has already passed a null check.
   * Many parameters share the EditText type, so argument order must match the field order or views
   * are silently swapped.
   */
  private ActivityPyramidBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bmjLinear, @NonNull LinearLayout cmjLinear,
      @NonNull EditText etBmjCmgf, @NonNull EditText etBmjSdmj, @NonNull EditText etBmjSdzc,
      @NonNull EditText etBmjXdmj, @NonNull EditText etBmjXdzc, @NonNull EditText etCmjCmghf,
      @NonNull EditText etCmjSdzc, @NonNull EditText etCmjXdzc, @NonNull EditText etTjLtgh,
      @NonNull EditText etTjSdmj, @NonNull EditText etTjXdmj, @NonNull LinearLayout tjLinear,
      @NonNull TextView tvBmj, @NonNull TextView tvBmjLtbmj, @NonNull TextView tvCalculator,
      @NonNull TextView tvClear, @NonNull TextView tvCmj, @NonNull TextView tvCmjLtcmj,
      @NonNull TextView tvTj, @NonNull TextView tvTjLttj) {
    this.rootView = rootView;
    this.bmjLinear = bmjLinear;
    this.cmjLinear = cmjLinear;
    this.etBmjCmgf = etBmjCmgf;
    this.etBmjSdmj = etBmjSdmj;
    this.etBmjSdzc = etBmjSdzc;
    this.etBmjXdmj = etBmjXdmj;
    this.etBmjXdzc = etBmjXdzc;
    this.etCmjCmghf = etCmjCmghf;
    this.etCmjSdzc = etCmjSdzc;
    this.etCmjXdzc = etCmjXdzc;
    this.etTjLtgh = etTjLtgh;
    this.etTjSdmj = etTjSdmj;
    this.etTjXdmj = etTjXdmj;
    this.tjLinear = tjLinear;
    this.tvBmj = tvBmj;
    this.tvBmjLtbmj = tvBmjLtbmj;
    this.tvCalculator = tvCalculator;
    this.tvClear = tvClear;
    this.tvCmj = tvCmj;
    this.tvCmjLtcmj = tvCmjLtcmj;
    this.tvTj = tvTj;
    this.tvTjLttj = tvTjLttj;
  }

  /**
   * The root passed to bind, typed as RelativeLayout; it holds every view referenced by the public
   * fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false; the caller must attach getRoot()
   * itself, and no container layout params are applied.
   */
  @NonNull
  public static ActivityPyramidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPyramidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_pyramid, parent, false);
    // The root is attached here instead; passing true with a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through findChildViewById, which searches only the children of rootView. A view
   * whose ID equals the root's own is therefore not found, and a rootView that is not a ViewGroup
   * fails on the first ID, bmj_linear.
   */
  @NonNull
  public static ActivityPyramidBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // Each lookup first stores its ID in id so the code after the block can name it. For
      // example, if only et_cmj_sdzc is missing, the eight earlier lookups succeed and the break
      // leaves id at R.id.et_cmj_sdzc.
      id = R.id.bmj_linear;
      LinearLayout bmjLinear = ViewBindings.findChildViewById(rootView, id);
      if (bmjLinear == null) {
        break missingId;
      }

      id = R.id.cmj_linear;
      LinearLayout cmjLinear = ViewBindings.findChildViewById(rootView, id);
      if (cmjLinear == null) {
        break missingId;
      }

      id = R.id.et_bmj_cmgf;
      EditText etBmjCmgf = ViewBindings.findChildViewById(rootView, id);
      if (etBmjCmgf == null) {
        break missingId;
      }

      id = R.id.et_bmj_sdmj;
      EditText etBmjSdmj = ViewBindings.findChildViewById(rootView, id);
      if (etBmjSdmj == null) {
        break missingId;
      }

      id = R.id.et_bmj_sdzc;
      EditText etBmjSdzc = ViewBindings.findChildViewById(rootView, id);
      if (etBmjSdzc == null) {
        break missingId;
      }

      id = R.id.et_bmj_xdmj;
      EditText etBmjXdmj = ViewBindings.findChildViewById(rootView, id);
      if (etBmjXdmj == null) {
        break missingId;
      }

      id = R.id.et_bmj_xdzc;
      EditText etBmjXdzc = ViewBindings.findChildViewById(rootView, id);
      if (etBmjXdzc == null) {
        break missingId;
      }

      id = R.id.et_cmj_cmghf;
      EditText etCmjCmghf = ViewBindings.findChildViewById(rootView, id);
      if (etCmjCmghf == null) {
        break missingId;
      }

      id = R.id.et_cmj_sdzc;
      EditText etCmjSdzc = ViewBindings.findChildViewById(rootView, id);
      if (etCmjSdzc == null) {
        break missingId;
      }

      id = R.id.et_cmj_xdzc;
      EditText etCmjXdzc = ViewBindings.findChildViewById(rootView, id);
      if (etCmjXdzc == null) {
        break missingId;
      }

      id = R.id.et_tj_ltgh;
      EditText etTjLtgh = ViewBindings.findChildViewById(rootView, id);
      if (etTjLtgh == null) {
        break missingId;
      }

      id = R.id.et_tj_sdmj;
      EditText etTjSdmj = ViewBindings.findChildViewById(rootView, id);
      if (etTjSdmj == null) {
        break missingId;
      }

      id = R.id.et_tj_xdmj;
      EditText etTjXdmj = ViewBindings.findChildViewById(rootView, id);
      if (etTjXdmj == null) {
        break missingId;
      }

      // tj_linear comes after every et_ ID because lookups run in alphabetical ID order rather
      // than grouping by prefix; the first missing ID in that order is the one reported.
      id = R.id.tj_linear;
      LinearLayout tjLinear = ViewBindings.findChildViewById(rootView, id);
      if (tjLinear == null) {
        break missingId;
      }

      id = R.id.tv_bmj;
      TextView tvBmj = ViewBindings.findChildViewById(rootView, id);
      if (tvBmj == null) {
        break missingId;
      }

      id = R.id.tv_bmj_ltbmj;
      TextView tvBmjLtbmj = ViewBindings.findChildViewById(rootView, id);
      if (tvBmjLtbmj == null) {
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

      id = R.id.tv_cmj;
      TextView tvCmj = ViewBindings.findChildViewById(rootView, id);
      if (tvCmj == null) {
        break missingId;
      }

      id = R.id.tv_cmj_ltcmj;
      TextView tvCmjLtcmj = ViewBindings.findChildViewById(rootView, id);
      if (tvCmjLtcmj == null) {
        break missingId;
      }

      id = R.id.tv_tj;
      TextView tvTj = ViewBindings.findChildViewById(rootView, id);
      if (tvTj == null) {
        break missingId;
      }

      id = R.id.tv_tj_lttj;
      TextView tvTjLttj = ViewBindings.findChildViewById(rootView, id);
      if (tvTjLttj == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups returned a view.
      return new ActivityPyramidBinding((RelativeLayout) rootView, bmjLinear, cmjLinear, etBmjCmgf,
          etBmjSdmj, etBmjSdzc, etBmjXdmj, etBmjXdzc, etCmjCmghf, etCmjSdzc, etCmjXdzc, etTjLtgh,
          etTjSdmj, etTjXdmj, tjLinear, tvBmj, tvBmjLtbmj, tvCalculator, tvClear, tvCmj, tvCmjLtcmj,
          tvTj, tvTjLttj);
    }
    // getResourceName gives the package:type/entry form, so a failure reads "Missing required view
    // with ID: <package>:id/et_cmj_sdzc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
