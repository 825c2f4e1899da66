/*
 * Holds references to a LinearLayout root and four required children found by id: three TextViews
 * and a CardView. bind performs the lookups in the order mCancelTV, mConfirm, mContentTV,
 * mFriendsLayout and stops at the first null, so the exception reports the earliest missing view.
 * inflate just supplies the root.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class DialogClearFriendApplyBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type the override declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelTV;

  @NonNull
  public final TextView mConfirm;

  @NonNull
  public final TextView mContentTV;

  @NonNull
  public final CardView mFriendsLayout;

  private DialogClearFriendApplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCancelTV, @NonNull TextView mConfirm, @NonNull TextView mContentTV,
      @NonNull CardView mFriendsLayout) {
    this.rootView = rootView;
    this.mCancelTV = mCancelTV;
    this.mConfirm = mConfirm;
    this.mContentTV = mContentTV;
    this.mFriendsLayout = mFriendsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with a null parent means the attach branch below is never taken on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_clear_friend_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearFriendApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, at any break, it identifies the view that was
    // not found.
    missingId: {
      id = R.id.mCancelTV;
      TextView mCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTV == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      TextView mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mContentTV;
      TextView mContentTV = ViewBindings.findChildViewById(rootView, id);
      if (mContentTV == null) {
        break missingId;
      }

      id = R.id.mFriendsLayout;
      CardView mFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsLayout == null) {
        break missingId;
      }

      // All four lookups returned non-null here, so every @NonNull field is set.
      return new DialogClearFriendApplyBinding((LinearLayout) rootView, mCancelTV, mConfirm,
          mContentTV, mFriendsLayout);
    }
    // Builds the message from the resource name of the id left by the break, e.g. mContentTV's
    // name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
