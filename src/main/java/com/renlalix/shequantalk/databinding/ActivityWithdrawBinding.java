/*
 * Binds the activity_withdraw layout, rooted in a LinearLayout, to ten views: two EditText inputs,
 * an ImageView, a LinearLayout container, five text views and a CountdownTextView. Either inflate
 * overload reads the layout and passes the root to bind. bind resolves every child by ID in
 * declaration order and builds the instance only when all are present; otherwise it throws with
 * the first ID it could not resolve. Callers read the public final fields directly.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CountdownTextView;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText, so bind casts the found view to EditText; another widget type under this ID
   * throws ClassCastException during binding.
   */
  @NonNull
  public final EditText mAmountET;

  @NonNull
  public final ImageView mBankIconIV;

  @NonNull
  public final LinearLayout mBankItemContainerLL;

  @NonNull
  public final TextView mBankNameTV;

  @NonNull
  public final TextView mGetAllTV;

  /**
   * Typed as the app's CountdownTextView, not a plain TextView or Button, so the layout element
   * under this ID must be that class or a subclass.
   */
  @NonNull
  public final CountdownTextView mGetVerifyCodeBtn;

  @NonNull
  public final TextView mMyWalletAmountTV;

  @NonNull
  public final EditText mVerifyCodeET;

  @NonNull
  public final TextView mWithdrawAmountTV;

  @NonNull
  public final TextView mWithdrawTV;

  /**
   * Private, so bind, which checks each view for null first, is the only way to get an instance.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText mAmountET,
      @NonNull ImageView mBankIconIV, @NonNull LinearLayout mBankItemContainerLL,
      @NonNull TextView mBankNameTV, @NonNull TextView mGetAllTV,
      @NonNull CountdownTextView mGetVerifyCodeBtn, @NonNull TextView mMyWalletAmountTV,
      @NonNull EditText mVerifyCodeET, @NonNull TextView mWithdrawAmountTV,
      @NonNull TextView mWithdrawTV) {
    this.rootView = rootView;
    this.mAmountET = mAmountET;
    this.mBankIconIV = mBankIconIV;
    this.mBankItemContainerLL = mBankItemContainerLL;
    this.mBankNameTV = mBankNameTV;
    this.mGetAllTV = mGetAllTV;
    this.mGetVerifyCodeBtn = mGetVerifyCodeBtn;
    this.mMyWalletAmountTV = mMyWalletAmountTV;
    this.mVerifyCodeET = mVerifyCodeET;
    this.mWithdrawAmountTV = mWithdrawAmountTV;
    this.mWithdrawTV = mWithdrawTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a view is missing the break leaves it holding
    // that view's ID, and views after it are not searched.
    missingId: {
      id = R.id.mAmountET;
      EditText mAmountET = ViewBindings.findChildViewById(rootView, id);
      if (mAmountET == null) {
        break missingId;
      }

      id = R.id.mBankIconIV;
      ImageView mBankIconIV = ViewBindings.findChildViewById(rootView, id);
      if (mBankIconIV == null) {
        break missingId;
      }

      id = R.id.mBankItemContainerLL;
      LinearLayout mBankItemContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mBankItemContainerLL == null) {
        break missingId;
      }

      id = R.id.mBankNameTV;
      TextView mBankNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mBankNameTV == null) {
        break missingId;
      }

      id = R.id.mGetAllTV;
      TextView mGetAllTV = ViewBindings.findChildViewById(rootView, id);
      if (mGetAllTV == null) {
        break missingId;
      }

      id = R.id.mGetVerifyCodeBtn;
      CountdownTextView mGetVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mGetVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.mMyWalletAmountTV;
      TextView mMyWalletAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (mMyWalletAmountTV == null) {
        break missingId;
      }

      id = R.id.mVerifyCodeET;
      EditText mVerifyCodeET = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyCodeET == null) {
        break missingId;
      }

      id = R.id.mWithdrawAmountTV;
      TextView mWithdrawAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (mWithdrawAmountTV == null) {
        break missingId;
      }

      id = R.id.mWithdrawTV;
      TextView mWithdrawTV = ViewBindings.findChildViewById(rootView, id);
      if (mWithdrawTV == null) {
        break missingId;
      }

      // Every lookup has succeeded by now; the root is cast to LinearLayout, so a layout with a
      // different root type throws ClassCastException here.
      return new ActivityWithdrawBinding((LinearLayout) rootView, mAmountET, mBankIconIV,
          mBankItemContainerLL, mBankNameTV, mGetAllTV, mGetVerifyCodeBtn, mMyWalletAmountTV,
          mVerifyCodeET, mWithdrawAmountTV, mWithdrawTV);
    }
    // getResourceName turns the stored ID into a name such as
    // com.renlalix.shequantalk:id/mVerifyCodeET, so the exception message names the layout element
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
