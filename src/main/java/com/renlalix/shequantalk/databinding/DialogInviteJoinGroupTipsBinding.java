/*
 * Wraps the inflated dialog_invite_join_group_tips layout and exposes its LinearLayout root plus
 * four required children as typed final fields. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up each child by id and either returns a fully populated binding or
 * throws. An instance holds only these view references and never changes them after construction.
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

public final class DialogInviteJoinGroupTipsBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to create an instance, and every field it receives has
   * already been found non-null in the same tree.
   */
  private DialogInviteJoinGroupTipsBinding(@NonNull LinearLayout rootView,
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
  public static DialogInviteJoinGroupTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteJoinGroupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false here and done by hand below, because LayoutInflater
    // returns the parent instead of the new root when it attaches. The parent is still passed so
    // the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.dialog_invite_join_group_tips, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here, so callers that ask to attach
      // must supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteJoinGroupTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The children are checked in a fixed order and the first one that is absent ends the block,
    // so only that one id is reported even if several are missing.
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

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new DialogInviteJoinGroupTipsBinding((LinearLayout) rootView, mCancelTV, mConfirm,
          mContentTV, mFriendsLayout);
    }
    // Reached only by a break, so id still holds the id of the missing child. For example, if
    // mConfirm is absent, getResourceName gives a name of the form package:id/mConfirm, and that
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
