/*
 * Binds the activity_transfer_amount layout to typed references to its six child views so that
 * callers skip separate id lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind finds each required child by id, fails fast on the first one that is absent, and
 * otherwise builds the holder through the private constructor. Callers then read the public final
 * fields and use getRoot as the screen's content.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * Holds the LinearLayout root plus six child views. Every field is final and set once, so each
 * holder stays tied to the tree it was bound from.
 */
public final class ActivityTransferAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mAmountET;

  @NonNull
  public final TextView mCurWalletAmountTV;

  @NonNull
  public final EditText mDescriptionET;

  @NonNull
  public final RecyclerView mPaymentRCV;

  @NonNull
  public final TextView mTotalMount;

  @NonNull
  public final Button mTransferBtn;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ActivityTransferAmountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mAmountET, @NonNull TextView mCurWalletAmountTV,
      @NonNull EditText mDescriptionET, @NonNull RecyclerView mPaymentRCV,
      @NonNull TextView mTotalMount, @NonNull Button mTransferBtn) {
    this.rootView = rootView;
    this.mAmountET = mAmountET;
    this.mCurWalletAmountTV = mCurWalletAmountTV;
    this.mDescriptionET = mDescriptionET;
    this.mPaymentRCV = mPaymentRCV;
    this.mTotalMount = mTotalMount;
    this.mTransferBtn = mTransferBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false still lets the inflater build layout params for the root
    // from that parent. Attaching is done separately below, so one path serves both choices.
    View root = inflater.inflate(R.layout.activity_transfer_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferAmountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.mAmountET;
      EditText mAmountET = ViewBindings.findChildViewById(rootView, id);
      if (mAmountET == null) {
        break missingId;
      }

      id = R.id.mCurWalletAmountTV;
      TextView mCurWalletAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (mCurWalletAmountTV == null) {
        break missingId;
      }

      id = R.id.mDescriptionET;
      EditText mDescriptionET = ViewBindings.findChildViewById(rootView, id);
      if (mDescriptionET == null) {
        break missingId;
      }

      id = R.id.mPaymentRCV;
      RecyclerView mPaymentRCV = ViewBindings.findChildViewById(rootView, id);
      if (mPaymentRCV == null) {
        break missingId;
      }

      id = R.id.mTotalMount;
      TextView mTotalMount = ViewBindings.findChildViewById(rootView, id);
      if (mTotalMount == null) {
        break missingId;
      }

      id = R.id.mTransferBtn;
      Button mTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTransferBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a bound view of any
      // other type throws ClassCastException here.
      return new ActivityTransferAmountBinding((LinearLayout) rootView, mAmountET,
          mCurWalletAmountTV, mDescriptionET, mPaymentRCV, mTotalMount, mTransferBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
