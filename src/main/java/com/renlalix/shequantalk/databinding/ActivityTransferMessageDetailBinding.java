/*
 * Binds the activity_transfer_message_detail layout to typed references to its ten required child
 * views. These include text fields, a status image, a confirm button and a CountDownView from an
 * outside library. Callers create the tree with an inflate overload, which hands it to bind, or
 * they call bind directly on an already inflated view. bind looks up each child in turn and builds
 * the holder only when all ten are present. Otherwise it throws a NullPointerException naming the
 * first absent id, so a half-filled binding can never reach the caller.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

import top.sunhy.countdownview.CountDownView;

/**
 * Immutable holder: all eleven references are assigned once in the constructor and exposed as
 * public final fields, with the root kept private behind getRoot.
 */
public final class ActivityTransferMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mBackContainerRL;

  @NonNull
  public final Button mConfirmReceiveBtn;

  /**
   * Typed as the library's CountDownView, so the layout element with this id must be that class or
   * a subclass, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final CountDownView mCountDownView;

  @NonNull
  public final TextView mReturnBackTV;

  @NonNull
  public final TextView mTimeTipsTV;

  @NonNull
  public final TextView mTimeValueTV;

  @NonNull
  public final TextView mTransferAmountTV;

  @NonNull
  public final ImageView mTransferStatusIV;

  @NonNull
  public final TextView mTransferStatusTV;

  @NonNull
  public final TextView mTransferTimeTV;

  /**
   * Receives only non-null views, because bind breaks out before this call on the first null
   * lookup.
   */
  private ActivityTransferMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mBackContainerRL, @NonNull Button mConfirmReceiveBtn,
      @NonNull CountDownView mCountDownView, @NonNull TextView mReturnBackTV,
      @NonNull TextView mTimeTipsTV, @NonNull TextView mTimeValueTV,
      @NonNull TextView mTransferAmountTV, @NonNull ImageView mTransferStatusIV,
      @NonNull TextView mTransferStatusTV, @NonNull TextView mTransferTimeTV) {
    this.rootView = rootView;
    this.mBackContainerRL = mBackContainerRL;
    this.mConfirmReceiveBtn = mConfirmReceiveBtn;
    this.mCountDownView = mCountDownView;
    this.mReturnBackTV = mReturnBackTV;
    this.mTimeTipsTV = mTimeTipsTV;
    this.mTimeValueTV = mTimeValueTV;
    this.mTransferAmountTV = mTransferAmountTV;
    this.mTransferStatusIV = mTransferStatusIV;
    this.mTransferStatusTV = mTransferStatusTV;
    this.mTransferTimeTV = mTransferTimeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container, for example when setting the result of
    // getRoot as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false guarantees that root is the layout's own top view. A
    // separate addView then honours attachToParent, which keeps the value handed to bind the same
    // either way.
    View root = inflater.inflate(R.layout.activity_transfer_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferMessageDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which goes into the error message.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call to the
    // throw below, while id still holds the value that failed.
    missingId: {
      id = R.id.mBackContainerRL;
      RelativeLayout mBackContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mBackContainerRL == null) {
        break missingId;
      }

      id = R.id.mConfirmReceiveBtn;
      Button mConfirmReceiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmReceiveBtn == null) {
        break missingId;
      }

      id = R.id.mCountDownView;
      // The same lookup serves every type because findChildViewById is generic and returns the
      // type of the variable it is assigned to.
      CountDownView mCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (mCountDownView == null) {
        break missingId;
      }

      id = R.id.mReturnBackTV;
      TextView mReturnBackTV = ViewBindings.findChildViewById(rootView, id);
      if (mReturnBackTV == null) {
        break missingId;
      }

      id = R.id.mTimeTipsTV;
      TextView mTimeTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTipsTV == null) {
        break missingId;
      }

      id = R.id.mTimeValueTV;
      TextView mTimeValueTV = ViewBindings.findChildViewById(rootView, id);
      if (mTimeValueTV == null) {
        break missingId;
      }

      id = R.id.mTransferAmountTV;
      TextView mTransferAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (mTransferAmountTV == null) {
        break missingId;
      }

      id = R.id.mTransferStatusIV;
      ImageView mTransferStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (mTransferStatusIV == null) {
        break missingId;
      }

      id = R.id.mTransferStatusTV;
      TextView mTransferStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (mTransferStatusTV == null) {
        break missingId;
      }

      id = R.id.mTransferTimeTV;
      TextView mTransferTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mTransferTimeTV == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root must also be a LinearLayout
      // for the cast to succeed.
      return new ActivityTransferMessageDetailBinding((LinearLayout) rootView, mBackContainerRL,
          mConfirmReceiveBtn, mCountDownView, mReturnBackTV, mTimeTipsTV, mTimeValueTV,
          mTransferAmountTV, mTransferStatusIV, mTransferStatusTV, mTransferTimeTV);
    }
    // The message names the resource, not the field. For example, a missing mTransferTimeTV
    // reports the full resource name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
