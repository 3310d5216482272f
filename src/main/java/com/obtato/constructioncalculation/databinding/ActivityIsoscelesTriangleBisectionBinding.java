/*
 * Holds only the root of the activity_isosceles_triangle_bisection layout, since no child view is
 * bound by id. inflate builds the tree and hands it to bind, which rejects a null root and casts
 * it to ConstraintLayout.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obtato.constructioncalculation.R;

public final class ActivityIsoscelesTriangleBisectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityIsoscelesTriangleBisectionBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIsoscelesTriangleBisectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIsoscelesTriangleBisectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters here. Attaching happens through
        // addView when requested.
        View root = inflater.inflate(R.layout.activity_isosceles_triangle_bisection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIsoscelesTriangleBisectionBinding bind(@NonNull View rootView) {
        // With no child id to look up, a null root is reported under the parameter name instead of
        // a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A layout whose root is not a ConstraintLayout fails here with a ClassCastException.
        return new ActivityIsoscelesTriangleBisectionBinding((ConstraintLayout) rootView);
    }
}
