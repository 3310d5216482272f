/*
 * Wraps the fragment_user_page layout, a LinearLayout root, and exposes fifteen of its child
 * views: RelativeLayouts, LinearLayouts, TextViews and ImageViews. The inflate overloads create
 * the tree and pass it to bind, which looks the fifteen ids up one by one in a fixed order and
 * stops at the first one missing. Only when all are found does bind call the private constructor,
 * which just stores them, so every public field of a returned binding is non-null.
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

import com.obtato.constructioncalculation.R;

public final class FragmentUserPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutUs;

  @NonNull
  public final RelativeLayout commonSetRelativeLayout;

  @NonNull
  public final RelativeLayout feedback;

  @NonNull
  public final LinearLayout loginLinear;

  @NonNull
  public final LinearLayout logoutLinear;

  @NonNull
  public final RelativeLayout onlineService;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final TextView showTvLoginDesc;

  @NonNull
  public final TextView showTvToLogin;

  @NonNull
  public final ImageView showUserIcon;

  @NonNull
  public final LinearLayout showUserInfo;

  @NonNull
  public final TextView tvLoginDesc;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final RelativeLayout userAggrement;

  @NonNull
  public final ImageView userIcon;

  /**
   * Arguments follow field order, and several neighbours share a type, such as tvLoginDesc and
   * tvToLogin or showUserIcon and userIcon; swapping two same-typed arguments would still compile
   * but put the views in the wrong fields, so this list and the call in bind must change together.
   */
  private FragmentUserPageBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout aboutUs,
      @NonNull RelativeLayout commonSetRelativeLayout, @NonNull RelativeLayout feedback,
      @NonNull LinearLayout loginLinear, @NonNull LinearLayout logoutLinear,
      @NonNull RelativeLayout onlineService, @NonNull RelativeLayout privacyPolicy,
      @NonNull TextView showTvLoginDesc, @NonNull TextView showTvToLogin,
      @NonNull ImageView showUserIcon, @NonNull LinearLayout showUserInfo,
      @NonNull TextView tvLoginDesc, @NonNull TextView tvToLogin,
      @NonNull RelativeLayout userAggrement, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.commonSetRelativeLayout = commonSetRelativeLayout;
    this.feedback = feedback;
    this.loginLinear = loginLinear;
    this.logoutLinear = logoutLinear;
    this.onlineService = onlineService;
    this.privacyPolicy = privacyPolicy;
    this.showTvLoginDesc = showTvLoginDesc;
    this.showTvToLogin = showTvToLogin;
    this.showUserIcon = showUserIcon;
    this.showUserInfo = showUserInfo;
    this.tvLoginDesc = tvLoginDesc;
    this.tvToLogin = tvToLogin;
    this.userAggrement = userAggrement;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but never asked to attach, so it returns the inflated root;
    // attaching is done by hand below when asked. attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order about_us, common_set_relativeLayout, feedback and so on down to
    // user_icon; when several are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.about_us;
      RelativeLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      // The id is written with the mixed case common_set_relativeLayout, and the resource name in
      // any error keeps that spelling.
      id = R.id.common_set_relativeLayout;
      RelativeLayout commonSetRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonSetRelativeLayout == null) {
        break missingId;
      }

      id = R.id.feedback;
      RelativeLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      // login_linear and logout_linear are both looked up as LinearLayout; the lookup returns the
      // view as that type.
      id = R.id.login_linear;
      LinearLayout loginLinear = ViewBindings.findChildViewById(rootView, id);
      if (loginLinear == null) {
        break missingId;
      }

      id = R.id.logout_linear;
      LinearLayout logoutLinear = ViewBindings.findChildViewById(rootView, id);
      if (logoutLinear == null) {
        break missingId;
      }

      id = R.id.online_service;
      RelativeLayout onlineService = ViewBindings.findChildViewById(rootView, id);
      if (onlineService == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.show_tv_login_desc;
      TextView showTvLoginDesc = ViewBindings.findChildViewById(rootView, id);
      if (showTvLoginDesc == null) {
        break missingId;
      }

      id = R.id.show_tv_to_login;
      TextView showTvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (showTvToLogin == null) {
        break missingId;
      }

      id = R.id.show_user_icon;
      ImageView showUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (showUserIcon == null) {
        break missingId;
      }

      // show_user_info is a LinearLayout, unlike the show_ prefixed TextViews and ImageView above
      // it.
      id = R.id.show_user_info;
      LinearLayout showUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (showUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_login_desc;
      TextView tvLoginDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDesc == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      TextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      // The id and field keep the spelling user_aggrement and userAggrement as written.
      id = R.id.user_aggrement;
      RelativeLayout userAggrement = ViewBindings.findChildViewById(rootView, id);
      if (userAggrement == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // All fifteen locals are non-null here, since each lookup above breaks out of the block on
      // null; the cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentUserPageBinding((LinearLayout) rootView, aboutUs, commonSetRelativeLayout,
          feedback, loginLinear, logoutLinear, onlineService, privacyPolicy, showTvLoginDesc,
          showTvToLogin, showUserIcon, showUserInfo, tvLoginDesc, tvToLogin, userAggrement,
          userIcon);
    }
    // Names the first missing id, e.g. a missing feedback gives "Missing required view with ID:
    // com.obtato.constructioncalculation:id/feedback".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
