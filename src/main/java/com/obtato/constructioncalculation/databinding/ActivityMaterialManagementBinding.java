/*
 * Binds the material management screen: an add ImageView, a LinearLayout title row, a RecyclerView
 * list, and the title page, which is itself bound through CalculatorTitlePageBinding. inflate
 * creates R.layout.activity_material_management and passes the root to bind. bind finds the four
 * children in order and throws, naming the first missing id. Only a fully found set reaches the
 * private constructor, so all fields are non-null.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

public final class ActivityMaterialManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addMaterialManagement;

  @NonNull
  public final LinearLayout materialManagementTitle;

  @NonNull
  public final RecyclerView rvMaterialManagement;

  /**
   * Nested binding for the include found under R.id.title_page; its inner views are reached
   * through this object.
   */
  @NonNull
  public final CalculatorTitlePageBinding titlePage;

  private ActivityMaterialManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addMaterialManagement, @NonNull LinearLayout materialManagementTitle,
      @NonNull RecyclerView rvMaterialManagement, @NonNull CalculatorTitlePageBinding titlePage) {
    this.rootView = rootView;
    this.addMaterialManagement = addMaterialManagement;
    this.materialManagementTitle = materialManagementTitle;
    this.rvMaterialManagement = rvMaterialManagement;
    this.titlePage = titlePage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root stays detached and has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects,
    // even when a parent is given.
    View root = inflater.inflate(R.layout.activity_material_management, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialManagementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so the error path after the block can name whichever
      // view was absent.
      id = R.id.add_material_management;
      ImageView addMaterialManagement = ViewBindings.findChildViewById(rootView, id);
      if (addMaterialManagement == null) {
        break missingId;
      }

      id = R.id.material_management_title;
      LinearLayout materialManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialManagementTitle == null) {
        break missingId;
      }

      id = R.id.rv_material_management;
      RecyclerView rvMaterialManagement = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterialManagement == null) {
        break missingId;
      }

      id = R.id.title_page;
      // The include is located as a plain View and only then wrapped by
      // CalculatorTitlePageBinding.bind, which works on that subtree.
      View titlePage = ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }
      CalculatorTitlePageBinding binding_titlePage = CalculatorTitlePageBinding.bind(titlePage);

      // The cast requires a RelativeLayout root and throws ClassCastException for any other class.
      return new ActivityMaterialManagementBinding((RelativeLayout) rootView, addMaterialManagement,
          materialManagementTitle, rvMaterialManagement, binding_titlePage);
    }
    // Names the missing view in the exception, e.g. add_material_management if that id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
