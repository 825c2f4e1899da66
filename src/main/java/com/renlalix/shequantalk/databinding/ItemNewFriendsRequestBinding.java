/*
 * Wraps one friend-request row so callers reach its avatar, nickname, reason text and two action
 * text views through typed fields instead of id lookups. Both inflate overloads inflate the row
 * layout and hand its root to bind, which resolves every child once and builds an immutable
 * holder; bind also accepts a row view inflated elsewhere.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ItemNewFriendsRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mAgreeBtnTV;

  @NonNull
  public final ImageView mAvatarIV;

  @NonNull
  public final TextView mNicknameTV;

  @NonNull
  public final TextView mRefuseBtnTV;

  @NonNull
  public final TextView mRequestReasonTV;

  /**
   * Private so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ItemNewFriendsRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mAgreeBtnTV, @NonNull ImageView mAvatarIV, @NonNull TextView mNicknameTV,
      @NonNull TextView mRefuseBtnTV, @NonNull TextView mRequestReasonTV) {
    this.rootView = rootView;
    this.mAgreeBtnTV = mAgreeBtnTV;
    this.mAvatarIV = mAvatarIV;
    this.mNicknameTV = mNicknameTV;
    this.mRefuseBtnTV = mRefuseBtnTV;
    this.mRequestReasonTV = mRequestReasonTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFriendsRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the row's root in XML are not applied and the row
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFriendsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so addView below is
    // the sole attach step and bind receives the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_new_friends_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFriendsRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent only the first one's id
      // reaches the error message.
      id = R.id.mAgreeBtnTV;
      TextView mAgreeBtnTV = ViewBindings.findChildViewById(rootView, id);
      if (mAgreeBtnTV == null) {
        break missingId;
      }

      id = R.id.mAvatarIV;
      ImageView mAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIV == null) {
        break missingId;
      }

      id = R.id.mNicknameTV;
      TextView mNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (mNicknameTV == null) {
        break missingId;
      }

      id = R.id.mRefuseBtnTV;
      TextView mRefuseBtnTV = ViewBindings.findChildViewById(rootView, id);
      if (mRefuseBtnTV == null) {
        break missingId;
      }

      id = R.id.mRequestReasonTV;
      TextView mRequestReasonTV = ViewBindings.findChildViewById(rootView, id);
      if (mRequestReasonTV == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException here.
      return new ItemNewFriendsRequestBinding((RelativeLayout) rootView, mAgreeBtnTV, mAvatarIV,
          mNicknameTV, mRefuseBtnTV, mRequestReasonTV);
    }
    // Reached only via break; getResourceName turns the int id into a readable resource name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
