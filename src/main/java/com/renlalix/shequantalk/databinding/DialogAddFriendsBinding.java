/*
 * Binds the dialog_add_friends layout: a LinearLayout, two TextViews, a CardView and an EditText
 * under a LinearLayout root become final public fields. Both inflate overloads hand the new view
 * to bind. bind builds the binding only if all five ids resolve, and otherwise throws naming the
 * first id that did not.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class DialogAddFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is final and set only by the constructor, which bind calls once every lookup is
   * non-null.
   */
  @NonNull
  public final LinearLayout imputLayout;

  @NonNull
  public final TextView mCancelTV;

  @NonNull
  public final CardView mFriendsLayout;

  @NonNull
  public final EditText mRemarkET;

  @NonNull
  public final TextView mSendTV;

  private DialogAddFriendsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout imputLayout,
      @NonNull TextView mCancelTV, @NonNull CardView mFriendsLayout, @NonNull EditText mRemarkET,
      @NonNull TextView mSendTV) {
    this.rootView = rootView;
    this.imputLayout = imputLayout;
    this.mCancelTV = mCancelTV;
    this.mFriendsLayout = mFriendsLayout;
    this.mRemarkET = mRemarkET;
    this.mSendTV = mSendTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps root as the inflated layout, which bind needs. The addView below then
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imputLayout;
      LinearLayout imputLayout = ViewBindings.findChildViewById(rootView, id);
      if (imputLayout == null) {
        break missingId;
      }

      id = R.id.mCancelTV;
      TextView mCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTV == null) {
        break missingId;
      }

      id = R.id.mFriendsLayout;
      CardView mFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsLayout == null) {
        break missingId;
      }

      id = R.id.mRemarkET;
      // The lookup is assigned to EditText, so the view under mRemarkET must be an EditText or a
      // subclass.
      EditText mRemarkET = ViewBindings.findChildViewById(rootView, id);
      if (mRemarkET == null) {
        break missingId;
      }

      id = R.id.mSendTV;
      TextView mSendTV = ViewBindings.findChildViewById(rootView, id);
      if (mSendTV == null) {
        break missingId;
      }

      return new DialogAddFriendsBinding((LinearLayout) rootView, imputLayout, mCancelTV,
          mFriendsLayout, mRemarkET, mSendTV);
    }
    // If the layout lacks all of these ids, the first lookup breaks, so imputLayout is the id
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
