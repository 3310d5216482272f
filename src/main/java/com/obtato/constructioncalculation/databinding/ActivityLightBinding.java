/*
 * Binds the single RecyclerView of the activity_light layout, found by the id rv_light, together
 * with the layout's LinearLayout root. The inflate methods create the tree and pass its root to
 * bind. bind looks up that one child and either builds the binding or throws a
 * NullPointerException naming the id.
 */
package com.obtato.constructioncalculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.constructioncalculation.R;

public final class ActivityLightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null in every instance, because bind refuses to construct the binding without it.
     */
    @NonNull
    public final RecyclerView rvLight;

    private ActivityLightBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLight) {
        this.rootView = rootView;
        this.rvLight = rvLight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the inflater pick suitable layout parameters.
        // addView does the attaching afterwards if requested.
        View root = inflater.inflate(R.layout.activity_light, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLightBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing child view can be reported by name.
        int id;
        missingId: {
            // With only one lookup, a missing child always produces a message naming rv_light.
            id = R.id.rv_light;
            RecyclerView rvLight = ViewBindings.findChildViewById(rootView, id);
            if (rvLight == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException.
            return new ActivityLightBinding((LinearLayout) rootView, rvLight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
