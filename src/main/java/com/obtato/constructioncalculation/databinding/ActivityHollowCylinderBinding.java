/*
 * Binds the views of the activity_hollow_cylinder layout, whose root is a RelativeLayout, to
 * public final fields. Either inflate overload inflates the layout and hands the root to bind,
 * which searches for each required child by id in a fixed order. Children fall into three groups
 * named njbhg, nwjg and wjbhg; each group has EditTexts, TextViews and a LinearLayout, and two
 * shared TextViews, tvCalculator and tvClear, stand outside the groups. A binding exists only when
 * all thirty-five children are found; the first one missing stops the search and a
 * NullPointerException naming its resource is thrown.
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

public final class ActivityHollowCylinderBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to RelativeLayout, so a root of any
   * other type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * EditTexts for the njbhg group: gbht, gh and nybjr. Across the three groups gh is always an
   * EditText, while of gbht, nybjr and wybjr two are EditTexts and the third is a TextView.
   */
  @NonNull
  public final EditText etNjbhgGbht;

  @NonNull
  public final EditText etNjbhgGh;

  @NonNull
  public final EditText etNjbhgNybjr;

  /**
   * EditTexts for the nwjg group: gh, nybjr and wybjr; this group's gbht is the TextView
   * tvNwjgGbht.
   */
  @NonNull
  public final EditText etNwjgGh;

  @NonNull
  public final EditText etNwjgNybjr;

  @NonNull
  public final EditText etNwjgWybjr;

  /**
   * EditTexts for the wjbhg group: gbht, gh and wybjr; this group's nybjr is the TextView
   * tvWjbhgNybjr.
   */
  @NonNull
  public final EditText etWjbhgGbht;

  @NonNull
  public final EditText etWjbhgGh;

  @NonNull
  public final EditText etWjbhgWybjr;

  /**
   * Per-group containers, found by the njbhg_linear and nwjg_linear ids; wjbhgLinear is declared
   * last, matching its place at the end of the lookup order.
   */
  @NonNull
  public final LinearLayout njbhgLinear;

  @NonNull
  public final LinearLayout nwjgLinear;

  /**
   * tvCalculator and tvClear carry no group prefix and are found by tv_calculator and tv_clear.
   */
  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvClear;

  /**
   * tvNjbhg, tvNwjg and tvWjbhg carry only the group name; every other TextView of a group adds
   * one suffix to it.
   */
  @NonNull
  public final TextView tvNjbhg;

  /**
   * Each group has the same five TextViews with suffixes Kxtrj, Kxyztj, Ncmj, Sxyhmj and Wcmj,
   * plus the one of gbht, nybjr or wybjr that is not an EditText in that group; here tvNjbhgWybjr.
   */
  @NonNull
  public final TextView tvNjbhgKxtrj;

  @NonNull
  public final TextView tvNjbhgKxyztj;

  @NonNull
  public final TextView tvNjbhgNcmj;

  @NonNull
  public final TextView tvNjbhgSxyhmj;

  @NonNull
  public final TextView tvNjbhgWcmj;

  @NonNull
  public final TextView tvNjbhgWybjr;

  @NonNull
  public final TextView tvNwjg;

  @NonNull
  public final TextView tvNwjgGbht;

  @NonNull
  public final TextView tvNwjgKxtrj;

  @NonNull
  public final TextView tvNwjgKxyztj;

  @NonNull
  public final TextView tvNwjgNcmj;

  @NonNull
  public final TextView tvNwjgSxyhmj;

  @NonNull
  public final TextView tvNwjgWcmj;

  @NonNull
  public final TextView tvWjbhg;

  @NonNull
  public final TextView tvWjbhgKxtrj;

  @NonNull
  public final TextView tvWjbhgKxyztj;

  @NonNull
  public final TextView tvWjbhgNcmj;

  @NonNull
  public final TextView tvWjbhgNybjr;

  @NonNull
  public final TextView tvWjbhgSxyhmj;

  @NonNull
  public final TextView tvWjbhgWcmj;

  @NonNull
  public final LinearLayout wjbhgLinear;

  /**
   * Private; bind is the only caller and passes the views in the same order they were looked up,
   * so every field is non-null once construction finishes.
   */
  private ActivityHollowCylinderBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNjbhgGbht, @NonNull EditText etNjbhgGh, @NonNull EditText etNjbhgNybjr,
      @NonNull EditText etNwjgGh, @NonNull EditText etNwjgNybjr, @NonNull EditText etNwjgWybjr,
      @NonNull EditText etWjbhgGbht, @NonNull EditText etWjbhgGh, @NonNull EditText etWjbhgWybjr,
      @NonNull LinearLayout njbhgLinear, @NonNull LinearLayout nwjgLinear,
      @NonNull TextView tvCalculator, @NonNull TextView tvClear, @NonNull TextView tvNjbhg,
      @NonNull TextView tvNjbhgKxtrj, @NonNull TextView tvNjbhgKxyztj,
      @NonNull TextView tvNjbhgNcmj, @NonNull TextView tvNjbhgSxyhmj, @NonNull TextView tvNjbhgWcmj,
      @NonNull TextView tvNjbhgWybjr, @NonNull TextView tvNwjg, @NonNull TextView tvNwjgGbht,
      @NonNull TextView tvNwjgKxtrj, @NonNull TextView tvNwjgKxyztj, @NonNull TextView tvNwjgNcmj,
      @NonNull TextView tvNwjgSxyhmj, @NonNull TextView tvNwjgWcmj, @NonNull TextView tvWjbhg,
      @NonNull TextView tvWjbhgKxtrj, @NonNull TextView tvWjbhgKxyztj,
      @NonNull TextView tvWjbhgNcmj, @NonNull TextView tvWjbhgNybjr,
      @NonNull TextView tvWjbhgSxyhmj, @NonNull TextView tvWjbhgWcmj,
      @NonNull LinearLayout wjbhgLinear) {
    this.rootView = rootView;
    this.etNjbhgGbht = etNjbhgGbht;
    this.etNjbhgGh = etNjbhgGh;
    this.etNjbhgNybjr = etNjbhgNybjr;
    this.etNwjgGh = etNwjgGh;
    this.etNwjgNybjr = etNwjgNybjr;
    this.etNwjgWybjr = etNwjgWybjr;
    this.etWjbhgGbht = etWjbhgGbht;
    this.etWjbhgGh = etWjbhgGh;
    this.etWjbhgWybjr = etWjbhgWybjr;
    this.njbhgLinear = njbhgLinear;
    this.nwjgLinear = nwjgLinear;
    this.tvCalculator = tvCalculator;
    this.tvClear = tvClear;
    this.tvNjbhg = tvNjbhg;
    this.tvNjbhgKxtrj = tvNjbhgKxtrj;
    this.tvNjbhgKxyztj = tvNjbhgKxyztj;
    this.tvNjbhgNcmj = tvNjbhgNcmj;
    this.tvNjbhgSxyhmj = tvNjbhgSxyhmj;
    this.tvNjbhgWcmj = tvNjbhgWcmj;
    this.tvNjbhgWybjr = tvNjbhgWybjr;
    this.tvNwjg = tvNwjg;
    this.tvNwjgGbht = tvNwjgGbht;
    this.tvNwjgKxtrj = tvNwjgKxtrj;
    this.tvNwjgKxyztj = tvNwjgKxyztj;
    this.tvNwjgNcmj = tvNwjgNcmj;
    this.tvNwjgSxyhmj = tvNwjgSxyhmj;
    this.tvNwjgWcmj = tvNwjgWcmj;
    this.tvWjbhg = tvWjbhg;
    this.tvWjbhgKxtrj = tvWjbhgKxtrj;
    this.tvWjbhgKxyztj = tvWjbhgKxyztj;
    this.tvWjbhgNcmj = tvWjbhgNcmj;
    this.tvWjbhgNybjr = tvWjbhgNybjr;
    this.tvWjbhgSxyhmj = tvWjbhgSxyhmj;
    this.tvWjbhgWcmj = tvWjbhgWcmj;
    this.wjbhgLinear = wjbhgLinear;
  }

  /**
   * Returns the RelativeLayout root, the view a caller adds to the screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no parent is used for layout params and the root
   * is not attached.
   */
  @NonNull
  public static ActivityHollowCylinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHollowCylinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached inside inflate itself; parent only supplies layout params, and
    // attaching is done by the check below.
    View root = inflater.inflate(R.layout.activity_hollow_cylinder, parent, false);
    // Calling this with attachToParent true and a null parent ends in a NullPointerException on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHollowCylinderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id first, so breaking out of this block on the first null
    // result leaves id pointing at that view; for example if tv_clear is absent, all earlier
    // lookups succeed, id is set to tv_clear, and the loop of checks stops there.
    missingId: {
      // Lookups start with the nine EditTexts, then the two group LinearLayouts, then the
      // TextViews, with wjbhg_linear last; this order only decides which missing id is reported
      // when several are absent.
      id = R.id.et_njbhg_gbht;
      EditText etNjbhgGbht = ViewBindings.findChildViewById(rootView, id);
      if (etNjbhgGbht == null) {
        break missingId;
      }

      id = R.id.et_njbhg_gh;
      EditText etNjbhgGh = ViewBindings.findChildViewById(rootView, id);
      if (etNjbhgGh == null) {
        break missingId;
      }

      id = R.id.et_njbhg_nybjr;
      EditText etNjbhgNybjr = ViewBindings.findChildViewById(rootView, id);
      if (etNjbhgNybjr == null) {
        break missingId;
      }

      id = R.id.et_nwjg_gh;
      EditText etNwjgGh = ViewBindings.findChildViewById(rootView, id);
      if (etNwjgGh == null) {
        break missingId;
      }

      id = R.id.et_nwjg_nybjr;
      EditText etNwjgNybjr = ViewBindings.findChildViewById(rootView, id);
      if (etNwjgNybjr == null) {
        break missingId;
      }

      id = R.id.et_nwjg_wybjr;
      EditText etNwjgWybjr = ViewBindings.findChildViewById(rootView, id);
      if (etNwjgWybjr == null) {
        break missingId;
      }

      id = R.id.et_wjbhg_gbht;
      EditText etWjbhgGbht = ViewBindings.findChildViewById(rootView, id);
      if (etWjbhgGbht == null) {
        break missingId;
      }

      id = R.id.et_wjbhg_gh;
      EditText etWjbhgGh = ViewBindings.findChildViewById(rootView, id);
      if (etWjbhgGh == null) {
        break missingId;
      }

      id = R.id.et_wjbhg_wybjr;
      EditText etWjbhgWybjr = ViewBindings.findChildViewById(rootView, id);
      if (etWjbhgWybjr == null) {
        break missingId;
      }

      // njbhg_linear and nwjg_linear are looked up here, but wjbhg_linear is only checked at the
      // end, after all TextViews.
      id = R.id.njbhg_linear;
      LinearLayout njbhgLinear = ViewBindings.findChildViewById(rootView, id);
      if (njbhgLinear == null) {
        break missingId;
      }

      id = R.id.nwjg_linear;
      LinearLayout nwjgLinear = ViewBindings.findChildViewById(rootView, id);
      if (nwjgLinear == null) {
        break missingId;
      }

      // The ungrouped tv_calculator and tv_clear are checked before any group's TextViews.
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

      id = R.id.tv_njbhg;
      TextView tvNjbhg = ViewBindings.findChildViewById(rootView, id);
      if (tvNjbhg == null) {
        break missingId;
      }

      id = R.id.tv_njbhg_kxtrj;
      TextView tvNjbhgKxtrj = ViewBindings.findChildViewById(rootView, id);
      if (tvNjbhgKxtrj == null) {
        break missingId;
      }

      id = R.id.tv_njbhg_kxyztj;
      TextView tvNjbhgKxyztj = ViewBindings.findChildViewById(rootView, id);
      if (tvNjbhgKxyztj == null) {
        break missingId;
      }

      id = R.id.tv_njbhg_ncmj;
      TextView tvNjbhgNcmj = ViewBindings.findChildViewById(rootView, id);
      if (tvNjbhgNcmj == null) {
        break missingId;
      }

      id = R.id.tv_njbhg_sxyhmj;
      TextView tvNjbhgSxyhmj = ViewBindings.findChildViewById(rootView, id);
      if (tvNjbhgSxyhmj == null) {
        break missingId;
      }

      id = R.id.tv_njbhg_wcmj;
      TextView tvNjbhgWcmj = ViewBindings.findChildViewById(rootView, id);
      if (tvNjbhgWcmj == null) {
        break missingId;
      }

      id = R.id.tv_njbhg_wybjr;
      TextView tvNjbhgWybjr = ViewBindings.findChildViewById(rootView, id);
      if (tvNjbhgWybjr == null) {
        break missingId;
      }

      id = R.id.tv_nwjg;
      TextView tvNwjg = ViewBindings.findChildViewById(rootView, id);
      if (tvNwjg == null) {
        break missingId;
      }

      id = R.id.tv_nwjg_gbht;
      TextView tvNwjgGbht = ViewBindings.findChildViewById(rootView, id);
      if (tvNwjgGbht == null) {
        break missingId;
      }

      id = R.id.tv_nwjg_kxtrj;
      TextView tvNwjgKxtrj = ViewBindings.findChildViewById(rootView, id);
      if (tvNwjgKxtrj == null) {
        break missingId;
      }

      id = R.id.tv_nwjg_kxyztj;
      TextView tvNwjgKxyztj = ViewBindings.findChildViewById(rootView, id);
      if (tvNwjgKxyztj == null) {
        break missingId;
      }

      id = R.id.tv_nwjg_ncmj;
      TextView tvNwjgNcmj = ViewBindings.findChildViewById(rootView, id);
      if (tvNwjgNcmj == null) {
        break missingId;
      }

      id = R.id.tv_nwjg_sxyhmj;
      TextView tvNwjgSxyhmj = ViewBindings.findChildViewById(rootView, id);
      if (tvNwjgSxyhmj == null) {
        break missingId;
      }

      id = R.id.tv_nwjg_wcmj;
      TextView tvNwjgWcmj = ViewBindings.findChildViewById(rootView, id);
      if (tvNwjgWcmj == null) {
        break missingId;
      }

      id = R.id.tv_wjbhg;
      TextView tvWjbhg = ViewBindings.findChildViewById(rootView, id);
      if (tvWjbhg == null) {
        break missingId;
      }

      id = R.id.tv_wjbhg_kxtrj;
      TextView tvWjbhgKxtrj = ViewBindings.findChildViewById(rootView, id);
      if (tvWjbhgKxtrj == null) {
        break missingId;
      }

      id = R.id.tv_wjbhg_kxyztj;
      TextView tvWjbhgKxyztj = ViewBindings.findChildViewById(rootView, id);
      if (tvWjbhgKxyztj == null) {
        break missingId;
      }

      id = R.id.tv_wjbhg_ncmj;
      TextView tvWjbhgNcmj = ViewBindings.findChildViewById(rootView, id);
      if (tvWjbhgNcmj == null) {
        break missingId;
      }

      id = R.id.tv_wjbhg_nybjr;
      TextView tvWjbhgNybjr = ViewBindings.findChildViewById(rootView, id);
      if (tvWjbhgNybjr == null) {
        break missingId;
      }

      id = R.id.tv_wjbhg_sxyhmj;
      TextView tvWjbhgSxyhmj = ViewBindings.findChildViewById(rootView, id);
      if (tvWjbhgSxyhmj == null) {
        break missingId;
      }

      id = R.id.tv_wjbhg_wcmj;
      TextView tvWjbhgWcmj = ViewBindings.findChildViewById(rootView, id);
      if (tvWjbhgWcmj == null) {
        break missingId;
      }

      // Last required lookup; a null here still reports wjbhg_linear even if everything else was
      // found.
      id = R.id.wjbhg_linear;
      LinearLayout wjbhgLinear = ViewBindings.findChildViewById(rootView, id);
      if (wjbhgLinear == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned non-null; the cast needs the root to be
      // a RelativeLayout.
      return new ActivityHollowCylinderBinding((RelativeLayout) rootView, etNjbhgGbht, etNjbhgGh,
          etNjbhgNybjr, etNwjgGh, etNwjgNybjr, etNwjgWybjr, etWjbhgGbht, etWjbhgGh, etWjbhgWybjr,
          njbhgLinear, nwjgLinear, tvCalculator, tvClear, tvNjbhg, tvNjbhgKxtrj, tvNjbhgKxyztj,
          tvNjbhgNcmj, tvNjbhgSxyhmj, tvNjbhgWcmj, tvNjbhgWybjr, tvNwjg, tvNwjgGbht, tvNwjgKxtrj,
          tvNwjgKxyztj, tvNwjgNcmj, tvNwjgSxyhmj, tvNwjgWcmj, tvWjbhg, tvWjbhgKxtrj, tvWjbhgKxyztj,
          tvWjbhgNcmj, tvWjbhgNybjr, tvWjbhgSxyhmj, tvWjbhgWcmj, wjbhgLinear);
    }
    // getResourceName converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers treat a layout without a required view as a
    // programming error rather than a recoverable case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
