/*
 * Ties the views of the activity_internal_diagonal_brace layout to typed fields, so callers can
 * reach them without looking them up by id. Both inflate methods build the view tree from that
 * layout and pass its root to bind. bind looks up each of the eleven child views in a fixed order
 * and only then calls the private constructor. Since bind is the only caller of that constructor,
 * every public field of an instance is non-null. If any child is absent, bind returns no binding
 * and instead throws a NullPointerException naming the first id it could not find.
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

public final class ActivityInternalDiagonalBraceBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot. bind casts the given view to
     * RelativeLayout, so a layout with a different root type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The three EditText fields and the eight TextView fields that follow are each filled from the
     * id that bind looks up for them, and none can be null.
     */
    @NonNull
    public final EditText etFdcxcBca;

    @NonNull
    public final EditText etFdcxcBcb;

    @NonNull
    public final EditText etFdcxcKdc;

    @NonNull
    public final TextView tvCalculator;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvFdcxcBt;

    @NonNull
    public final TextView tvFdcxcCdb1;

    @NonNull
    public final TextView tvFdcxcCdb2;

    @NonNull
    public final TextView tvFdcxcCds;

    @NonNull
    public final TextView tvFdcxcDjxcd;

    @NonNull
    public final TextView tvFdcxcJaef;

    /**
     * Called only at the end of bind, after every lookup has found its view.
     */
    private ActivityInternalDiagonalBraceBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etFdcxcBca, @NonNull EditText etFdcxcBcb, @NonNull EditText etFdcxcKdc,
            @NonNull TextView tvCalculator, @NonNull TextView tvClear, @NonNull TextView tvFdcxcBt,
            @NonNull TextView tvFdcxcCdb1, @NonNull TextView tvFdcxcCdb2, @NonNull TextView tvFdcxcCds,
            @NonNull TextView tvFdcxcDjxcd, @NonNull TextView tvFdcxcJaef) {
        this.rootView = rootView;
        this.etFdcxcBca = etFdcxcBca;
        this.etFdcxcBcb = etFdcxcBcb;
        this.etFdcxcKdc = etFdcxcKdc;
        this.tvCalculator = tvCalculator;
        this.tvClear = tvClear;
        this.tvFdcxcBt = tvFdcxcBt;
        this.tvFdcxcCdb1 = tvFdcxcCdb1;
        this.tvFdcxcCdb2 = tvFdcxcCdb2;
        this.tvFdcxcCds = tvFdcxcCds;
        this.tvFdcxcDjxcd = tvFdcxcDjxcd;
        this.tvFdcxcJaef = tvFdcxcJaef;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the returned root has no
     * parent until the caller places it.
     */
    @NonNull
    public static ActivityInternalDiagonalBraceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater even when attaching is off, so the root gets layout
     * parameters that suit that parent. Attaching is then done separately with addView, and bind
     * runs on the new root in either case.
     */
    @NonNull
    public static ActivityInternalDiagonalBraceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_internal_diagonal_brace, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first child that is absent. For example, if both et_fdcxc_bcb and tv_clear were
     * missing, the exception would name et_fdcxc_bcb and tv_clear would never be checked.
     */
    @NonNull
    public static ActivityInternalDiagonalBraceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing child view can be reported by name.
        int id;
        // Every break out of this labelled block jumps to the throw below, so the return at the
        // block's end is the only normal exit.
        missingId: {
            id = R.id.et_fdcxc_bca;
            EditText etFdcxcBca = ViewBindings.findChildViewById(rootView, id);
            if (etFdcxcBca == null) {
                break missingId;
            }

            id = R.id.et_fdcxc_bcb;
            EditText etFdcxcBcb = ViewBindings.findChildViewById(rootView, id);
            if (etFdcxcBcb == null) {
                break missingId;
            }

            id = R.id.et_fdcxc_kdc;
            EditText etFdcxcKdc = ViewBindings.findChildViewById(rootView, id);
            if (etFdcxcKdc == null) {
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

            id = R.id.tv_fdcxc_bt;
            TextView tvFdcxcBt = ViewBindings.findChildViewById(rootView, id);
            if (tvFdcxcBt == null) {
                break missingId;
            }

            id = R.id.tv_fdcxc_cdb1;
            TextView tvFdcxcCdb1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFdcxcCdb1 == null) {
                break missingId;
            }

            id = R.id.tv_fdcxc_cdb2;
            TextView tvFdcxcCdb2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFdcxcCdb2 == null) {
                break missingId;
            }

            id = R.id.tv_fdcxc_cds;
            TextView tvFdcxcCds = ViewBindings.findChildViewById(rootView, id);
            if (tvFdcxcCds == null) {
                break missingId;
            }

            id = R.id.tv_fdcxc_djxcd;
            TextView tvFdcxcDjxcd = ViewBindings.findChildViewById(rootView, id);
            if (tvFdcxcDjxcd == null) {
                break missingId;
            }

            id = R.id.tv_fdcxc_jaef;
            TextView tvFdcxcJaef = ViewBindings.findChildViewById(rootView, id);
            if (tvFdcxcJaef == null) {
                break missingId;
            }

            return new ActivityInternalDiagonalBraceBinding((RelativeLayout) rootView, etFdcxcBca,
                    etFdcxcBcb, etFdcxcKdc, tvCalculator, tvClear, tvFdcxcBt, tvFdcxcCdb1,
                    tvFdcxcCdb2, tvFdcxcCds, tvFdcxcDjxcd, tvFdcxcJaef);
        }
        // At this point id still holds the last id tried, which is the one that was not found.
        // getResourceName turns it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
