/*
 * Binds the title bar layout into typed fields: a LinearLayout root holding a back ImageView and a
 * title TextView. inflate builds the view, attaches it to the parent only on request, and passes
 * it to bind. bind resolves both children by id and throws NullPointerException with the resource
 * name of the first one that is absent.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class IncludeGeneralTitleBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mBackIV;

    @NonNull
    public final TextView mTitleTV;

    private IncludeGeneralTitleBarBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView mBackIV, @NonNull TextView mTitleTV) {
        this.rootView = rootView;
        this.mBackIV = mBackIV;
        this.mTitleTV = mTitleTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeGeneralTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeGeneralTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the bar's own root instead of the parent.
        // It can still use the parent to size that root.
        View root = inflater.inflate(R.layout.include_general_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeGeneralTitleBarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in field order, so when both views are missing the break leaves id at
        // R.id.mBackIV and only mBackIV is named.
        missingId: {
            id = R.id.mBackIV;
            ImageView mBackIV = ViewBindings.findChildViewById(rootView, id);
            if (mBackIV == null) {
                break missingId;
            }

            id = R.id.mTitleTV;
            TextView mTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTV == null) {
                break missingId;
            }

            // This line is reached only when both lookups succeed, and the cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new IncludeGeneralTitleBarBinding((LinearLayout) rootView, mBackIV, mTitleTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
