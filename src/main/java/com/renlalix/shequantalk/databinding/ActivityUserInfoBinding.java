/*
 * Binds the activity_user_info layout, whose root is a LinearLayout, to twelve typed child views:
 * text views, row layouts and a CircleImageView. Either inflate overload reads the layout resource
 * and passes the new root to bind. bind checks every required ID in turn and builds the instance
 * only when all of them are present. Callers get the root through getRoot and read the public
 * final fields directly; nothing searches the view tree again after construction.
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

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAddressTV;

  @NonNull
  public final LinearLayout mAreaLayout;

  /**
   * Typed as the app's CircleImageView, so the assignment in bind casts to that class; a plain
   * ImageView under this ID fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CircleImageView mAvatarIV;

  @NonNull
  public final TextView mMemberIDTV;

  @NonNull
  public final LinearLayout mNickNameLayout;

  @NonNull
  public final TextView mSignatureTV;

  @NonNull
  public final LinearLayout mUserAvatarLayout;

  @NonNull
  public final LinearLayout mUserCardLL;

  @NonNull
  public final LinearLayout mUserSexLayout;

  @NonNull
  public final TextView mUserSexTV;

  @NonNull
  public final LinearLayout mUserSignatureLayout;

  @NonNull
  public final TextView mUsernameTV;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView mAddressTV,
      @NonNull LinearLayout mAreaLayout, @NonNull CircleImageView mAvatarIV,
      @NonNull TextView mMemberIDTV, @NonNull LinearLayout mNickNameLayout,
      @NonNull TextView mSignatureTV, @NonNull LinearLayout mUserAvatarLayout,
      @NonNull LinearLayout mUserCardLL, @NonNull LinearLayout mUserSexLayout,
      @NonNull TextView mUserSexTV, @NonNull LinearLayout mUserSignatureLayout,
      @NonNull TextView mUsernameTV) {
    this.rootView = rootView;
    this.mAddressTV = mAddressTV;
    this.mAreaLayout = mAreaLayout;
    this.mAvatarIV = mAvatarIV;
    this.mMemberIDTV = mMemberIDTV;
    this.mNickNameLayout = mNickNameLayout;
    this.mSignatureTV = mSignatureTV;
    this.mUserAvatarLayout = mUserAvatarLayout;
    this.mUserCardLL = mUserCardLL;
    this.mUserSexLayout = mUserSexLayout;
    this.mUserSexTV = mUserSexTV;
    this.mUserSignatureLayout = mUserSignatureLayout;
    this.mUsernameTV = mUsernameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot() in a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating rather than passed to the inflater, so
    // bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out with id still set to that view's
      // ID, so later views are never searched; if both mAddressTV and mUsernameTV are absent, only
      // mAddressTV is reported.
      id = R.id.mAddressTV;
      TextView mAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (mAddressTV == null) {
        break missingId;
      }

      id = R.id.mAreaLayout;
      LinearLayout mAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAreaLayout == null) {
        break missingId;
      }

      id = R.id.mAvatarIV;
      CircleImageView mAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIV == null) {
        break missingId;
      }

      id = R.id.mMemberIDTV;
      TextView mMemberIDTV = ViewBindings.findChildViewById(rootView, id);
      if (mMemberIDTV == null) {
        break missingId;
      }

      id = R.id.mNickNameLayout;
      LinearLayout mNickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNickNameLayout == null) {
        break missingId;
      }

      id = R.id.mSignatureTV;
      TextView mSignatureTV = ViewBindings.findChildViewById(rootView, id);
      if (mSignatureTV == null) {
        break missingId;
      }

      id = R.id.mUserAvatarLayout;
      LinearLayout mUserAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mUserAvatarLayout == null) {
        break missingId;
      }

      id = R.id.mUserCardLL;
      LinearLayout mUserCardLL = ViewBindings.findChildViewById(rootView, id);
      if (mUserCardLL == null) {
        break missingId;
      }

      id = R.id.mUserSexLayout;
      LinearLayout mUserSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (mUserSexLayout == null) {
        break missingId;
      }

      id = R.id.mUserSexTV;
      TextView mUserSexTV = ViewBindings.findChildViewById(rootView, id);
      if (mUserSexTV == null) {
        break missingId;
      }

      id = R.id.mUserSignatureLayout;
      LinearLayout mUserSignatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (mUserSignatureLayout == null) {
        break missingId;
      }

      id = R.id.mUsernameTV;
      TextView mUsernameTV = ViewBindings.findChildViewById(rootView, id);
      if (mUsernameTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityUserInfoBinding((LinearLayout) rootView, mAddressTV, mAreaLayout, mAvatarIV,
          mMemberIDTV, mNickNameLayout, mSignatureTV, mUserAvatarLayout, mUserCardLL,
          mUserSexLayout, mUserSexTV, mUserSignatureLayout, mUsernameTV);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form, so the message ends in something like
    // com.renlalix.shequantalk:id/mAvatarIV rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
