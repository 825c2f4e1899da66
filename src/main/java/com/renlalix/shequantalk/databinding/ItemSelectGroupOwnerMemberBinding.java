/*
 * Binds the views of the item_select_group_owner_member layout to typed fields. inflate loads the
 * layout and hands its root to bind. bind looks up the avatar, the name text and two image views
 * by id, then wraps them with the root in one object whose fields never change. Both ways of
 * building the object end in bind, so a layout that lacks any of the four ids fails here, when the
 * binding is made, rather than at first use.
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

public final class ItemSelectGroupOwnerMemberBinding implements ViewBinding {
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

  private ItemSelectGroupOwnerMemberBinding(@NonNull LinearLayout rootView,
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
  public static ItemSelectGroupOwnerMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGroupOwnerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent, while the branch below does the adding; attachToParent set to true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_select_group_owner_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGroupOwnerMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the view that was not found.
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

      // Reached only when all four lookups returned a view.
      return new ItemSelectGroupOwnerMemberBinding((LinearLayout) rootView, itemContactAvatar,
          itemContactName, mContactsSelectIV, mGroupMemberRoleTypeIV);
    }
    // Turns the numeric id into its package-qualified resource name, such as the form
    // package:id/itemContactName, so the message names the view in words.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
