/*
 * Inflates or wraps the item_group_list layout and exposes its two required children, the
 * CircleImageView itemGroupHeadIV and the TextView itemGroupNameTV, beside the LinearLayout root.
 * The inflate overloads delegate to bind, which checks both ids in order and either builds the
 * immutable holder or throws naming the first id it could not find.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

public final class ItemGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemGroupHeadIV;

  @NonNull
  public final TextView itemGroupNameTV;

  private ItemGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemGroupHeadIV, @NonNull TextView itemGroupNameTV) {
    this.rootView = rootView;
    this.itemGroupHeadIV = itemGroupHeadIV;
    this.itemGroupNameTV = itemGroupNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have no container to build LayoutParams
    // from, so they are ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming the last id looked up.
    int id;
    missingId: {
      // This is checked before the name view, so when both are absent the message names
      // itemGroupHeadIV, since the block exits before id is reassigned.
      id = R.id.itemGroupHeadIV;
      CircleImageView itemGroupHeadIV = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupHeadIV == null) {
        break missingId;
      }

      id = R.id.itemGroupNameTV;
      TextView itemGroupNameTV = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupNameTV == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other view type fails here with
      // ClassCastException even after both children were found.
      return new ItemGroupListBinding((LinearLayout) rootView, itemGroupHeadIV, itemGroupNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
