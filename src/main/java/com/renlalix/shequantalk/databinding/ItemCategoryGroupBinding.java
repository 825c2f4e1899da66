/*
 * Caches the views of a category group row: a LinearLayout root with an add TextView, a
 * CircleImageView group avatar, and description and name TextViews. inflate builds
 * R.layout.item_category_group and delegates to bind. bind fills every field or throws, so a
 * returned instance has no null views. The class has the same four field names and types as the
 * search variant below but binds a different layout.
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

public final class ItemCategoryGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAddBtnTV;

  @NonNull
  public final CircleImageView mGroupAvatarCIV;

  @NonNull
  public final TextView mGroupDescTV;

  @NonNull
  public final TextView mGroupNameTV;

  private ItemCategoryGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView mAddBtnTV,
      @NonNull CircleImageView mGroupAvatarCIV, @NonNull TextView mGroupDescTV,
      @NonNull TextView mGroupNameTV) {
    this.rootView = rootView;
    this.mAddBtnTV = mAddBtnTV;
    this.mGroupAvatarCIV = mGroupAvatarCIV;
    this.mGroupDescTV = mGroupDescTV;
    this.mGroupNameTV = mGroupNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; attachment happens through addView below, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_category_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryGroupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The ids are checked in the order of the constructor arguments, and the first missing one is
    // the only one reported, even when several are absent.
    missingId: {
      id = R.id.mAddBtnTV;
      TextView mAddBtnTV = ViewBindings.findChildViewById(rootView, id);
      if (mAddBtnTV == null) {
        break missingId;
      }

      id = R.id.mGroupAvatarCIV;
      CircleImageView mGroupAvatarCIV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupAvatarCIV == null) {
        break missingId;
      }

      id = R.id.mGroupDescTV;
      TextView mGroupDescTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupDescTV == null) {
        break missingId;
      }

      id = R.id.mGroupNameTV;
      TextView mGroupNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNameTV == null) {
        break missingId;
      }

      return new ItemCategoryGroupBinding((LinearLayout) rootView, mAddBtnTV, mGroupAvatarCIV,
          mGroupDescTV, mGroupNameTV);
    }
    // Turns the id kept from the failed lookup into its full package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
