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

/**
 * Binding for item_group_white_list_member. It matches the other member bindings' ids and types,
 * but inflates its own layout.
 */
@SuppressWarnings("all")
public final class ItemGroupWhiteListMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemMemberAvatar;

  @NonNull
  public final TextView itemMemberName;

  @NonNull
  public final ImageView mGroupMemberRoleTypeIV;

  private ItemGroupWhiteListMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemMemberAvatar, @NonNull TextView itemMemberName,
      @NonNull ImageView mGroupMemberRoleTypeIV) {
    this.rootView = rootView;
    this.itemMemberAvatar = itemMemberAvatar;
    this.itemMemberName = itemMemberName;
    this.mGroupMemberRoleTypeIV = mGroupMemberRoleTypeIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupWhiteListMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupWhiteListMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is done once, below, and only when asked.
    View root = inflater.inflate(R.layout.item_group_white_list_member, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupWhiteListMemberBinding bind(@NonNull View rootView) {
    int id;
    // Only ids, view types and the root type are checked. Any root holding these three ids with
    // matching types binds.
    missingId: {
      id = R.id.itemMemberAvatar;
      CircleImageView itemMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberAvatar == null) {
        break missingId;
      }

      id = R.id.itemMemberName;
      TextView itemMemberName = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberName == null) {
        break missingId;
      }

      id = R.id.mGroupMemberRoleTypeIV;
      ImageView mGroupMemberRoleTypeIV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupMemberRoleTypeIV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemGroupWhiteListMemberBinding((LinearLayout) rootView, itemMemberAvatar,
          itemMemberName, mGroupMemberRoleTypeIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
