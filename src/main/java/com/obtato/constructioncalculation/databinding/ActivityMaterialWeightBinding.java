/*
 * Binds the material weight screen's views: the TextViews commonOthers, commonPlates,
 * commonProfile and commonTubing, and the RecyclerViews rvOthers, rvPlates, rvProfile and
 * rvTubing. inflate builds R.layout.activity_material_weight and passes its root to bind. bind
 * finds all eight children by id, first the four TextViews and then the four lists, and builds the
 * binding only when every one is present. A missing id makes bind throw with that id's name;
 * otherwise each public reference is non-null.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

public final class ActivityMaterialWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonOthers;

  @NonNull
  public final TextView commonPlates;

  @NonNull
  public final TextView commonProfile;

  @NonNull
  public final TextView commonTubing;

  /**
   * The four lists are separate RecyclerViews, and nothing here sets an adapter or layout manager
   * on them; each needs both before it shows items.
   */
  @NonNull
  public final RecyclerView rvOthers;

  @NonNull
  public final RecyclerView rvPlates;

  @NonNull
  public final RecyclerView rvProfile;

  @NonNull
  public final RecyclerView rvTubing;

  private ActivityMaterialWeightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonOthers, @NonNull TextView commonPlates,
      @NonNull TextView commonProfile, @NonNull TextView commonTubing,
      @NonNull RecyclerView rvOthers, @NonNull RecyclerView rvPlates,
      @NonNull RecyclerView rvProfile, @NonNull RecyclerView rvTubing) {
    this.rootView = rootView;
    this.commonOthers = commonOthers;
    this.commonPlates = commonPlates;
    this.commonProfile = commonProfile;
    this.commonTubing = commonTubing;
    this.rvOthers = rvOthers;
    this.rvPlates = rvPlates;
    this.rvProfile = rvProfile;
    this.rvTubing = rvTubing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the layout root, which bind requires;
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_material_weight, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialWeightBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id on the first view not found. With
      // rv_plates absent, for instance, rv_profile and rv_tubing are never searched.
      id = R.id.common_others;
      TextView commonOthers = ViewBindings.findChildViewById(rootView, id);
      if (commonOthers == null) {
        break missingId;
      }

      id = R.id.common_plates;
      TextView commonPlates = ViewBindings.findChildViewById(rootView, id);
      if (commonPlates == null) {
        break missingId;
      }

      id = R.id.common_profile;
      TextView commonProfile = ViewBindings.findChildViewById(rootView, id);
      if (commonProfile == null) {
        break missingId;
      }

      id = R.id.common_tubing;
      TextView commonTubing = ViewBindings.findChildViewById(rootView, id);
      if (commonTubing == null) {
        break missingId;
      }

      id = R.id.rv_others;
      RecyclerView rvOthers = ViewBindings.findChildViewById(rootView, id);
      if (rvOthers == null) {
        break missingId;
      }

      id = R.id.rv_plates;
      RecyclerView rvPlates = ViewBindings.findChildViewById(rootView, id);
      if (rvPlates == null) {
        break missingId;
      }

      id = R.id.rv_profile;
      RecyclerView rvProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvProfile == null) {
        break missingId;
      }

      id = R.id.rv_tubing;
      RecyclerView rvTubing = ViewBindings.findChildViewById(rootView, id);
      if (rvTubing == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires a LinearLayout root and
      // throws ClassCastException otherwise.
      return new ActivityMaterialWeightBinding((LinearLayout) rootView, commonOthers, commonPlates,
          commonProfile, commonTubing, rvOthers, rvPlates, rvProfile, rvTubing);
    }
    // Converts id to its resource name for the message, so failures name the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
