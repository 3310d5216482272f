/*
 * Binds the views of the activity_light_lamp_size layout: two buttons, two EditText inputs, one
 * TextView, and an included title section held as its own CalculatorTitlePageBinding. The inflate
 * methods build the tree and pass the root to bind. bind finds each child in order, wraps the
 * included section through CalculatorTitlePageBinding.bind, and constructs the instance only when
 * every lookup succeeds. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing id.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

public final class ActivityLightLampSizeBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts to RelativeLayout, so a different root type fails with a
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCalculator;

    @NonNull
    public final Button btnResetting;

    @NonNull
    public final EditText etRoomLength;

    @NonNull
    public final EditText etRoomWidth;

    /**
     * Holds a nested binding rather than a view, so the title section's own views are reached
     * through this object.
     */
    @NonNull
    public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

    @NonNull
    public final TextView tvRecommendedLampSize;

    /**
     * Only bind calls this, after all six children are found and the nested binding is built.
     */
    private ActivityLightLampSizeBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnCalculator, @NonNull Button btnResetting,
            @NonNull EditText etRoomLength, @NonNull EditText etRoomWidth,
            @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
            @NonNull TextView tvRecommendedLampSize) {
        this.rootView = rootView;
        this.btnCalculator = btnCalculator;
        this.btnResetting = btnResetting;
        this.etRoomLength = etRoomLength;
        this.etRoomWidth = etRoomWidth;
        this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
        this.tvRecommendedLampSize = tvRecommendedLampSize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the returned root has no parent until the caller adds it.
     */
    @NonNull
    public static ActivityLightLampSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent lets the inflater give the root suitable layout parameters. addView attaches it
     * only when attachToParent is true.
     */
    @NonNull
    public static ActivityLightLampSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_light_lamp_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first missing child. For example, if both et_room_width and
     * tv_recommended_lamp_size were absent, only et_room_width would be named.
     */
    @NonNull
    public static ActivityLightLampSizeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing child view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_calculator;
            Button btnCalculator = ViewBindings.findChildViewById(rootView, id);
            if (btnCalculator == null) {
                break missingId;
            }

            id = R.id.btn_resetting;
            Button btnResetting = ViewBindings.findChildViewById(rootView, id);
            if (btnResetting == null) {
                break missingId;
            }

            id = R.id.et_room_length;
            EditText etRoomLength = ViewBindings.findChildViewById(rootView, id);
            if (etRoomLength == null) {
                break missingId;
            }

            id = R.id.et_room_width;
            EditText etRoomWidth = ViewBindings.findChildViewById(rootView, id);
            if (etRoomWidth == null) {
                break missingId;
            }

            // The included section is found as a plain View, because its binding is created from
            // it in the next step.
            id = R.id.layout_calculator_title_page;
            View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
            if (layoutCalculatorTitlePage == null) {
                break missingId;
            }
            // Anything thrown by this nested bind is not caught here, so it propagates without
            // going through the throw at the end of this method.
            CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

            id = R.id.tv_recommended_lamp_size;
            TextView tvRecommendedLampSize = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendedLampSize == null) {
                break missingId;
            }

            return new ActivityLightLampSizeBinding((RelativeLayout) rootView, btnCalculator,
                    btnResetting, etRoomLength, etRoomWidth, binding_layoutCalculatorTitlePage,
                    tvRecommendedLampSize);
        }
        // id still holds the lookup that failed, and getResourceName gives its full name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
