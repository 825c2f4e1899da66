/*
 * Gives code typed access to the views of the trade detail layout: a ScrollView root plus many
 * TextView and LinearLayout children, each held in a public final field. inflate builds the view
 * tree from R.layout.activity_trade_detail_new and hands its root to bind, and bind can also be
 * called on a tree inflated elsewhere. bind looks up every child by id first and calls the private
 * constructor only once all lookups succeed, so any instance it returns has every field non-null.
 * A missing child ends binding with a NullPointerException naming the missing resource, and no
 * partial binding is ever returned.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * Holds references only: it adds no listeners and sets no text, so showing, hiding or filling
 * these views is up to the code that owns the binding.
 */
public final class ActivityTradeDetailNewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view object that was passed to bind,
   * narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields are public and final, so callers read the views directly. Only the constructor assigns
   * them, so a reference can't be swapped for another view after binding, though the views' own
   * state can still change.
   */
  @NonNull
  public final TextView mAmountTV;

  @NonNull
  public final LinearLayout mApplyTimeContainerLL;

  @NonNull
  public final TextView mApplyTimeTV;

  @NonNull
  public final LinearLayout mArriveTimeContainerLL;

  @NonNull
  public final TextView mArriveTimeTV;

  @NonNull
  public final LinearLayout mChargeTimeContainerLL;

  @NonNull
  public final TextView mChargeTimeTV;

  @NonNull
  public final TextView mCheckOrderDetailTV;

  @NonNull
  public final TextView mCheckOriginOrderTV;

  @NonNull
  public final LinearLayout mCheckRedPackageContainerLL;

  @NonNull
  public final TextView mCheckRedPackageDetailTV;

  @NonNull
  public final TextView mComeFromTV;

  /**
   * Typed LinearLayout even though the name lacks the LL suffix. bind assigns the looked-up view
   * to this type, so the layout must declare a LinearLayout or subclass under this id, or binding
   * fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout mFeeContainer;

  @NonNull
  public final TextView mFeeTV;

  @NonNull
  public final LinearLayout mMerchantOrderContainerLL;

  @NonNull
  public final TextView mMerchantOrderNoTV;

  @NonNull
  public final LinearLayout mNormalStatusContainerLL;

  @NonNull
  public final LinearLayout mOrderInfoContainerLL;

  @NonNull
  public final LinearLayout mOriginalOrderInfoContainer;

  @NonNull
  public final LinearLayout mPayAccountContainerLL;

  @NonNull
  public final TextView mPayAccountTV;

  @NonNull
  public final LinearLayout mPayTimeContainerLL;

  @NonNull
  public final TextView mPayTimeTV;

  @NonNull
  public final LinearLayout mPayTypeContainerLL;

  @NonNull
  public final TextView mPayTypeNameTV;

  @NonNull
  public final LinearLayout mProductNameContainerLL;

  @NonNull
  public final TextView mProductNameTV;

  @NonNull
  public final LinearLayout mReceiveTimeContainerLL;

  @NonNull
  public final TextView mReceiveTimeTV;

  @NonNull
  public final LinearLayout mRedPayMethodContainerLL;

  @NonNull
  public final TextView mRedPayMethodTV;

  @NonNull
  public final LinearLayout mRefundNoContainerLL;

  @NonNull
  public final TextView mRefundNoTV;

  @NonNull
  public final LinearLayout mRefundStatusContainerLL;

  @NonNull
  public final TextView mRefundStatusTV;

  @NonNull
  public final LinearLayout mRefundTimeContainerLL;

  @NonNull
  public final TextView mRefundTimeTV;

  @NonNull
  public final LinearLayout mRefundTypeContainerLL;

  @NonNull
  public final TextView mRefundTypeTV;

  @NonNull
  public final LinearLayout mShopInfoContainerLL;

  @NonNull
  public final TextView mShopNameTV;

  /**
   * TextView fields follow the same type rule as the containers: the view found under the id must
   * be a TextView or a subclass such as Button or EditText for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView mStatusNameTV;

  @NonNull
  public final LinearLayout mTradeNoContainerLL;

  @NonNull
  public final TextView mTradeNoTV;

  @NonNull
  public final LinearLayout mTransferRemarkContainer;

  @NonNull
  public final TextView mTransferRemarksTV;

  @NonNull
  public final TextView mWithdrawAmountTV;

  @NonNull
  public final LinearLayout mWithdrawBankContainerLL;

  @NonNull
  public final TextView mWithdrawBankTV;

  @NonNull
  public final LinearLayout mWithdrawContainerLL;

  @NonNull
  public final LinearLayout mWithdrawFailInfoContainer;

  @NonNull
  public final TextView mWithdrawFailInfoTV;

  /**
   * Private, so bind is the only way to get an instance. Many neighbouring parameters share a
   * type, so the compiler won't catch two TextViews or two LinearLayouts passed in swapped order;
   * the argument list in bind must match this parameter list position by position.
   */
  private ActivityTradeDetailNewBinding(@NonNull ScrollView rootView, @NonNull TextView mAmountTV,
      @NonNull LinearLayout mApplyTimeContainerLL, @NonNull TextView mApplyTimeTV,
      @NonNull LinearLayout mArriveTimeContainerLL, @NonNull TextView mArriveTimeTV,
      @NonNull LinearLayout mChargeTimeContainerLL, @NonNull TextView mChargeTimeTV,
      @NonNull TextView mCheckOrderDetailTV, @NonNull TextView mCheckOriginOrderTV,
      @NonNull LinearLayout mCheckRedPackageContainerLL,
      @NonNull TextView mCheckRedPackageDetailTV, @NonNull TextView mComeFromTV,
      @NonNull LinearLayout mFeeContainer, @NonNull TextView mFeeTV,
      @NonNull LinearLayout mMerchantOrderContainerLL, @NonNull TextView mMerchantOrderNoTV,
      @NonNull LinearLayout mNormalStatusContainerLL, @NonNull LinearLayout mOrderInfoContainerLL,
      @NonNull LinearLayout mOriginalOrderInfoContainer,
      @NonNull LinearLayout mPayAccountContainerLL, @NonNull TextView mPayAccountTV,
      @NonNull LinearLayout mPayTimeContainerLL, @NonNull TextView mPayTimeTV,
      @NonNull LinearLayout mPayTypeContainerLL, @NonNull TextView mPayTypeNameTV,
      @NonNull LinearLayout mProductNameContainerLL, @NonNull TextView mProductNameTV,
      @NonNull LinearLayout mReceiveTimeContainerLL, @NonNull TextView mReceiveTimeTV,
      @NonNull LinearLayout mRedPayMethodContainerLL, @NonNull TextView mRedPayMethodTV,
      @NonNull LinearLayout mRefundNoContainerLL, @NonNull TextView mRefundNoTV,
      @NonNull LinearLayout mRefundStatusContainerLL, @NonNull TextView mRefundStatusTV,
      @NonNull LinearLayout mRefundTimeContainerLL, @NonNull TextView mRefundTimeTV,
      @NonNull LinearLayout mRefundTypeContainerLL, @NonNull TextView mRefundTypeTV,
      @NonNull LinearLayout mShopInfoContainerLL, @NonNull TextView mShopNameTV,
      @NonNull TextView mStatusNameTV, @NonNull LinearLayout mTradeNoContainerLL,
      @NonNull TextView mTradeNoTV, @NonNull LinearLayout mTransferRemarkContainer,
      @NonNull TextView mTransferRemarksTV, @NonNull TextView mWithdrawAmountTV,
      @NonNull LinearLayout mWithdrawBankContainerLL, @NonNull TextView mWithdrawBankTV,
      @NonNull LinearLayout mWithdrawContainerLL,
      @NonNull LinearLayout mWithdrawFailInfoContainer, @NonNull TextView mWithdrawFailInfoTV) {
    // Each parameter is stored without checks; the non-null guarantee comes from the lookups in
    // bind, not from anything here.
    this.rootView = rootView;
    this.mAmountTV = mAmountTV;
    this.mApplyTimeContainerLL = mApplyTimeContainerLL;
    this.mApplyTimeTV = mApplyTimeTV;
    this.mArriveTimeContainerLL = mArriveTimeContainerLL;
    this.mArriveTimeTV = mArriveTimeTV;
    this.mChargeTimeContainerLL = mChargeTimeContainerLL;
    this.mChargeTimeTV = mChargeTimeTV;
    this.mCheckOrderDetailTV = mCheckOrderDetailTV;
    this.mCheckOriginOrderTV = mCheckOriginOrderTV;
    this.mCheckRedPackageContainerLL = mCheckRedPackageContainerLL;
    this.mCheckRedPackageDetailTV = mCheckRedPackageDetailTV;
    this.mComeFromTV = mComeFromTV;
    this.mFeeContainer = mFeeContainer;
    this.mFeeTV = mFeeTV;
    this.mMerchantOrderContainerLL = mMerchantOrderContainerLL;
    this.mMerchantOrderNoTV = mMerchantOrderNoTV;
    this.mNormalStatusContainerLL = mNormalStatusContainerLL;
    this.mOrderInfoContainerLL = mOrderInfoContainerLL;
    this.mOriginalOrderInfoContainer = mOriginalOrderInfoContainer;
    this.mPayAccountContainerLL = mPayAccountContainerLL;
    this.mPayAccountTV = mPayAccountTV;
    this.mPayTimeContainerLL = mPayTimeContainerLL;
    this.mPayTimeTV = mPayTimeTV;
    this.mPayTypeContainerLL = mPayTypeContainerLL;
    this.mPayTypeNameTV = mPayTypeNameTV;
    this.mProductNameContainerLL = mProductNameContainerLL;
    this.mProductNameTV = mProductNameTV;
    this.mReceiveTimeContainerLL = mReceiveTimeContainerLL;
    this.mReceiveTimeTV = mReceiveTimeTV;
    this.mRedPayMethodContainerLL = mRedPayMethodContainerLL;
    this.mRedPayMethodTV = mRedPayMethodTV;
    this.mRefundNoContainerLL = mRefundNoContainerLL;
    this.mRefundNoTV = mRefundNoTV;
    this.mRefundStatusContainerLL = mRefundStatusContainerLL;
    this.mRefundStatusTV = mRefundStatusTV;
    this.mRefundTimeContainerLL = mRefundTimeContainerLL;
    this.mRefundTimeTV = mRefundTimeTV;
    this.mRefundTypeContainerLL = mRefundTypeContainerLL;
    this.mRefundTypeTV = mRefundTypeTV;
    this.mShopInfoContainerLL = mShopInfoContainerLL;
    this.mShopNameTV = mShopNameTV;
    this.mStatusNameTV = mStatusNameTV;
    this.mTradeNoContainerLL = mTradeNoContainerLL;
    this.mTradeNoTV = mTradeNoTV;
    this.mTransferRemarkContainer = mTransferRemarkContainer;
    this.mTransferRemarksTV = mTransferRemarksTV;
    this.mWithdrawAmountTV = mWithdrawAmountTV;
    this.mWithdrawBankContainerLL = mWithdrawBankContainerLL;
    this.mWithdrawBankTV = mWithdrawBankTV;
    this.mWithdrawContainerLL = mWithdrawContainerLL;
    this.mWithdrawFailInfoContainer = mWithdrawFailInfoContainer;
    this.mWithdrawFailInfoTV = mWithdrawFailInfoTV;
  }

  /**
   * Overrides the View-returning ViewBinding.getRoot with a ScrollView return type, so callers
   * that need scroll methods get them without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no container is known yet.
   */
  @NonNull
  public static ActivityTradeDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are ignored until the caller adds the root to a parent and gives it
    // params itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, the parent receives the
   * root through addView below.
   */
  @NonNull
  public static ActivityTradeDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater in every case, because inflating with attachToRoot true
    // would return the parent instead of the layout's root, and bind would then search from and
    // cast the wrong view. Passing parent still lets the inflater build layout params for the root
    // from it.
    View root = inflater.inflate(R.layout.activity_trade_detail_new, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation and before bind. If attachToParent is true and
      // parent is null, this call throws a NullPointerException, so callers must supply a parent
      // in that case.
      parent.addView(root);
    }
    // bind receives the inflated root itself whether or not it was attached, so the view later
    // cast to ScrollView is the layout's root and not the parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view of this layout. rootView must be a ScrollView because it is
   * cast at the end, and each child id is searched below it through
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public static ActivityTradeDetailNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A successful bind returns from inside this block, so the statements after it run only when a
    // break was taken. No lookup result escapes the block, so a half-filled binding is never
    // built.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest is reported. For example, if both mFeeTV and mWithdrawBankTV are
      // absent, the message names mFeeTV, and mWithdrawBankTV is never searched.
      id = R.id.mAmountTV;
      // id is set before each lookup and left unchanged on failure, which is how the code after
      // the block knows which view was absent.
      TextView mAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (mAmountTV == null) {
        break missingId;
      }

      id = R.id.mApplyTimeContainerLL;
      LinearLayout mApplyTimeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mApplyTimeContainerLL == null) {
        break missingId;
      }

      id = R.id.mApplyTimeTV;
      TextView mApplyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mApplyTimeTV == null) {
        break missingId;
      }

      id = R.id.mArriveTimeContainerLL;
      LinearLayout mArriveTimeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mArriveTimeContainerLL == null) {
        break missingId;
      }

      id = R.id.mArriveTimeTV;
      TextView mArriveTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mArriveTimeTV == null) {
        break missingId;
      }

      id = R.id.mChargeTimeContainerLL;
      LinearLayout mChargeTimeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mChargeTimeContainerLL == null) {
        break missingId;
      }

      id = R.id.mChargeTimeTV;
      TextView mChargeTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mChargeTimeTV == null) {
        break missingId;
      }

      id = R.id.mCheckOrderDetailTV;
      TextView mCheckOrderDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (mCheckOrderDetailTV == null) {
        break missingId;
      }

      id = R.id.mCheckOriginOrderTV;
      TextView mCheckOriginOrderTV = ViewBindings.findChildViewById(rootView, id);
      if (mCheckOriginOrderTV == null) {
        break missingId;
      }

      id = R.id.mCheckRedPackageContainerLL;
      LinearLayout mCheckRedPackageContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mCheckRedPackageContainerLL == null) {
        break missingId;
      }

      id = R.id.mCheckRedPackageDetailTV;
      TextView mCheckRedPackageDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (mCheckRedPackageDetailTV == null) {
        break missingId;
      }

      id = R.id.mComeFromTV;
      TextView mComeFromTV = ViewBindings.findChildViewById(rootView, id);
      if (mComeFromTV == null) {
        break missingId;
      }

      // A view that exists but has another type is not treated as missing: the null check never
      // sees it, because the cast in the assignment fails first with a ClassCastException.
      id = R.id.mFeeContainer;
      LinearLayout mFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFeeContainer == null) {
        break missingId;
      }

      id = R.id.mFeeTV;
      TextView mFeeTV = ViewBindings.findChildViewById(rootView, id);
      if (mFeeTV == null) {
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

      id = R.id.mNormalStatusContainerLL;
      LinearLayout mNormalStatusContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mNormalStatusContainerLL == null) {
        break missingId;
      }

      id = R.id.mOrderInfoContainerLL;
      LinearLayout mOrderInfoContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mOrderInfoContainerLL == null) {
        break missingId;
      }

      id = R.id.mOriginalOrderInfoContainer;
      LinearLayout mOriginalOrderInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalOrderInfoContainer == null) {
        break missingId;
      }

      id = R.id.mPayAccountContainerLL;
      LinearLayout mPayAccountContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mPayAccountContainerLL == null) {
        break missingId;
      }

      id = R.id.mPayAccountTV;
      TextView mPayAccountTV = ViewBindings.findChildViewById(rootView, id);
      if (mPayAccountTV == null) {
        break missingId;
      }

      id = R.id.mPayTimeContainerLL;
      LinearLayout mPayTimeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mPayTimeContainerLL == null) {
        break missingId;
      }

      id = R.id.mPayTimeTV;
      TextView mPayTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mPayTimeTV == null) {
        break missingId;
      }

      id = R.id.mPayTypeContainerLL;
      LinearLayout mPayTypeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mPayTypeContainerLL == null) {
        break missingId;
      }

      id = R.id.mPayTypeNameTV;
      TextView mPayTypeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mPayTypeNameTV == null) {
        break missingId;
      }

      id = R.id.mProductNameContainerLL;
      LinearLayout mProductNameContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mProductNameContainerLL == null) {
        break missingId;
      }

      id = R.id.mProductNameTV;
      TextView mProductNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mProductNameTV == null) {
        break missingId;
      }

      id = R.id.mReceiveTimeContainerLL;
      LinearLayout mReceiveTimeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mReceiveTimeContainerLL == null) {
        break missingId;
      }

      id = R.id.mReceiveTimeTV;
      TextView mReceiveTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mReceiveTimeTV == null) {
        break missingId;
      }

      id = R.id.mRedPayMethodContainerLL;
      LinearLayout mRedPayMethodContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mRedPayMethodContainerLL == null) {
        break missingId;
      }

      id = R.id.mRedPayMethodTV;
      TextView mRedPayMethodTV = ViewBindings.findChildViewById(rootView, id);
      if (mRedPayMethodTV == null) {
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

      id = R.id.mRefundStatusContainerLL;
      LinearLayout mRefundStatusContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mRefundStatusContainerLL == null) {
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

      id = R.id.mRefundTypeContainerLL;
      LinearLayout mRefundTypeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mRefundTypeContainerLL == null) {
        break missingId;
      }

      id = R.id.mRefundTypeTV;
      TextView mRefundTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (mRefundTypeTV == null) {
        break missingId;
      }

      id = R.id.mShopInfoContainerLL;
      LinearLayout mShopInfoContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mShopInfoContainerLL == null) {
        break missingId;
      }

      id = R.id.mShopNameTV;
      TextView mShopNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mShopNameTV == null) {
        break missingId;
      }

      id = R.id.mStatusNameTV;
      TextView mStatusNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mStatusNameTV == null) {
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

      id = R.id.mTransferRemarkContainer;
      LinearLayout mTransferRemarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (mTransferRemarkContainer == null) {
        break missingId;
      }

      id = R.id.mTransferRemarksTV;
      TextView mTransferRemarksTV = ViewBindings.findChildViewById(rootView, id);
      if (mTransferRemarksTV == null) {
        break missingId;
      }

      id = R.id.mWithdrawAmountTV;
      TextView mWithdrawAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (mWithdrawAmountTV == null) {
        break missingId;
      }

      id = R.id.mWithdrawBankContainerLL;
      LinearLayout mWithdrawBankContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mWithdrawBankContainerLL == null) {
        break missingId;
      }

      id = R.id.mWithdrawBankTV;
      TextView mWithdrawBankTV = ViewBindings.findChildViewById(rootView, id);
      if (mWithdrawBankTV == null) {
        break missingId;
      }

      id = R.id.mWithdrawContainerLL;
      LinearLayout mWithdrawContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mWithdrawContainerLL == null) {
        break missingId;
      }

      id = R.id.mWithdrawFailInfoContainer;
      LinearLayout mWithdrawFailInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mWithdrawFailInfoContainer == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means every lookup from mAmountTV on
      // found a view.
      id = R.id.mWithdrawFailInfoTV;
      TextView mWithdrawFailInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (mWithdrawFailInfoTV == null) {
        break missingId;
      }

      // The cast to ScrollView is the only type check on the root itself. A root of another type
      // throws ClassCastException here, after all child lookups have already succeeded.
      return new ActivityTradeDetailNewBinding((ScrollView) rootView, mAmountTV,
          mApplyTimeContainerLL, mApplyTimeTV, mArriveTimeContainerLL, mArriveTimeTV,
          mChargeTimeContainerLL, mChargeTimeTV, mCheckOrderDetailTV, mCheckOriginOrderTV,
          mCheckRedPackageContainerLL, mCheckRedPackageDetailTV, mComeFromTV, mFeeContainer,
          mFeeTV, mMerchantOrderContainerLL, mMerchantOrderNoTV, mNormalStatusContainerLL,
          mOrderInfoContainerLL, mOriginalOrderInfoContainer, mPayAccountContainerLL, mPayAccountTV,
          mPayTimeContainerLL, mPayTimeTV, mPayTypeContainerLL, mPayTypeNameTV,
          mProductNameContainerLL, mProductNameTV, mReceiveTimeContainerLL, mReceiveTimeTV,
          mRedPayMethodContainerLL, mRedPayMethodTV, mRefundNoContainerLL, mRefundNoTV,
          mRefundStatusContainerLL, mRefundStatusTV, mRefundTimeContainerLL, mRefundTimeTV,
          mRefundTypeContainerLL, mRefundTypeTV, mShopInfoContainerLL, mShopNameTV, mStatusNameTV,
          mTradeNoContainerLL, mTradeNoTV, mTransferRemarkContainer, mTransferRemarksTV,
          mWithdrawAmountTV, mWithdrawBankContainerLL, mWithdrawBankTV, mWithdrawContainerLL,
          mWithdrawFailInfoContainer, mWithdrawFailInfoTV);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName gives
    // the full package:type/entry name, for example com.renlalix.shequantalk:id/mFeeTV when mFeeTV
    // was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind true. concat joins the
    // fixed prefix with that full name, so the message reads "Missing required view with ID:"
    // followed by it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
