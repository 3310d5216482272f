/*
 * Wraps the dialog_material_more layout, a LinearLayout root holding one TextView exposed as
 * tvMaterialManagement. Callers either inflate, which builds the tree and passes it to bind, or
 * bind an existing tree; bind checks for the single required child before the binding is created.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

public final class DialogMaterialMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMaterialManagement;

  private DialogMaterialMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMaterialManagement) {
    this.rootView = rootView;
    this.tvMaterialManagement = tvMaterialManagement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaterialMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params, since no container is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; because attach is false the call returns the
    // inflated root, which is added to the parent below if asked. A true flag with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_material_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If tv_material_management is absent, control leaves the block and the exception below
      // names it, e.g. "Missing required view with ID:
      // com.obtato.constructioncalculation:id/tv_material_management".
      id = R.id.tv_material_management;
      TextView tvMaterialManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialManagement == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new DialogMaterialMoreBinding((LinearLayout) rootView, tvMaterialManagement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
