/*
 * Wraps the inflated trade detail layout and gives typed, non-null references to its root
 * LinearLayout and twenty-three child views, so callers need no findViewById calls of their own.
 * Callers can inflate the layout through either inflate overload, both of which end in bind, or
 * can pass an already inflated root straight to bind. bind looks up every child by id in a fixed
 * order. Only when all are found does it call the private constructor, which stores each view in a
 * public final field. If any lookup fails, no binding is created and a NullPointerException names
 * the first missing id.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

/**
 * A view binding class for the layout R.layout.activity_trade_detail.
 */
public final class ActivityTradeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose covariant return type lets callers use
   * the root as a LinearLayout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is assigned exactly once, in the constructor, and bind passes in only
   * views it has already checked for null, so each field can be read without a null check.
   */
  @NonNull
  public final TextView mAmountTV;

  @NonNull
  public final TextView mCostAccountTV;

  @NonNull
  public final CircleImageView mCostAvatarIV;

  @NonNull
  public final TextView mCostNameTV;

  @NonNull
  public final LinearLayout mCreateTimeContainerLL;

  @NonNull
  public final TextView mCreateTimeTV;

  @NonNull
  public final LinearLayout mMerchantOrderContainerLL;

  @NonNull
  public final TextView mMerchantOrderNoTV;

  @NonNull
  public final LinearLayout mOriginalOrderInfoContainer;

  @NonNull
  public final TextView mOriginalOrderTV;

  @NonNull
  public final TextView mPayTypeTV;

  @NonNull
  public final TextView mProductNameTV;

  @NonNull
  public final RecyclerView mRefundListRV;

  @NonNull
  public final LinearLayout mRefundNoContainerLL;

  @NonNull
  public final TextView mRefundNoTV;

  @NonNull
  public final LinearLayout mRefundRecordContainerLL;

  @NonNull
  public final TextView mRefundStatusTV;

  @NonNull
  public final LinearLayout mRefundTimeContainerLL;

  @NonNull
  public final TextView mRefundTimeTV;

  @NonNull
  public final TextView mRemarksTV;

  @NonNull
  public final LinearLayout mTradeNoContainerLL;

  @NonNull
  public final TextView mTradeNoTV;

  @NonNull
  public final TextView mTradeStatusTV;

  /**
   * Private, so bind is the only path that creates an instance; the constructor copies its
   * arguments into the fields and checks nothing itself.
   */
  private ActivityTradeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView mAmountTV,
      @NonNull TextView mCostAccountTV, @NonNull CircleImageView mCostAvatarIV,
      @NonNull TextView mCostNameTV, @NonNull LinearLayout mCreateTimeContainerLL,
      @NonNull TextView mCreateTimeTV, @NonNull LinearLayout mMerchantOrderContainerLL,
      @NonNull TextView mMerchantOrderNoTV, @NonNull LinearLayout mOriginalOrderInfoContainer,
      @NonNull TextView mOriginalOrderTV, @NonNull TextView mPayTypeTV,
      @NonNull TextView mProductNameTV, @NonNull RecyclerView mRefundListRV,
      @NonNull LinearLayout mRefundNoContainerLL, @NonNull TextView mRefundNoTV,
      @NonNull LinearLayout mRefundRecordContainerLL, @NonNull TextView mRefundStatusTV,
      @NonNull LinearLayout mRefundTimeContainerLL, @NonNull TextView mRefundTimeTV,
      @NonNull TextView mRemarksTV, @NonNull LinearLayout mTradeNoContainerLL,
      @NonNull TextView mTradeNoTV, @NonNull TextView mTradeStatusTV) {
    this.rootView = rootView;
    this.mAmountTV = mAmountTV;
    this.mCostAccountTV = mCostAccountTV;
    this.mCostAvatarIV = mCostAvatarIV;
    this.mCostNameTV = mCostNameTV;
    this.mCreateTimeContainerLL = mCreateTimeContainerLL;
    this.mCreateTimeTV = mCreateTimeTV;
    this.mMerchantOrderContainerLL = mMerchantOrderContainerLL;
    this.mMerchantOrderNoTV = mMerchantOrderNoTV;
    this.mOriginalOrderInfoContainer = mOriginalOrderInfoContainer;
    this.mOriginalOrderTV = mOriginalOrderTV;
    this.mPayTypeTV = mPayTypeTV;
    this.mProductNameTV = mProductNameTV;
    this.mRefundListRV = mRefundListRV;
    this.mRefundNoContainerLL = mRefundNoContainerLL;
    this.mRefundNoTV = mRefundNoTV;
    this.mRefundRecordContainerLL = mRefundRecordContainerLL;
    this.mRefundStatusTV = mRefundStatusTV;
    this.mRefundTimeContainerLL = mRefundTimeContainerLL;
    this.mRefundTimeTV = mRefundTimeTV;
    this.mRemarksTV = mRemarksTV;
    this.mTradeNoContainerLL = mTradeNoContainerLL;
    this.mTradeNoTV = mTradeNoTV;
    this.mTradeStatusTV = mTradeStatusTV;
  }

  /**
   * Returns the same root view passed to bind, which is the view an activity would hand to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root then gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies the layout params for
    // the root, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_trade_detail, parent, false);
    // A caller that passes true must also pass a non-null parent, because parent.addView is called
    // without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so if a required child is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view; the view passed in must be a LinearLayout, because the cast
   * when the binding is built throws ClassCastException otherwise.
   */
  @NonNull
  public static ActivityTradeDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed and the error message can name it.
    int id;
    // Each lookup below breaks out of this block on null; falling through to its end is
    // impossible, because the block's last statement returns the finished binding.
    missingId: {
      id = R.id.mAmountTV;
      // findChildViewById is generic, so the result is cast to the declared local type; a view
      // found under this id with an incompatible class throws ClassCastException here rather than
      // being skipped.
      TextView mAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (mAmountTV == null) {
        break missingId;
      }

      id = R.id.mCostAccountTV;
      TextView mCostAccountTV = ViewBindings.findChildViewById(rootView, id);
      if (mCostAccountTV == null) {
        break missingId;
      }

      id = R.id.mCostAvatarIV;
      // Looked up as the project's CircleImageView type, so the layout element with this id must
      // be that class or a subclass.
      CircleImageView mCostAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (mCostAvatarIV == null) {
        break missingId;
      }

      id = R.id.mCostNameTV;
      TextView mCostNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mCostNameTV == null) {
        break missingId;
      }

      id = R.id.mCreateTimeContainerLL;
      LinearLayout mCreateTimeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mCreateTimeContainerLL == null) {
        break missingId;
      }

      id = R.id.mCreateTimeTV;
      TextView mCreateTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mCreateTimeTV == null) {
        break missingId;
      }

      id = R.id.mMerchantOrderContainerLL;
      LinearLayout mMerchantOrderContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mMerchantOrderContainerLL == null) {
        break missingId;
      }

      id = R.id.mMerchantOrderNoTV;
      TextView mMerchantOrderNoTV = ViewBindings.findChildViewById(rootView, id);
      if (mMerchantOrderNoTV == null) {
        break missingId;
      }

      id = R.id.mOriginalOrderInfoContainer;
      LinearLayout mOriginalOrderInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalOrderInfoContainer == null) {
        break missingId;
      }

      id = R.id.mOriginalOrderTV;
      TextView mOriginalOrderTV = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalOrderTV == null) {
        break missingId;
      }

      id = R.id.mPayTypeTV;
      TextView mPayTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (mPayTypeTV == null) {
        break missingId;
      }

      id = R.id.mProductNameTV;
      TextView mProductNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mProductNameTV == null) {
        break missingId;
      }

      id = R.id.mRefundListRV;
      // Typed as RecyclerView; this binding only finds the view and sets no adapter or layout
      // manager on it.
      RecyclerView mRefundListRV = ViewBindings.findChildViewById(rootView, id);
      if (mRefundListRV == null) {
        break missingId;
      }

      id = R.id.mRefundNoContainerLL;
      LinearLayout mRefundNoContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mRefundNoContainerLL == null) {
        break missingId;
      }

      id = R.id.mRefundNoTV;
      TextView mRefundNoTV = ViewBindings.findChildViewById(rootView, id);
      if (mRefundNoTV == null) {
        break missingId;
      }

      id = R.id.mRefundRecordContainerLL;
      LinearLayout mRefundRecordContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mRefundRecordContainerLL == null) {
        break missingId;
      }

      id = R.id.mRefundStatusTV;
      TextView mRefundStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (mRefundStatusTV == null) {
        break missingId;
      }

      id = R.id.mRefundTimeContainerLL;
      LinearLayout mRefundTimeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mRefundTimeContainerLL == null) {
        break missingId;
      }

      id = R.id.mRefundTimeTV;
      TextView mRefundTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mRefundTimeTV == null) {
        break missingId;
      }

      id = R.id.mRemarksTV;
      TextView mRemarksTV = ViewBindings.findChildViewById(rootView, id);
      if (mRemarksTV == null) {
        break missingId;
      }

      id = R.id.mTradeNoContainerLL;
      LinearLayout mTradeNoContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mTradeNoContainerLL == null) {
        break missingId;
      }

      id = R.id.mTradeNoTV;
      TextView mTradeNoTV = ViewBindings.findChildViewById(rootView, id);
      if (mTradeNoTV == null) {
        break missingId;
      }

      id = R.id.mTradeStatusTV;
      TextView mTradeStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (mTradeStatusTV == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the order of arguments must match the
      // constructor's parameter order, as several parameters share the TextView or LinearLayout
      // type and a swap would still compile.
      return new ActivityTradeDetailBinding((LinearLayout) rootView, mAmountTV, mCostAccountTV,
          mCostAvatarIV, mCostNameTV, mCreateTimeContainerLL, mCreateTimeTV,
          mMerchantOrderContainerLL, mMerchantOrderNoTV, mOriginalOrderInfoContainer,
          mOriginalOrderTV, mPayTypeTV, mProductNameTV, mRefundListRV, mRefundNoContainerLL,
          mRefundNoTV, mRefundRecordContainerLL, mRefundStatusTV, mRefundTimeContainerLL,
          mRefundTimeTV, mRemarksTV, mTradeNoContainerLL, mTradeNoTV, mTradeStatusTV);
    }
    // Reached only through a break. getResourceName gives the full name for the message, e.g.
    // "com.renlalix.shequantalk:id/mAmountTV".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for a missing view, so callers of either inflate
    // overload get it as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
