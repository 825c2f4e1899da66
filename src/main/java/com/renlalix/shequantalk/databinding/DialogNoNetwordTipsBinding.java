/*
 * Binds the dialog_no_netword_tips layout to a holder with a LinearLayout root and five required
 * children found by ID. Callers either call inflate, which creates the tree and then calls bind,
 * or call bind directly on a tree they already have. Only bind reaches the private constructor,
 * and it does so after every lookup has succeeded, so a returned binding has no null fields.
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

public final class DialogNoNetwordTipsBinding implements ViewBinding {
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

  @NonNull
  public final TextView mTipsTV;

  private DialogNoNetwordTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancelTV,
      @NonNull TextView mConfirm, @NonNull TextView mContentTV, @NonNull CardView mFriendsLayout,
      @NonNull TextView mTipsTV) {
    this.rootView = rootView;
    this.mCancelTV = mCancelTV;
    this.mConfirm = mConfirm;
    this.mContentTV = mContentTV;
    this.mFriendsLayout = mFriendsLayout;
    this.mTipsTV = mTipsTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoNetwordTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoNetwordTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done below with addView, so the
    // returned view stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_no_netword_tips, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoNetwordTipsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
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

      id = R.id.mTipsTV;
      TextView mTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mTipsTV == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a root that is not a
      // LinearLayout would throw ClassCastException.
      return new DialogNoNetwordTipsBinding((LinearLayout) rootView, mCancelTV, mConfirm,
          mContentTV, mFriendsLayout, mTipsTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Five lookups lead to at most one exception: whichever ID is first absent in the order above
    // is the one named, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
