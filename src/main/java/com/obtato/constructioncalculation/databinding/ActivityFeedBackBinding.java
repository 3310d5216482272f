/*
 * Wraps the activity_feed_back layout's submit Button and two EditTexts in typed final fields
 * under a LinearLayout root. The inflate methods build the layout and pass its root to bind, which
 * finds all three children in order before the private constructor runs. A finished instance
 * therefore holds no null field, and a missing child ends in a NullPointerException naming its id.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContactInformation;

  @NonNull
  public final EditText etFeedbackValue;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etContactInformation, @NonNull EditText etFeedbackValue) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContactInformation = etContactInformation;
    this.etFeedbackValue = etFeedbackValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Attaching, when asked, is done by the
    // addView below.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_contact_information;
      EditText etContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (etContactInformation == null) {
        break missingId;
      }

      id = R.id.et_feedback_value;
      EditText etFeedbackValue = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackValue == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new ActivityFeedBackBinding((LinearLayout) rootView, btnSubmit, etContactInformation,
          etFeedbackValue);
    }
    // The failing id is turned into its full resource name for the message, so the report names
    // the view, for example com.obtato.constructioncalculation:id/btn_submit if the button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
