/*
 * Binds the ten id-bearing child views of the activity_isosceles_triangle layout, five EditText
 * inputs and five TextView fields, to public fields. The inflate methods create the view tree and
 * hand its root to bind. bind checks each child in turn and builds the instance through the
 * private constructor only when all ten are found. A missing child ends the search at once with a
 * NullPointerException that carries that child's resource name.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

public final class ActivityIsoscelesTriangleBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming view to RelativeLayout, so the layout's root
     * must be of that type or a ClassCastException follows.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each of the ten public view fields is set once by the constructor and, because bind checks
     * every lookup first, is never null.
     */
    @NonNull
    public final EditText etDbcb;

    @NonNull
    public final EditText etGh;

    @NonNull
    public final EditText etJda;

    @NonNull
    public final EditText etJdb;

    @NonNull
    public final EditText etYbca;

    @NonNull
    public final TextView tvCalculator;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvMj;

    @NonNull
    public final TextView tvParamResult;

    @NonNull
    public final TextView tvSjxzc;

    /**
     * Reached only from bind, once all ten views are known to exist.
     */
    private ActivityIsoscelesTriangleBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etDbcb, @NonNull EditText etGh, @NonNull EditText etJda,
            @NonNull EditText etJdb, @NonNull EditText etYbca, @NonNull TextView tvCalculator,
            @NonNull TextView tvClear, @NonNull TextView tvMj, @NonNull TextView tvParamResult,
            @NonNull TextView tvSjxzc) {
        this.rootView = rootView;
        this.etDbcb = etDbcb;
        this.etGh = etGh;
        this.etJda = etJda;
        this.etJdb = etJdb;
        this.etYbca = etYbca;
        this.tvCalculator = tvCalculator;
        this.tvClear = tvClear;
        this.tvMj = tvMj;
        this.tvParamResult = tvParamResult;
        this.tvSjxzc = tvSjxzc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching, so the caller must attach the returned root itself.
     */
    @NonNull
    public static ActivityIsoscelesTriangleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Giving parent to the inflater without attaching only lets it build matching layout
     * parameters. addView performs the attach when requested.
     */
    @NonNull
    public static ActivityIsoscelesTriangleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_isosceles_triangle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of the lookups decides which id gets reported. For example, if et_gh and tv_mj
     * were both missing, the message would name et_gh, because the search stops there.
     */
    @NonNull
    public static ActivityIsoscelesTriangleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing child view can be reported by name.
        int id;
        // A break jumps past the return to the throw below, with id still set to the lookup that
        // failed.
        missingId: {
            id = R.id.et_dbcb;
            EditText etDbcb = ViewBindings.findChildViewById(rootView, id);
            if (etDbcb == null) {
                break missingId;
            }

            id = R.id.et_gh;
            EditText etGh = ViewBindings.findChildViewById(rootView, id);
            if (etGh == null) {
                break missingId;
            }

            id = R.id.et_jda;
            EditText etJda = ViewBindings.findChildViewById(rootView, id);
            if (etJda == null) {
                break missingId;
            }

            id = R.id.et_jdb;
            EditText etJdb = ViewBindings.findChildViewById(rootView, id);
            if (etJdb == null) {
                break missingId;
            }

            id = R.id.et_ybca;
            EditText etYbca = ViewBindings.findChildViewById(rootView, id);
            if (etYbca == null) {
                break missingId;
            }

            id = R.id.tv_calculator;
            TextView tvCalculator = ViewBindings.findChildViewById(rootView, id);
            if (tvCalculator == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_mj;
            TextView tvMj = ViewBindings.findChildViewById(rootView, id);
            if (tvMj == null) {
                break missingId;
            }

            id = R.id.tv_param_result;
            TextView tvParamResult = ViewBindings.findChildViewById(rootView, id);
            if (tvParamResult == null) {
                break missingId;
            }

            id = R.id.tv_sjxzc;
            TextView tvSjxzc = ViewBindings.findChildViewById(rootView, id);
            if (tvSjxzc == null) {
                break missingId;
            }

            return new ActivityIsoscelesTriangleBinding((RelativeLayout) rootView, etDbcb, etGh,
                    etJda, etJdb, etYbca, tvCalculator, tvClear, tvMj, tvParamResult, tvSjxzc);
        }
        // Turns the failed id into its full resource name, so the exception message points at the
        // missing view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
