/*
 * Wraps the inflated divider layout in a binding that exposes only its root view, because bind
 * looks up no child ids for this layout. Both inflate overloads hand the new view to bind, whose
 * single check is that the root is not null.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlalix.shequantalk.R;

public final class IncludeDividerLineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private IncludeDividerLineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeDividerLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from the parent and still return the inflated view rather than the parent.
        View root = inflater.inflate(R.layout.include_divider_line, parent, false);
        // The parent must be non-null whenever attachToParent is true, because addView is called
        // on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeDividerLineBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new IncludeDividerLineBinding(rootView);
    }
}
