/*
 * Gives typed access to the dialog_unbind_bank layout, a LinearLayout root with two TextViews and
 * a CardView child. inflate creates the tree and bind checks every required child by id, so an
 * instance exists only when all three were found. getRoot returns the same root view that was
 * bound.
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

public final class DialogUnbindBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelTV;

  @NonNull
  public final TextView mConfirm;

  @NonNull
  public final CardView mFriendsLayout;

  private DialogUnbindBankBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancelTV,
      @NonNull TextView mConfirm, @NonNull CardView mFriendsLayout) {
    this.rootView = rootView;
    this.mCancelTV = mCancelTV;
    this.mConfirm = mConfirm;
    this.mFriendsLayout = mFriendsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. Attaching happens in the next
    // step, before bind runs, so a view added to parent stays there even if bind then throws for a
    // missing child.
    View root = inflater.inflate(R.layout.dialog_unbind_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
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

      id = R.id.mFriendsLayout;
      CardView mFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the cast requires the bound view
      // itself to be a LinearLayout.
      return new DialogUnbindBankBinding((LinearLayout) rootView, mCancelTV, mConfirm,
          mFriendsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
