/*
 * Binds the activity_wallet layout, whose root is a LinearLayout, to ten child views: eight text
 * views plus a LinearLayout and a RelativeLayout container. inflate reads the layout resource and
 * passes the root to bind. bind finds each child by ID in a fixed order, returns an instance
 * holding all of them, or throws naming the first missing ID. The instance holds only references
 * taken at bind time and never searches the tree again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other field: a layout without this ID makes bind throw, even though
   * nothing in this class uses the view beyond storing it.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView mBankTV;

  /**
   * Despite the RL suffix this is a LinearLayout, and bind casts to that type, so changing the
   * container tag in the layout means changing this field's type too.
   */
  @NonNull
  public final LinearLayout mContentContainerRL;

  /**
   * Held as a RelativeLayout, so bind casts the view found under this ID to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mEmptyContainerRL;

  @NonNull
  public final TextView mOpenTV;

  @NonNull
  public final TextView mRechargeTV;

  @NonNull
  public final TextView mSecurityTV;

  @NonNull
  public final TextView mTotalMount;

  @NonNull
  public final TextView mTradeRecordTV;

  @NonNull
  public final TextView mWithdrawTV;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView label1,
      @NonNull TextView mBankTV, @NonNull LinearLayout mContentContainerRL,
      @NonNull RelativeLayout mEmptyContainerRL, @NonNull TextView mOpenTV,
      @NonNull TextView mRechargeTV, @NonNull TextView mSecurityTV, @NonNull TextView mTotalMount,
      @NonNull TextView mTradeRecordTV, @NonNull TextView mWithdrawTV) {
    this.rootView = rootView;
    this.label1 = label1;
    this.mBankTV = mBankTV;
    this.mContentContainerRL = mContentContainerRL;
    this.mEmptyContainerRL = mEmptyContainerRL;
    this.mOpenTV = mOpenTV;
    this.mRechargeTV = mRechargeTV;
    this.mSecurityTV = mSecurityTV;
    this.mTotalMount = mTotalMount;
    this.mTradeRecordTV = mTradeRecordTV;
    this.mWithdrawTV = mWithdrawTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater; attaching is done afterwards with addView,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id pointing at the first
    // view that was not found; later lookups are skipped.
    missingId: {
      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.mBankTV;
      TextView mBankTV = ViewBindings.findChildViewById(rootView, id);
      if (mBankTV == null) {
        break missingId;
      }

      id = R.id.mContentContainerRL;
      LinearLayout mContentContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mContentContainerRL == null) {
        break missingId;
      }

      id = R.id.mEmptyContainerRL;
      RelativeLayout mEmptyContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyContainerRL == null) {
        break missingId;
      }

      id = R.id.mOpenTV;
      TextView mOpenTV = ViewBindings.findChildViewById(rootView, id);
      if (mOpenTV == null) {
        break missingId;
      }

      id = R.id.mRechargeTV;
      TextView mRechargeTV = ViewBindings.findChildViewById(rootView, id);
      if (mRechargeTV == null) {
        break missingId;
      }

      id = R.id.mSecurityTV;
      TextView mSecurityTV = ViewBindings.findChildViewById(rootView, id);
      if (mSecurityTV == null) {
        break missingId;
      }

      id = R.id.mTotalMount;
      TextView mTotalMount = ViewBindings.findChildViewById(rootView, id);
      if (mTotalMount == null) {
        break missingId;
      }

      id = R.id.mTradeRecordTV;
      TextView mTradeRecordTV = ViewBindings.findChildViewById(rootView, id);
      if (mTradeRecordTV == null) {
        break missingId;
      }

      id = R.id.mWithdrawTV;
      TextView mWithdrawTV = ViewBindings.findChildViewById(rootView, id);
      if (mWithdrawTV == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a LinearLayout; any other root type
      // makes this cast throw ClassCastException.
      return new ActivityWalletBinding((LinearLayout) rootView, label1, mBankTV,
          mContentContainerRL, mEmptyContainerRL, mOpenTV, mRechargeTV, mSecurityTV, mTotalMount,
          mTradeRecordTV, mWithdrawTV);
    }
    // Only a break reaches here; the numeric ID is turned into its resource name, such as
    // com.renlalix.shequantalk:id/mBankTV, so the NullPointerException message identifies the
    // layout element to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
