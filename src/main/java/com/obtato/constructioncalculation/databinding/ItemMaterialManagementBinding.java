/*
 * Wraps the item_material_management layout, whose root is a LinearLayout, and exposes only that
 * root, since no child views are looked up. inflate builds the tree and passes it to bind, which
 * checks for a null root and casts it.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtato.constructioncalculation.R;

public final class ItemMaterialManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMaterialManagementBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root itself is returned; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_material_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialManagementBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only check; a null root throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout throws ClassCastException.
    return new ItemMaterialManagementBinding((LinearLayout) rootView);
  }
}
