/*
 * Binds a layout whose root is itself an ImageView, so bind searches for no children. The only
 * failure it checks for is a null root.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlalix.shequantalk.R;

public final class ItemActivityImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView mImageV;

    private ItemActivityImageBinding(@NonNull ImageView rootView, @NonNull ImageView mImageV) {
        this.rootView = rootView;
        this.mImageV = mImageV;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the ImageView rather than the parent.
        View root = inflater.inflate(R.layout.item_activity_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivityImageBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time. This explicit check makes a null root fail with a
        // NullPointerException whose message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // mImageV and rootView end up as the same object. A root that is not an ImageView throws
        // ClassCastException here.
        ImageView mImageV = (ImageView) rootView;

        return new ItemActivityImageBinding((ImageView) rootView, mImageV);
    }
}
