/*
 * Binds a LinearLayout row containing a CircleImageView, a nested LinearLayout and four TextViews.
 * The TextViews are named for a name, an approval status, and approve and reject controls. The
 * binding keeps six final view references plus the root and holds no listeners or data. inflate
 * builds the row and passes it to bind, which resolves the six ids in order. Callers get either a
 * fully filled binding or a NullPointerException naming the first absent view.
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

public final class ItemApprovalMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemFriendsAvatar;

  @NonNull
  public final LinearLayout itemFriendsContent;

  @NonNull
  public final TextView itemFriendsName;

  @NonNull
  public final TextView mApprovalStatus;

  @NonNull
  public final TextView mApproveTV;

  @NonNull
  public final TextView mRejectTV;

  /**
   * The constructor is private, and bind calls it only after all six lookups have returned views.
   */
  private ItemApprovalMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemFriendsAvatar, @NonNull LinearLayout itemFriendsContent,
      @NonNull TextView itemFriendsName, @NonNull TextView mApprovalStatus,
      @NonNull TextView mApproveTV, @NonNull TextView mRejectTV) {
    this.rootView = rootView;
    this.itemFriendsAvatar = itemFriendsAvatar;
    this.itemFriendsContent = itemFriendsContent;
    this.itemFriendsName = itemFriendsName;
    this.mApprovalStatus = mApprovalStatus;
    this.mApproveTV = mApproveTV;
    this.mRejectTV = mRejectTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row itself, not the parent, so bind searches inside the row.
    // The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_approval_member, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order runs avatar, content, name, status, approve, reject. If mApproveTV and mRejectTV
    // are both missing, id is R.id.mApproveTV at the break, so only that view is named.
    missingId: {
      id = R.id.itemFriendsAvatar;
      CircleImageView itemFriendsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsAvatar == null) {
        break missingId;
      }

      id = R.id.itemFriendsContent;
      LinearLayout itemFriendsContent = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsContent == null) {
        break missingId;
      }

      id = R.id.itemFriendsName;
      TextView itemFriendsName = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsName == null) {
        break missingId;
      }

      id = R.id.mApprovalStatus;
      TextView mApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (mApprovalStatus == null) {
        break missingId;
      }

      id = R.id.mApproveTV;
      TextView mApproveTV = ViewBindings.findChildViewById(rootView, id);
      if (mApproveTV == null) {
        break missingId;
      }

      id = R.id.mRejectTV;
      TextView mRejectTV = ViewBindings.findChildViewById(rootView, id);
      if (mRejectTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemApprovalMemberBinding((LinearLayout) rootView, itemFriendsAvatar,
          itemFriendsContent, itemFriendsName, mApprovalStatus, mApproveTV, mRejectTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
