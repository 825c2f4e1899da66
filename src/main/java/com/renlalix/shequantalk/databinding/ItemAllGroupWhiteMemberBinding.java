/*
 * Holds typed references to one row of the item_all_group_white_member layout, which has the same
 * children as the mute member row: avatar, name, selection icon and role icon. inflate creates the
 * row and passes it to bind, and bind also accepts a row that is already inflated. Each child is
 * required, so construction fails on the first absent one. The container field is the root view
 * itself, not a separate child.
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

public final class ItemAllGroupWhiteMemberBinding implements ViewBinding {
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
   * Holds the same object as rootView, since it is assigned from the root by cast.
   */
  @NonNull
  public final LinearLayout mWholeAllItemContainerLL;

  private ItemAllGroupWhiteMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemContactAvatar, @NonNull TextView itemContactName,
      @NonNull ImageView mContactsSelectIV, @NonNull ImageView mGroupMemberRoleTypeIV,
      @NonNull LinearLayout mWholeAllItemContainerLL) {
    this.rootView = rootView;
    this.itemContactAvatar = itemContactAvatar;
    this.itemContactName = itemContactName;
    this.mContactsSelectIV = mContactsSelectIV;
    this.mGroupMemberRoleTypeIV = mGroupMemberRoleTypeIV;
    this.mWholeAllItemContainerLL = mWholeAllItemContainerLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllGroupWhiteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView is called only when attachToParent is true, so that case requires a non-null parent.
   * The inflator itself is never asked to attach.
   */
  @NonNull
  public static ItemAllGroupWhiteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_group_white_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for the report. If both the select icon and the role icon are absent, the break
   * happens at mContactsSelectIV, so only that id is named.
   */
  @NonNull
  public static ItemAllGroupWhiteMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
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

      // Needs no lookup, because it is the root. The cast throws if the layout root is not a
      // LinearLayout.
      LinearLayout mWholeAllItemContainerLL = (LinearLayout) rootView;

      return new ItemAllGroupWhiteMemberBinding((LinearLayout) rootView, itemContactAvatar,
          itemContactName, mContactsSelectIV, mGroupMemberRoleTypeIV, mWholeAllItemContainerLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
