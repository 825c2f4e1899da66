/*
 * Inflates or wraps the item_new_friends layout and exposes nine required children beside its
 * LinearLayout root, among them a SwipeLayout, a RelativeLayout, a CircleImageView and six
 * TextViews. Both inflate overloads hand the tree to bind, which resolves each id once in a fixed
 * order. The first absent id aborts with a NullPointerException carrying its resource name;
 * otherwise the views are stored in final fields for repeated use.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;
import com.renlalix.shequantalk.widget.swipe.SwipeLayout;

public final class ItemNewFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAgreeTV;

  @NonNull
  public final CircleImageView mFriendsAvatar;

  @NonNull
  public final TextView mFriendsDelete;

  @NonNull
  public final RelativeLayout mFriendsLayout;

  @NonNull
  public final TextView mFriendsName;

  /**
   * bind only checks that a view with this id exists and assigns it; nothing else about the
   * SwipeLayout is set up here.
   */
  @NonNull
  public final SwipeLayout mFriendsSwipe;

  @NonNull
  public final TextView mRefuseTV;

  @NonNull
  public final TextView mRemark;

  @NonNull
  public final TextView mState;

  private ItemNewFriendsBinding(@NonNull LinearLayout rootView, @NonNull TextView mAgreeTV,
      @NonNull CircleImageView mFriendsAvatar, @NonNull TextView mFriendsDelete,
      @NonNull RelativeLayout mFriendsLayout, @NonNull TextView mFriendsName,
      @NonNull SwipeLayout mFriendsSwipe, @NonNull TextView mRefuseTV, @NonNull TextView mRemark,
      @NonNull TextView mState) {
    this.rootView = rootView;
    this.mAgreeTV = mAgreeTV;
    this.mFriendsAvatar = mFriendsAvatar;
    this.mFriendsDelete = mFriendsDelete;
    this.mFriendsLayout = mFriendsLayout;
    this.mFriendsName = mFriendsName;
    this.mFriendsSwipe = mFriendsSwipe;
    this.mRefuseTV = mRefuseTV;
    this.mRemark = mRemark;
    this.mState = mState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without LayoutParams from a container and the
    // returned view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so the inflater returns the layout root that
    // bind expects. The flag is honored by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFriendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming the last id looked up.
    int id;
    missingId: {
      // This is checked first, so when every child is missing, as when bind is handed the wrong
      // root, the message names mAgreeTV.
      id = R.id.mAgreeTV;
      TextView mAgreeTV = ViewBindings.findChildViewById(rootView, id);
      if (mAgreeTV == null) {
        break missingId;
      }

      id = R.id.mFriendsAvatar;
      CircleImageView mFriendsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsAvatar == null) {
        break missingId;
      }

      id = R.id.mFriendsDelete;
      TextView mFriendsDelete = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsDelete == null) {
        break missingId;
      }

      // Example: if mFriendsLayout is absent, the three earlier lookups succeed, the block exits
      // here with id = R.id.mFriendsLayout, and the five later views are never looked up.
      id = R.id.mFriendsLayout;
      RelativeLayout mFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsLayout == null) {
        break missingId;
      }

      id = R.id.mFriendsName;
      TextView mFriendsName = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsName == null) {
        break missingId;
      }

      id = R.id.mFriendsSwipe;
      SwipeLayout mFriendsSwipe = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsSwipe == null) {
        break missingId;
      }

      id = R.id.mRefuseTV;
      TextView mRefuseTV = ViewBindings.findChildViewById(rootView, id);
      if (mRefuseTV == null) {
        break missingId;
      }

      id = R.id.mRemark;
      TextView mRemark = ViewBindings.findChildViewById(rootView, id);
      if (mRemark == null) {
        break missingId;
      }

      id = R.id.mState;
      TextView mState = ViewBindings.findChildViewById(rootView, id);
      if (mState == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed; the LinearLayout cast still throws
      // ClassCastException for a root of another type.
      return new ItemNewFriendsBinding((LinearLayout) rootView, mAgreeTV, mFriendsAvatar,
          mFriendsDelete, mFriendsLayout, mFriendsName, mFriendsSwipe, mRefuseTV, mRemark, mState);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
