/*
 * Wraps the dialog_edit_material_management layout, whose root is a LinearLayout, and keeps direct
 * references to its two EditText inputs and three TextViews, so callers read and set them without
 * repeated id lookups. An instance comes from one of the inflate overloads, which build the view
 * tree and hand it to bind, or from bind on a tree the caller already inflated. bind resolves all
 * five ids before the private constructor runs, so a returned binding never holds a null view.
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

public final class DialogEditMaterialManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the given view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDensity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvSure;

  private DialogEditMaterialManagementBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDensity, @NonNull EditText etName, @NonNull TextView tvCancel,
      @NonNull TextView tvPage, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etDensity = etDensity;
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvPage = tvPage;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditMaterialManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditMaterialManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params from the
    // parent while still returning the inflated root rather than the parent; attaching is done by
    // hand below. attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_edit_material_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditMaterialManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so if both et_name and tv_sure are missing, only
      // et_name is reported.
      id = R.id.et_density;
      EditText etDensity = ViewBindings.findChildViewById(rootView, id);
      if (etDensity == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new DialogEditMaterialManagementBinding((LinearLayout) rootView, etDensity, etName,
          tvCancel, tvPage, tvSure);
    }
    // Turns the numeric id into its full resource name, e.g. a missing et_name gives "Missing
    // required view with ID: com.obtato.constructioncalculation:id/et_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
