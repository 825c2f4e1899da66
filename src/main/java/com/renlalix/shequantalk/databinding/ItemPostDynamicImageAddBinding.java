/*
 * Binds the item_post_dynamic_image_add layout, a LinearLayout root with one required ImageView.
 * inflate creates the view tree and passes it to bind. bind either returns the binding or throws,
 * naming the image id, if that child is absent.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ItemPostDynamicImageAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mPostImageIV;

  private ItemPostDynamicImageAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mPostImageIV) {
    this.rootView = rootView;
    this.mPostImageIV = mPostImageIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDynamicImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails on addView; the root is already
   * inflated at that point.
   */
  @NonNull
  public static ItemPostDynamicImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_dynamic_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDynamicImageAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // With a single lookup, any exception from this block always names mPostImageIV.
    missingId: {
      id = R.id.mPostImageIV;
      ImageView mPostImageIV = ViewBindings.findChildViewById(rootView, id);
      if (mPostImageIV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the image is found. A root of another type
      // therefore throws ClassCastException here, not the missing-view exception.
      return new ItemPostDynamicImageAddBinding((LinearLayout) rootView, mPostImageIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
