/*
 * Wraps the activity_charge layout, a LinearLayout root, and hands out its seven required child
 * views as final fields: two EditTexts, an ImageView, a LinearLayout, two TextViews and a
 * CountdownTextView. Callers either inflate through one of the two overloads or pass an already
 * inflated root to bind. Every route ends in bind, which resolves all seven ids in a fixed order
 * and either builds the binding or fails with the first id it could not find. getRoot returns that
 * same root, ready to be shown or added to a parent.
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

public final class ActivityChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mAmountET;

  @NonNull
  public final ImageView mBankIconIV;

  @NonNull
  public final LinearLayout mBankItemContainerLL;

  @NonNull
  public final TextView mBankNameTV;

  @NonNull
  public final TextView mChargeTV;

  @NonNull
  public final CountdownTextView mGetVerifyCodeBtn;

  @NonNull
  public final EditText mVerifyCodeET;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityChargeBinding(@NonNull LinearLayout rootView, @NonNull EditText mAmountET,
      @NonNull ImageView mBankIconIV, @NonNull LinearLayout mBankItemContainerLL,
      @NonNull TextView mBankNameTV, @NonNull TextView mChargeTV,
      @NonNull CountdownTextView mGetVerifyCodeBtn, @NonNull EditText mVerifyCodeET) {
    this.rootView = rootView;
    this.mAmountET = mAmountET;
    this.mBankIconIV = mBankIconIV;
    this.mBankItemContainerLL = mBankItemContainerLL;
    this.mBankNameTV = mBankNameTV;
    this.mChargeTV = mChargeTV;
    this.mGetVerifyCodeBtn = mGetVerifyCodeBtn;
    this.mVerifyCodeET = mVerifyCodeET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params derived from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens separately so that bind receives this
    // layout's own root rather than the parent, which the inflater would return if it attached the
    // view itself.
    View root = inflater.inflate(R.layout.activity_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mAmountET;
      // The found view is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException rather than taking the missing-id path.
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

      id = R.id.mChargeTV;
      TextView mChargeTV = ViewBindings.findChildViewById(rootView, id);
      if (mChargeTV == null) {
        break missingId;
      }

      id = R.id.mGetVerifyCodeBtn;
      CountdownTextView mGetVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mGetVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.mVerifyCodeET;
      EditText mVerifyCodeET = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyCodeET == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; bind on any other root throws
      // ClassCastException even when all seven children exist.
      return new ActivityChargeBinding((LinearLayout) rootView, mAmountET, mBankIconIV,
          mBankItemContainerLL, mBankNameTV, mChargeTV, mGetVerifyCodeBtn, mVerifyCodeET);
    }
    // getResourceName yields "package:id/name", e.g. "com.renlalix.shequantalk:id/mAmountET".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
