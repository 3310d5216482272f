/*
 * Gives typed access to the views of the activity_positive_box layout so callers need no lookups
 * of their own. Both inflate methods inflate that layout and hand the new root to bind. bind finds
 * each of the seventeen required child views by ID and only then calls the private constructor, so
 * every instance holds all of them. A missing view stops binding with a NullPointerException that
 * names its ID, and getRoot returns the RelativeLayout the whole layout hangs from.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

public final class ActivityPositiveBoxBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to this type, so a layout whose top element
   * is not a RelativeLayout fails with a ClassCastException, but only after every child has been
   * found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once by the private constructor from a lookup that bind has
   * already checked for null, so callers may use it without null checks.
   */
  @NonNull
  public final LinearLayout cftLinear;

  /**
   * Three EditText fields carry the cft prefix and one carries zft; like every field here they
   * follow the alphabetical ID order that bind uses for its lookups.
   */
  @NonNull
  public final EditText etCftCa;

  @NonNull
  public final EditText etCftGc;

  @NonNull
  public final EditText etCftKb;

  @NonNull
  public final EditText etZftBc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvCft;

  @NonNull
  public final TextView tvCftCftbmj;

  @NonNull
  public final TextView tvCftCftdjxc;

  @NonNull
  public final TextView tvCftCfttj;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvZft;

  @NonNull
  public final TextView tvZftZftbmj;

  @NonNull
  public final TextView tvZftZftdjxc;

  @NonNull
  public final TextView tvZftZfttj;

  @NonNull
  public final LinearLayout zftLinear;

  /**
   * Private, so bind is the only way to build an instance. Several parameters share a type, so a
   * swapped argument would still compile; order must match the field list.
   */
  private ActivityPositiveBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cftLinear, @NonNull EditText etCftCa, @NonNull EditText etCftGc,
      @NonNull EditText etCftKb, @NonNull EditText etZftBc, @NonNull ImageView image,
      @NonNull TextView tvCalculator, @NonNull TextView tvCft, @NonNull TextView tvCftCftbmj,
      @NonNull TextView tvCftCftdjxc, @NonNull TextView tvCftCfttj, @NonNull TextView tvClear,
      @NonNull TextView tvZft, @NonNull TextView tvZftZftbmj, @NonNull TextView tvZftZftdjxc,
      @NonNull TextView tvZftZfttj, @NonNull LinearLayout zftLinear) {
    this.rootView = rootView;
    this.cftLinear = cftLinear;
    this.etCftCa = etCftCa;
    this.etCftGc = etCftGc;
    this.etCftKb = etCftKb;
    this.etZftBc = etZftBc;
    this.image = image;
    this.tvCalculator = tvCalculator;
    this.tvCft = tvCft;
    this.tvCftCftbmj = tvCftCftbmj;
    this.tvCftCftdjxc = tvCftCftdjxc;
    this.tvCftCfttj = tvCftCfttj;
    this.tvClear = tvClear;
    this.tvZft = tvZft;
    this.tvZftZftbmj = tvZftZftbmj;
    this.tvZftZftdjxc = tvZftZftdjxc;
    this.tvZftZfttj = tvZftZfttj;
    this.zftLinear = zftLinear;
  }

  /**
   * Returns the same RelativeLayout that bind received; the child fields all live beneath it, so
   * this is the view to attach or display.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityPositiveBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositiveBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, which is
    // what bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_positive_box, parent, false);
    // Attaching is done separately with addView; passing true with a null parent throws a
    // NullPointerException here, so true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only the children of rootView, so it returns null for every ID when
   * rootView is not a ViewGroup, and with duplicate IDs it returns the first match in child order.
   */
  @NonNull
  public static ActivityPositiveBoxBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // id is set before each lookup so a failed lookup leaves the failing ID in place; if
      // et_cft_ca is absent, id stays at R.id.et_cft_ca even though cft_linear was found.
      id = R.id.cft_linear;
      LinearLayout cftLinear = ViewBindings.findChildViewById(rootView, id);
      if (cftLinear == null) {
        break missingId;
      }

      id = R.id.et_cft_ca;
      EditText etCftCa = ViewBindings.findChildViewById(rootView, id);
      if (etCftCa == null) {
        break missingId;
      }

      id = R.id.et_cft_gc;
      EditText etCftGc = ViewBindings.findChildViewById(rootView, id);
      if (etCftGc == null) {
        break missingId;
      }

      id = R.id.et_cft_kb;
      EditText etCftKb = ViewBindings.findChildViewById(rootView, id);
      if (etCftKb == null) {
        break missingId;
      }

      id = R.id.et_zft_bc;
      EditText etZftBc = ViewBindings.findChildViewById(rootView, id);
      if (etZftBc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_calculator;
      TextView tvCalculator = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculator == null) {
        break missingId;
      }

      id = R.id.tv_cft;
      TextView tvCft = ViewBindings.findChildViewById(rootView, id);
      if (tvCft == null) {
        break missingId;
      }

      id = R.id.tv_cft_cftbmj;
      TextView tvCftCftbmj = ViewBindings.findChildViewById(rootView, id);
      if (tvCftCftbmj == null) {
        break missingId;
      }

      id = R.id.tv_cft_cftdjxc;
      TextView tvCftCftdjxc = ViewBindings.findChildViewById(rootView, id);
      if (tvCftCftdjxc == null) {
        break missingId;
      }

      id = R.id.tv_cft_cfttj;
      TextView tvCftCfttj = ViewBindings.findChildViewById(rootView, id);
      if (tvCftCfttj == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_zft;
      TextView tvZft = ViewBindings.findChildViewById(rootView, id);
      if (tvZft == null) {
        break missingId;
      }

      id = R.id.tv_zft_zftbmj;
      TextView tvZftZftbmj = ViewBindings.findChildViewById(rootView, id);
      if (tvZftZftbmj == null) {
        break missingId;
      }

      id = R.id.tv_zft_zftdjxc;
      TextView tvZftZftdjxc = ViewBindings.findChildViewById(rootView, id);
      if (tvZftZftdjxc == null) {
        break missingId;
      }

      id = R.id.tv_zft_zfttj;
      TextView tvZftZfttj = ViewBindings.findChildViewById(rootView, id);
      if (tvZftZfttj == null) {
        break missingId;
      }

      id = R.id.zft_linear;
      LinearLayout zftLinear = ViewBindings.findChildViewById(rootView, id);
      if (zftLinear == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new ActivityPositiveBoxBinding((RelativeLayout) rootView, cftLinear, etCftCa, etCftGc,
          etCftKb, etZftBc, image, tvCalculator, tvCft, tvCftCftbmj, tvCftCftdjxc,
          tvCftCfttj, tvClear, tvZft, tvZftZftbmj, tvZftZftdjxc, tvZftZfttj, zftLinear);
    }
    // getResourceName returns the full package:type/entry form, so the message reads "Missing
    // required view with ID: <package>:id/et_cft_ca".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
