/*
 * Binds the search-result version of the category group row from
 * R.layout.item_category_group_search: a LinearLayout root, an add TextView, a CircleImageView
 * avatar, and description and name TextViews. Both inflate overloads end in bind, which can also
 * be called on an already inflated root. bind searches for each child id in turn and constructs
 * the binding only when all four are found. Otherwise it throws a NullPointerException naming the
 * first absent id.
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

public final class ItemCategoryGroupSearchBinding implements ViewBinding {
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

  private ItemCategoryGroupSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mAddBtnTV, @NonNull CircleImageView mGroupAvatarCIV,
      @NonNull TextView mGroupDescTV, @NonNull TextView mGroupNameTV) {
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
  public static ItemCategoryGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_group_search, parent, false);
    // Runs only when asked, after inflation without attaching, so the view is added exactly once;
    // a null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryGroupSearchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mAddBtnTV;
      TextView mAddBtnTV = ViewBindings.findChildViewById(rootView, id);
      if (mAddBtnTV == null) {
        break missingId;
      }

      // Reached only after mAddBtnTV was found; if this lookup fails, id keeps mGroupAvatarCIV for
      // the message.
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

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new ItemCategoryGroupSearchBinding((LinearLayout) rootView, mAddBtnTV,
          mGroupAvatarCIV, mGroupDescTV, mGroupNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
