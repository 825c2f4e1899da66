/*
 * Wraps the item_select_group_admin_member layout: a LinearLayout root with a CircleImageView, a
 * TextView and two ImageViews, exposed as public final fields. Both inflate paths hand the new
 * tree to bind. bind finds the four children in a fixed order, throws on the first one missing and
 * otherwise builds the instance, so no field of a constructed object is null.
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

public final class ItemSelectGroupAdminMemberBinding implements ViewBinding {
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

  /**
   * Private and called only by bind after every lookup has succeeded, so each stored view was
   * found under rootView.
   */
  private ItemSelectGroupAdminMemberBinding(@NonNull LinearLayout rootView,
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
  public static ItemSelectGroupAdminMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached and without
    // layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGroupAdminMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, since attachToRoot is false. Attaching is
    // the explicit step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_group_admin_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGroupAdminMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // If itemContactAvatar and itemContactName are found but mContactsSelectIV is not, the break
    // leaves id at R.id.mContactsSelectIV and mGroupMemberRoleTypeIV is never looked up.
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

      // mContactsSelectIV and mGroupMemberRoleTypeIV are both ImageViews, so swapping them would
      // still compile; their order must follow the constructor. The cast also needs a LinearLayout
      // root.
      return new ItemSelectGroupAdminMemberBinding((LinearLayout) rootView, itemContactAvatar,
          itemContactName, mContactsSelectIV, mGroupMemberRoleTypeIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
