/*
 * Binds the views of the activity_geometry layout: it inflates that layout or accepts an already
 * inflated root, then looks up each required child by id and exposes them as public final fields.
 * The two inflate overloads both end in bind, so bind alone decides whether a binding exists. For
 * each of seven shapes there is one TextView and one RecyclerView. If any of the fourteen children
 * cannot be found, no binding object is created and a NullPointerException naming the missing
 * resource is thrown.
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

public final class ActivityGeometryBinding implements ViewBinding {
  /**
   * Layout root, cast to LinearLayout in bind; getRoot returns it so callers can pass it to
   * setContentView or add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The common* TextViews and rv* RecyclerViews below pair by suffix (arc, circular, cube,
   * ellipse, polygon, sphere, vertebral body); each is found by the matching common_* or rv_* id.
   */
  @NonNull
  public final TextView commonArc;

  @NonNull
  public final TextView commonCircular;

  @NonNull
  public final TextView commonCube;

  @NonNull
  public final TextView commonEllipse;

  @NonNull
  public final TextView commonPolygon;

  @NonNull
  public final TextView commonSphere;

  @NonNull
  public final TextView commonVertebralBody;

  @NonNull
  public final RecyclerView rvArc;

  @NonNull
  public final RecyclerView rvCircular;

  @NonNull
  public final RecyclerView rvCube;

  @NonNull
  public final RecyclerView rvEllipse;

  @NonNull
  public final RecyclerView rvPolygon;

  @NonNull
  public final RecyclerView rvSphere;

  @NonNull
  public final RecyclerView rvVertebralBody;

  /**
   * Private, so the only way to get an instance is bind, which passes every field only after its
   * lookup returned non-null.
   */
  private ActivityGeometryBinding(@NonNull LinearLayout rootView, @NonNull TextView commonArc,
      @NonNull TextView commonCircular, @NonNull TextView commonCube,
      @NonNull TextView commonEllipse, @NonNull TextView commonPolygon,
      @NonNull TextView commonSphere, @NonNull TextView commonVertebralBody,
      @NonNull RecyclerView rvArc, @NonNull RecyclerView rvCircular, @NonNull RecyclerView rvCube,
      @NonNull RecyclerView rvEllipse, @NonNull RecyclerView rvPolygon,
      @NonNull RecyclerView rvSphere, @NonNull RecyclerView rvVertebralBody) {
    this.rootView = rootView;
    this.commonArc = commonArc;
    this.commonCircular = commonCircular;
    this.commonCube = commonCube;
    this.commonEllipse = commonEllipse;
    this.commonPolygon = commonPolygon;
    this.commonSphere = commonSphere;
    this.commonVertebralBody = commonVertebralBody;
    this.rvArc = rvArc;
    this.rvCircular = rvCircular;
    this.rvCube = rvCube;
    this.rvEllipse = rvEllipse;
    this.rvPolygon = rvPolygon;
    this.rvSphere = rvSphere;
    this.rvVertebralBody = rvVertebralBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the layout has no parent, so its root gets no
   * parent-derived layout params and is attached nowhere.
   */
  @NonNull
  public static ActivityGeometryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeometryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true; parent is passed only
    // so the root's layout params are built for that parent, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_geometry, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeometryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this block, id
    // still holds the id that failed and is used below to build the message.
    missingId: {
      id = R.id.common_arc;
      TextView commonArc = ViewBindings.findChildViewById(rootView, id);
      if (commonArc == null) {
        break missingId;
      }

      id = R.id.common_circular;
      TextView commonCircular = ViewBindings.findChildViewById(rootView, id);
      if (commonCircular == null) {
        break missingId;
      }

      id = R.id.common_cube;
      TextView commonCube = ViewBindings.findChildViewById(rootView, id);
      if (commonCube == null) {
        break missingId;
      }

      id = R.id.common_ellipse;
      TextView commonEllipse = ViewBindings.findChildViewById(rootView, id);
      if (commonEllipse == null) {
        break missingId;
      }

      id = R.id.common_polygon;
      TextView commonPolygon = ViewBindings.findChildViewById(rootView, id);
      if (commonPolygon == null) {
        break missingId;
      }

      id = R.id.common_sphere;
      TextView commonSphere = ViewBindings.findChildViewById(rootView, id);
      if (commonSphere == null) {
        break missingId;
      }

      id = R.id.common_vertebral_body;
      TextView commonVertebralBody = ViewBindings.findChildViewById(rootView, id);
      if (commonVertebralBody == null) {
        break missingId;
      }

      id = R.id.rv_arc;
      RecyclerView rvArc = ViewBindings.findChildViewById(rootView, id);
      if (rvArc == null) {
        break missingId;
      }

      id = R.id.rv_circular;
      RecyclerView rvCircular = ViewBindings.findChildViewById(rootView, id);
      if (rvCircular == null) {
        break missingId;
      }

      id = R.id.rv_cube;
      RecyclerView rvCube = ViewBindings.findChildViewById(rootView, id);
      if (rvCube == null) {
        break missingId;
      }

      id = R.id.rv_ellipse;
      RecyclerView rvEllipse = ViewBindings.findChildViewById(rootView, id);
      if (rvEllipse == null) {
        break missingId;
      }

      id = R.id.rv_polygon;
      RecyclerView rvPolygon = ViewBindings.findChildViewById(rootView, id);
      if (rvPolygon == null) {
        break missingId;
      }

      id = R.id.rv_sphere;
      RecyclerView rvSphere = ViewBindings.findChildViewById(rootView, id);
      if (rvSphere == null) {
        break missingId;
      }

      id = R.id.rv_vertebral_body;
      RecyclerView rvVertebralBody = ViewBindings.findChildViewById(rootView, id);
      if (rvVertebralBody == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootView must be a LinearLayout,
      // otherwise this cast throws a ClassCastException.
      return new ActivityGeometryBinding((LinearLayout) rootView, commonArc, commonCircular,
          commonCube, commonEllipse, commonPolygon, commonSphere, commonVertebralBody, rvArc,
          rvCircular, rvCube, rvEllipse, rvPolygon, rvSphere, rvVertebralBody);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view the layout lacks; only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
