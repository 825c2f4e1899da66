/*
 * Wraps the item_select_bank_for_charge layout: a RelativeLayout root with five required children
 * kept in public final fields. The children are two ImageViews, two TextViews and a LinearLayout.
 * inflate produces the view tree and passes it to bind. bind searches the children in a fixed
 * order, stops at the first one absent and throws with its resource name; otherwise it calls the
 * private constructor, so an instance always has every view.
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

public final class ItemSelectBankForChargeBinding implements ViewBinding {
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
   * Reached only from bind, after all five lookups have succeeded; it only stores the references
   * it is given.
   */
  private ItemSelectBankForChargeBinding(@NonNull RelativeLayout rootView,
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
  public static ItemSelectBankForChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBankForChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent resolves the root's layout params. attachToRoot is false, so
    // the optional addView below is the only attachment, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_select_bank_for_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBankForChargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id on the failing view. With
    // mChooseIV missing, id is R.id.mChooseIV, and mMainContainerLL and mUnActivateTV are not
    // searched.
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

      // The two ImageView arguments and the two TextView arguments could be swapped without a
      // compile error, so their order has to follow the constructor. The cast needs a
      // RelativeLayout root.
      return new ItemSelectBankForChargeBinding((RelativeLayout) rootView, mBankIconIV, mBankNameTV,
          mChooseIV, mMainContainerLL, mUnActivateTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
