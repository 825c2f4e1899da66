/*
 * Gives typed access to the views of the activity_withdraw_detail_info layout. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up eleven required child views by
 * id and passes them, with the LinearLayout root, to the private constructor, which stores them in
 * final fields. Both inflate paths end in bind, so a tree missing any required id fails at once
 * rather than later when a field is used. getRoot returns the top view so the caller can attach or
 * display it.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * Holds one bound view tree. Instances come only from bind, because the constructor is private,
 * and each public field refers to a view inside the tree returned by getRoot.
 */
public final class ActivityWithdrawDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAmountTV;

  @NonNull
  public final RelativeLayout mAmountTipsContainerRL;

  @NonNull
  public final TextView mAmountTipsTV;

  @NonNull
  public final TextView mChargeStatusTV;

  @NonNull
  public final TextView mFeeTv;

  @NonNull
  public final TextView mIncomeAccount;

  @NonNull
  public final RecyclerView mProgressRV;

  @NonNull
  public final TextView mTimeTV;

  @NonNull
  public final TextView mTradeNoTV;

  @NonNull
  public final TextView mWithdrawRemarksTV;

  @NonNull
  public final TextView mWithdrawTypeTV;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ActivityWithdrawDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mAmountTV, @NonNull RelativeLayout mAmountTipsContainerRL,
      @NonNull TextView mAmountTipsTV, @NonNull TextView mChargeStatusTV,
      @NonNull TextView mFeeTv, @NonNull TextView mIncomeAccount,
      @NonNull RecyclerView mProgressRV, @NonNull TextView mTimeTV, @NonNull TextView mTradeNoTV,
      @NonNull TextView mWithdrawRemarksTV, @NonNull TextView mWithdrawTypeTV) {
    this.rootView = rootView;
    this.mAmountTV = mAmountTV;
    this.mAmountTipsContainerRL = mAmountTipsContainerRL;
    this.mAmountTipsTV = mAmountTipsTV;
    this.mChargeStatusTV = mChargeStatusTV;
    this.mFeeTv = mFeeTv;
    this.mIncomeAccount = mIncomeAccount;
    this.mProgressRV = mProgressRV;
    this.mTimeTV = mTimeTV;
    this.mTradeNoTV = mTradeNoTV;
    this.mWithdrawRemarksTV = mWithdrawRemarksTV;
    this.mWithdrawTypeTV = mWithdrawTypeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the add
    // happens below; this keeps root as the inflated view itself, not the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_withdraw_detail_info, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawDetailInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break the error names the exact view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on a null result; reaching the return means all
    // eleven views were found.
    missingId: {
      id = R.id.mAmountTV;
      TextView mAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (mAmountTV == null) {
        break missingId;
      }

      id = R.id.mAmountTipsContainerRL;
      RelativeLayout mAmountTipsContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mAmountTipsContainerRL == null) {
        break missingId;
      }

      id = R.id.mAmountTipsTV;
      TextView mAmountTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mAmountTipsTV == null) {
        break missingId;
      }

      id = R.id.mChargeStatusTV;
      TextView mChargeStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (mChargeStatusTV == null) {
        break missingId;
      }

      id = R.id.mFeeTv;
      TextView mFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (mFeeTv == null) {
        break missingId;
      }

      id = R.id.mIncomeAccount;
      TextView mIncomeAccount = ViewBindings.findChildViewById(rootView, id);
      if (mIncomeAccount == null) {
        break missingId;
      }

      id = R.id.mProgressRV;
      RecyclerView mProgressRV = ViewBindings.findChildViewById(rootView, id);
      if (mProgressRV == null) {
        break missingId;
      }

      id = R.id.mTimeTV;
      TextView mTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTV == null) {
        break missingId;
      }

      id = R.id.mTradeNoTV;
      TextView mTradeNoTV = ViewBindings.findChildViewById(rootView, id);
      if (mTradeNoTV == null) {
        break missingId;
      }

      id = R.id.mWithdrawRemarksTV;
      TextView mWithdrawRemarksTV = ViewBindings.findChildViewById(rootView, id);
      if (mWithdrawRemarksTV == null) {
        break missingId;
      }

      id = R.id.mWithdrawTypeTV;
      TextView mWithdrawTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (mWithdrawTypeTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ActivityWithdrawDetailInfoBinding((LinearLayout) rootView, mAmountTV,
          mAmountTipsContainerRL, mAmountTipsTV, mChargeStatusTV, mFeeTv, mIncomeAccount,
          mProgressRV, mTimeTV, mTradeNoTV, mWithdrawRemarksTV, mWithdrawTypeTV);
    }
    // Example: if mFeeTv is absent, id still holds R.id.mFeeTv, getResourceName yields a name of
    // the form package:id/mFeeTv, and the message is the fixed prefix followed by that name.
    // Lookups run in a fixed order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
