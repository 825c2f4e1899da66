/*
 * Binds the item_platform_tag layout, whose root is a RelativeLayout holding an image and a text
 * view. Callers inflate it or hand an existing root to bind, which finds both children by id and
 * throws, naming the first one missing, if either is absent.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ItemPlatformTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mTagIV;

  @NonNull
  public final TextView mTagNameTV;

  private ItemPlatformTagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mTagIV,
      @NonNull TextView mTagNameTV) {
    this.rootView = rootView;
    this.mTagIV = mTagIV;
    this.mTagNameTV = mTagNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_platform_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * mTagIV is looked up first, so if both children are missing, only its id appears in the
   * exception.
   */
  @NonNull
  public static ItemPlatformTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.mTagIV;
      ImageView mTagIV = ViewBindings.findChildViewById(rootView, id);
      if (mTagIV == null) {
        break missingId;
      }

      id = R.id.mTagNameTV;
      TextView mTagNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mTagNameTV == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ItemPlatformTagBinding((RelativeLayout) rootView, mTagIV, mTagNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
