/*
 * Binds the dialog_add_blacklist layout, finding a LinearLayout, three TextViews and a CardView
 * beneath its LinearLayout root and holding them in final public fields. Callers go through
 * inflate or bind. bind checks each id once, in the order the fields are declared, and throws
 * rather than returning a partial binding.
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

public final class DialogAddBlacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imputLayout;

  @NonNull
  public final TextView mCancelTV;

  @NonNull
  public final TextView mConfirm;

  @NonNull
  public final TextView mContentTV;

  @NonNull
  public final CardView mFriendsLayout;

  /**
   * Only reachable from bind, after every lookup returned a view, so it stores the references
   * without checks.
   */
  private DialogAddBlacklistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imputLayout, @NonNull TextView mCancelTV, @NonNull TextView mConfirm,
      @NonNull TextView mContentTV, @NonNull CardView mFriendsLayout) {
    this.rootView = rootView;
    this.imputLayout = imputLayout;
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
  public static DialogAddBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and passing false keeps root as the inflated view.
    // The manual addView requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBlacklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imputLayout;
      // findChildViewById searches below rootView and returns null when no view carries the id,
      // which triggers the break.
      LinearLayout imputLayout = ViewBindings.findChildViewById(rootView, id);
      if (imputLayout == null) {
        break missingId;
      }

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

      // The cast assumes dialog_add_blacklist has a LinearLayout root; another root class throws
      // ClassCastException.
      return new DialogAddBlacklistBinding((LinearLayout) rootView, imputLayout, mCancelTV,
          mConfirm, mContentTV, mFriendsLayout);
    }
    // With only mContentTV missing, the first three lookups pass, the fourth breaks with id set to
    // R.id.mContentTV, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
