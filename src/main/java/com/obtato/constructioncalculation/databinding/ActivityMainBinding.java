/*
 * Collects the main screen's views into one object so activity code uses fields rather than
 * calling findViewById: the ViewPager vpMain, four LinearLayout sections, three ImageViews and
 * three TextViews. inflate builds R.layout.activity_main and calls bind. bind checks the eleven
 * ids in the order the fields are declared and constructs the binding only if all are present;
 * otherwise it throws, naming the first absent id. The root is a RelativeLayout returned by
 * getRoot.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obtato.constructioncalculation.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields exist only for suffixes 0, 1 and 3, matching the ids bind looks up; no index 2 is
   * bound.
   */
  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout linearConvertPage;

  @NonNull
  public final LinearLayout linearCoordinates;

  @NonNull
  public final LinearLayout linearHomePage;

  @NonNull
  public final LinearLayout linearUserPage;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  /**
   * Looked up and typed as the androidx ViewPager class, so the layout element under vpMain must
   * be that class or a subclass.
   */
  @NonNull
  public final ViewPager vpMain;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv0,
      @NonNull ImageView iv1, @NonNull ImageView iv3, @NonNull LinearLayout linearConvertPage,
      @NonNull LinearLayout linearCoordinates, @NonNull LinearLayout linearHomePage,
      @NonNull LinearLayout linearUserPage, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv3, @NonNull ViewPager vpMain) {
    this.rootView = rootView;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv3 = iv3;
    this.linearConvertPage = linearConvertPage;
    this.linearCoordinates = linearCoordinates;
    this.linearHomePage = linearHomePage;
    this.linearUserPage = linearUserPage;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without container layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent. Attaching is done
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, and the first null jumps past the return with id left at that
      // view's value. For example, if iv1 is absent, id is R.id.iv1 and iv3 is never searched.
      id = R.id.iv0;
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.linear_convert_page;
      LinearLayout linearConvertPage = ViewBindings.findChildViewById(rootView, id);
      if (linearConvertPage == null) {
        break missingId;
      }

      id = R.id.linear_coordinates;
      LinearLayout linearCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (linearCoordinates == null) {
        break missingId;
      }

      id = R.id.linear_home_page;
      LinearLayout linearHomePage = ViewBindings.findChildViewById(rootView, id);
      if (linearHomePage == null) {
        break missingId;
      }

      id = R.id.linear_user_page;
      LinearLayout linearUserPage = ViewBindings.findChildViewById(rootView, id);
      if (linearUserPage == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The pager is the last required view; reaching the return below means all eleven lookups
      // found a view.
      id = R.id.vpMain;
      ViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so the layout's top element must be one.
      return new ActivityMainBinding((RelativeLayout) rootView, iv0, iv1, iv3, linearConvertPage,
          linearCoordinates, linearHomePage, linearUserPage, tv0, tv1, tv3, vpMain);
    }
    // Resolves id to its resource name for the message. Because a NullPointerException is thrown
    // here, a missing view surfaces at bind time rather than later when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
