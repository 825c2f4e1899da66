/*
 * Binds the views of the item_select_group_white_member layout to typed fields. inflate loads the
 * layout and then delegates to bind. bind finds the avatar, the name text and two image views,
 * then keeps them with the root in one object whose fields never change. A binding exists only if
 * all four views were found, so code that holds one can use its public fields without null checks.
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
import com.renlalix.shequantalk.widget.CircleImageView;

public final class ItemSelectGroupWhiteMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemContactAvatar;

  @NonNull
  public final TextView itemContactName;

  @NonNull
  public final ImageView mContactsSelectIV;

  @NonNull
  public final ImageView mGroupMemberRoleTypeIV;

  private ItemSelectGroupWhiteMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemContactAvatar, @NonNull TextView itemContactName,
      @NonNull ImageView mContactsSelectIV, @NonNull ImageView mGroupMemberRoleTypeIV) {
    this.rootView = rootView;
    this.itemContactAvatar = itemContactAvatar;
    this.itemContactName = itemContactName;
    this.mContactsSelectIV = mContactsSelectIV;
    this.mGroupMemberRoleTypeIV = mGroupMemberRoleTypeIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGroupWhiteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree that has no parent layout params; the caller adds it to a
    // container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGroupWhiteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only shapes the layout
    // params, and the conditional addView does the attaching, so a null parent with attachToParent
    // set to true fails.
    View root = inflater.inflate(R.layout.item_select_group_white_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGroupWhiteMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The lookups run in field order, and the first null breaks out to the throw below, so the
    // error names only the earliest missing view.
    missingId: {
      id = R.id.itemContactAvatar;
      CircleImageView itemContactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemContactAvatar == null) {
        break missingId;
      }

      id = R.id.itemContactName;
      TextView itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }

      id = R.id.mContactsSelectIV;
      ImageView mContactsSelectIV = ViewBindings.findChildViewById(rootView, id);
      if (mContactsSelectIV == null) {
        break missingId;
      }

      id = R.id.mGroupMemberRoleTypeIV;
      ImageView mGroupMemberRoleTypeIV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupMemberRoleTypeIV == null) {
        break missingId;
      }

      // All four lookups succeeded, so none of the fields passed here is null.
      return new ItemSelectGroupWhiteMemberBinding((LinearLayout) rootView, itemContactAvatar,
          itemContactName, mContactsSelectIV, mGroupMemberRoleTypeIV);
    }
    // getResourceName gives the readable id name, such as package:id/mContactsSelectIV, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
