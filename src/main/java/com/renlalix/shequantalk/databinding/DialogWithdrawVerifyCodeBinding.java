/*
 * Binds the dialog_withdraw_verify_code layout, exposing five children of its LinearLayout root:
 * two TextViews, an ImageView, a CardView and a SeparatedEditText from the app's widget package.
 * Both inflate overloads funnel into bind, which finds each child by id in declaration order. bind
 * either returns a fully populated instance or throws a NullPointerException carrying the first
 * missing id's resource name.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.separatededittext.SeparatedEditText;

public final class DialogWithdrawVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAmountTV;

  @NonNull
  public final ImageView mCloseIV;

  @NonNull
  public final CardView mFriendsLayout;

  @NonNull
  public final TextView mServiceCostTV;

  /**
   * Typed as the custom SeparatedEditText, so the view under this id in the layout must be that
   * class or a subclass; any other class would fail with a ClassCastException when bind assigns
   * it.
   */
  @NonNull
  public final SeparatedEditText mVerifyCodeET;

  private DialogWithdrawVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mAmountTV, @NonNull ImageView mCloseIV,
      @NonNull CardView mFriendsLayout, @NonNull TextView mServiceCostTV,
      @NonNull SeparatedEditText mVerifyCodeET) {
    this.rootView = rootView;
    this.mAmountTV = mAmountTV;
    this.mCloseIV = mCloseIV;
    this.mFriendsLayout = mFriendsLayout;
    this.mServiceCostTV = mServiceCostTV;
    this.mVerifyCodeET = mVerifyCodeET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false, so no
    // container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawVerifyCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mAmountTV;
      TextView mAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (mAmountTV == null) {
        break missingId;
      }

      id = R.id.mCloseIV;
      ImageView mCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIV == null) {
        break missingId;
      }

      id = R.id.mFriendsLayout;
      CardView mFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsLayout == null) {
        break missingId;
      }

      id = R.id.mServiceCostTV;
      TextView mServiceCostTV = ViewBindings.findChildViewById(rootView, id);
      if (mServiceCostTV == null) {
        break missingId;
      }

      // Checked last, so when several ids are missing the error names an earlier one; for example,
      // lacking both mCloseIV and mVerifyCodeET reports mCloseIV.
      id = R.id.mVerifyCodeET;
      SeparatedEditText mVerifyCodeET = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyCodeET == null) {
        break missingId;
      }

      return new DialogWithdrawVerifyCodeBinding((LinearLayout) rootView, mAmountTV, mCloseIV,
          mFriendsLayout, mServiceCostTV, mVerifyCodeET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
