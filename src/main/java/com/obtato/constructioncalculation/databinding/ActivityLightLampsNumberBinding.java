/*
 * Binds the seventeen id-bearing parts of the activity_light_lamps_number layout to public fields:
 * two buttons, five EditText inputs, seven TextView fields, one LinearLayout, one RelativeLayout,
 * and an included title section wrapped as a CalculatorTitlePageBinding. The inflate methods
 * create the view tree and hand its root to bind. bind looks up every part in a fixed order and
 * wraps the included section as soon as it is found. It reaches the private constructor only when
 * nothing is missing, so no field of an instance is null. The first absent id ends the search with
 * a NullPointerException naming that id.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

public final class ActivityLightLampsNumberBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts to RelativeLayout, so a different root type throws a
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCalculator;

    @NonNull
    public final Button btnResetting;

    @NonNull
    public final EditText etBulbPower;

    /**
     * Despite the et prefix, this field is a LinearLayout, found by et_bulb_power_linear.
     */
    @NonNull
    public final LinearLayout etBulbPowerLinear;

    /**
     * Despite the et prefix, this field is a TextView, found by et_bulb_power_unit.
     */
    @NonNull
    public final TextView etBulbPowerUnit;

    @NonNull
    public final EditText etLuminaireEfficiency;

    @NonNull
    public final EditText etLuminousEfficacy;

    @NonNull
    public final EditText etNumberOfBulbsForEachLightingFixture;

    @NonNull
    public final EditText etRequiredIlluminance;

    /**
     * A nested binding rather than a view, so the included section's own children are reached
     * through this object instead of being listed here.
     */
    @NonNull
    public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

    /**
     * A RelativeLayout container that bind finds by light_source_relative, the same way as the
     * other views.
     */
    @NonNull
    public final RelativeLayout lightSourceRelative;

    @NonNull
    public final TextView lightSourceUnit;

    @NonNull
    public final TextView tvLightBulbCount;

    @NonNull
    public final TextView tvLightCount;

    @NonNull
    public final TextView tvSingleLightBulbLm;

    @NonNull
    public final TextView tvSingleLightLm;

    @NonNull
    public final TextView tvTotalLm;

    /**
     * Called from bind alone, once all seventeen parts are found and the title section has been
     * wrapped.
     */
    private ActivityLightLampsNumberBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnCalculator, @NonNull Button btnResetting,
            @NonNull EditText etBulbPower, @NonNull LinearLayout etBulbPowerLinear,
            @NonNull TextView etBulbPowerUnit, @NonNull EditText etLuminaireEfficiency,
            @NonNull EditText etLuminousEfficacy,
            @NonNull EditText etNumberOfBulbsForEachLightingFixture,
            @NonNull EditText etRequiredIlluminance,
            @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
            @NonNull RelativeLayout lightSourceRelative, @NonNull TextView lightSourceUnit,
            @NonNull TextView tvLightBulbCount, @NonNull TextView tvLightCount,
            @NonNull TextView tvSingleLightBulbLm, @NonNull TextView tvSingleLightLm,
            @NonNull TextView tvTotalLm) {
        this.rootView = rootView;
        this.btnCalculator = btnCalculator;
        this.btnResetting = btnResetting;
        this.etBulbPower = etBulbPower;
        this.etBulbPowerLinear = etBulbPowerLinear;
        this.etBulbPowerUnit = etBulbPowerUnit;
        this.etLuminaireEfficiency = etLuminaireEfficiency;
        this.etLuminousEfficacy = etLuminousEfficacy;
        this.etNumberOfBulbsForEachLightingFixture = etNumberOfBulbsForEachLightingFixture;
        this.etRequiredIlluminance = etRequiredIlluminance;
        this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
        this.lightSourceRelative = lightSourceRelative;
        this.lightSourceUnit = lightSourceUnit;
        this.tvLightBulbCount = tvLightBulbCount;
        this.tvLightCount = tvLightCount;
        this.tvSingleLightBulbLm = tvSingleLightBulbLm;
        this.tvSingleLightLm = tvSingleLightLm;
        this.tvTotalLm = tvTotalLm;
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
    public static ActivityLightLampsNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater so the root gets suitable layout parameters. The view is
     * attached through addView only when attachToParent is true, and bind runs in both cases.
     */
    @NonNull
    public static ActivityLightLampsNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_light_lamps_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of the lookups sets which id is reported. For example, if et_luminous_efficacy and
     * tv_total_lm were both missing, the message would name et_luminous_efficacy, and tv_total_lm
     * would never be checked.
     */
    @NonNull
    public static ActivityLightLampsNumberBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing child view can be reported by name.
        int id;
        // Any break leaves this labelled block for the throw below, so the return at its end is
        // the only normal exit.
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

            id = R.id.et_bulb_power;
            EditText etBulbPower = ViewBindings.findChildViewById(rootView, id);
            if (etBulbPower == null) {
                break missingId;
            }

            id = R.id.et_bulb_power_linear;
            LinearLayout etBulbPowerLinear = ViewBindings.findChildViewById(rootView, id);
            if (etBulbPowerLinear == null) {
                break missingId;
            }

            id = R.id.et_bulb_power_unit;
            TextView etBulbPowerUnit = ViewBindings.findChildViewById(rootView, id);
            if (etBulbPowerUnit == null) {
                break missingId;
            }

            id = R.id.et_luminaire_efficiency;
            EditText etLuminaireEfficiency = ViewBindings.findChildViewById(rootView, id);
            if (etLuminaireEfficiency == null) {
                break missingId;
            }

            id = R.id.et_luminous_efficacy;
            EditText etLuminousEfficacy = ViewBindings.findChildViewById(rootView, id);
            if (etLuminousEfficacy == null) {
                break missingId;
            }

            id = R.id.et_number_of_bulbs_for_each_lighting_fixture;
            EditText etNumberOfBulbsForEachLightingFixture = ViewBindings.findChildViewById(rootView, id);
            if (etNumberOfBulbsForEachLightingFixture == null) {
                break missingId;
            }

            id = R.id.et_required_illuminance;
            EditText etRequiredIlluminance = ViewBindings.findChildViewById(rootView, id);
            if (etRequiredIlluminance == null) {
                break missingId;
            }

            // The included section is fetched as a plain View so that its binding can be built
            // from it next.
            id = R.id.layout_calculator_title_page;
            View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
            if (layoutCalculatorTitlePage == null) {
                break missingId;
            }
            // Errors raised inside this nested bind are not caught here and bypass the throw at
            // the end. They also stop the lookups that follow, from light_source_relative onward.
            CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

            id = R.id.light_source_relative;
            RelativeLayout lightSourceRelative = ViewBindings.findChildViewById(rootView, id);
            if (lightSourceRelative == null) {
                break missingId;
            }

            id = R.id.light_source_unit;
            TextView lightSourceUnit = ViewBindings.findChildViewById(rootView, id);
            if (lightSourceUnit == null) {
                break missingId;
            }

            id = R.id.tv_light_bulb_count;
            TextView tvLightBulbCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLightBulbCount == null) {
                break missingId;
            }

            id = R.id.tv_light_count;
            TextView tvLightCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLightCount == null) {
                break missingId;
            }

            id = R.id.tv_single_light_bulb_lm;
            TextView tvSingleLightBulbLm = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleLightBulbLm == null) {
                break missingId;
            }

            id = R.id.tv_single_light_lm;
            TextView tvSingleLightLm = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleLightLm == null) {
                break missingId;
            }

            id = R.id.tv_total_lm;
            TextView tvTotalLm = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLm == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed, and the root must be a
            // RelativeLayout for the cast to pass.
            return new ActivityLightLampsNumberBinding((RelativeLayout) rootView, btnCalculator,
                    btnResetting, etBulbPower, etBulbPowerLinear, etBulbPowerUnit,
                    etLuminaireEfficiency, etLuminousEfficacy,
                    etNumberOfBulbsForEachLightingFixture, etRequiredIlluminance,
                    binding_layoutCalculatorTitlePage, lightSourceRelative, lightSourceUnit,
                    tvLightBulbCount, tvLightCount, tvSingleLightBulbLm, tvSingleLightLm,
                    tvTotalLm);
        }
        // id still holds the lookup that returned null, and getResourceName expands it into the
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
