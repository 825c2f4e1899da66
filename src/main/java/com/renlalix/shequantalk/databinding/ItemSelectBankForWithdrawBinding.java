/*
 * Wraps the item_select_bank_for_withdraw layout: a RelativeLayout root with two ImageViews, two
 * TextViews and a LinearLayout, all required and held in public final fields. Either inflate
 * overload builds the tree and delegates to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks the five children up one after another and throws as soon as one is
 * absent. Only when all five are found does it construct the instance, so no field is ever null.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ItemSelectBankForWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBankIconIV;

  @NonNull
  public final TextView mBankNameTV;

  @NonNull
  public final ImageView mChooseIV;

  @NonNull
  public final LinearLayout mMainContainerLL;

  @NonNull
  public final TextView mUnActivateTV;

  /**
   * Private, so bind is the only way to obtain an instance; the constructor does no lookups of its
   * own.
   */
  private ItemSelectBankForWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mBankIconIV, @NonNull TextView mBankNameTV, @NonNull ImageView mChooseIV,
      @NonNull LinearLayout mMainContainerLL, @NonNull TextView mUnActivateTV) {
    this.rootView = rootView;
    this.mBankIconIV = mBankIconIV;
    this.mBankNameTV = mBankNameTV;
    this.mChooseIV = mChooseIV;
    this.mMainContainerLL = mMainContainerLL;
    this.mUnActivateTV = mUnActivateTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBankForWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached, with no layout params
    // generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBankForWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the explicit addView below. A
    // null parent combined with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.item_select_bank_for_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBankForWithdrawBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run mBankIconIV, mBankNameTV, mChooseIV, mMainContainerLL, mUnActivateTV. If only
    // mUnActivateTV is missing, the first four succeed, id ends as R.id.mUnActivateTV, and that
    // name is reported.
    missingId: {
      id = R.id.mBankIconIV;
      ImageView mBankIconIV = ViewBindings.findChildViewById(rootView, id);
      if (mBankIconIV == null) {
        break missingId;
      }

      id = R.id.mBankNameTV;
      TextView mBankNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mBankNameTV == null) {
        break missingId;
      }

      id = R.id.mChooseIV;
      ImageView mChooseIV = ViewBindings.findChildViewById(rootView, id);
      if (mChooseIV == null) {
        break missingId;
      }

      id = R.id.mMainContainerLL;
      LinearLayout mMainContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mMainContainerLL == null) {
        break missingId;
      }

      id = R.id.mUnActivateTV;
      TextView mUnActivateTV = ViewBindings.findChildViewById(rootView, id);
      if (mUnActivateTV == null) {
        break missingId;
      }

      // Two ImageViews and two TextViews are passed side by side, so the compiler will not catch a
      // swapped pair; keep the constructor's order. The cast requires a RelativeLayout root.
      return new ItemSelectBankForWithdrawBinding((RelativeLayout) rootView, mBankIconIV,
          mBankNameTV, mChooseIV, mMainContainerLL, mUnActivateTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
