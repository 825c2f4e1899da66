/*
 * Gives typed access to the dialog_delete_friends layout, whose LinearLayout root holds three
 * TextViews (mCancelTV, mConfirm, mContentTV) and a CardView. The inflate overloads feed the
 * inflated root into bind, and bind can also be called with a root obtained another way. bind
 * resolves each child once by id and keeps it in a final field, so callers read views without
 * further lookups.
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

public final class DialogDeleteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelTV;

  @NonNull
  public final TextView mConfirm;

  @NonNull
  public final TextView mContentTV;

  /**
   * Non-null in every instance, since bind refuses to construct one when this id is missing.
   */
  @NonNull
  public final CardView mFriendsLayout;

  private DialogDeleteFriendsBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancelTV,
      @NonNull TextView mConfirm, @NonNull TextView mContentTV,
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
  public static DialogDeleteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root attached to nothing, inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_friends, parent, false);
    // With attachToRoot true, inflate would return parent instead of the new view; inflating
    // detached and adding here keeps root as the layout's top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteFriendsBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.mCancelTV;
      // findChildViewById searches the descendants of rootView, not rootView itself.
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

      // Reached only when all four lookups succeed.
      return new DialogDeleteFriendsBinding((LinearLayout) rootView, mCancelTV, mConfirm,
          mContentTV, mFriendsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the missing view's resource name, for example ending in
    // id/mConfirm when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
