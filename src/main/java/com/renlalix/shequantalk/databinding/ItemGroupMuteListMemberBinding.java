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
 * Binding for item_group_mute_list_member. It has the same ids and field types as the other member
 * bindings, but inflates a different layout.
 */
@SuppressWarnings("all")
public final class ItemGroupMuteListMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemMemberAvatar;

  @NonNull
  public final TextView itemMemberName;

  @NonNull
  public final ImageView mGroupMemberRoleTypeIV;

  private ItemGroupMuteListMemberBinding(@NonNull LinearLayout rootView,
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
  public static ItemGroupMuteListMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMuteListMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent sizes the root's layout params without attaching it, so attachToParent alone decides
    // whether it is added.
    View root = inflater.inflate(R.layout.item_group_mute_list_member, parent, false);
    // With attachToParent true, a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMuteListMemberBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id, in the order avatar, name, role icon, is the one reported in the
    // exception.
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

      // The root must be a LinearLayout, or this cast fails with a ClassCastException.
      return new ItemGroupMuteListMemberBinding((LinearLayout) rootView, itemMemberAvatar,
          itemMemberName, mGroupMemberRoleTypeIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
