/*
 * Exposes the views of the dialog_exit_group layout as typed fields: a LinearLayout root, three
 * TextViews and a CardView. Both inflate overloads lead to bind, which checks the four ids in
 * order and either builds the binding or throws. An instance therefore always has all four child
 * fields set.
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

public final class DialogExitGroupBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which satisfies ViewBinding.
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

  private DialogExitGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancelTV,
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
  public static DialogExitGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToParent is false, so the add step is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever attachToParent is, so the returned value is the layout's
    // own root; parent, if given, only supplies its layout params here.
    View root = inflater.inflate(R.layout.dialog_exit_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitGroupBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.mCancelTV;
      TextView mCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTV == null) {
        // Breaking here skips the remaining three lookups.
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
        // A CardView is expected, so the id alone is not enough if the view has another type.
        break missingId;
      }

      return new DialogExitGroupBinding((LinearLayout) rootView, mCancelTV, mConfirm, mContentTV,
          mFriendsLayout);
    }
    // Runs only after a break, when id names the missing view; the name lookup can itself throw
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
