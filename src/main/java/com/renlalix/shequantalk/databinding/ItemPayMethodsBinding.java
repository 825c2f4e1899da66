/*
 * Wraps the item_pay_methods layout: a LinearLayout root with six required child views, exposed as
 * public final fields. The children are two LinearLayout containers, an ImageView, two TextViews
 * and a CheckBox. Callers either inflate, which builds the view tree and passes it to bind, or
 * call bind on a tree they already have. bind checks the children one by one and builds the
 * instance only when all six are found, so every field of a constructed object is non-null.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ItemPayMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mBankCardContainerLL;

  @NonNull
  public final ImageView mBankIconIV;

  @NonNull
  public final TextView mBankNameTV;

  @NonNull
  public final CheckBox mMainPayChannelCB;

  @NonNull
  public final LinearLayout mMainPayChannelContainerLL;

  @NonNull
  public final TextView mMainPayChannelNameTV;

  private ItemPayMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mBankCardContainerLL, @NonNull ImageView mBankIconIV,
      @NonNull TextView mBankNameTV, @NonNull CheckBox mMainPayChannelCB,
      @NonNull LinearLayout mMainPayChannelContainerLL, @NonNull TextView mMainPayChannelNameTV) {
    this.rootView = rootView;
    this.mBankCardContainerLL = mBankCardContainerLL;
    this.mBankIconIV = mBankIconIV;
    this.mBankNameTV = mBankNameTV;
    this.mMainPayChannelCB = mMainPayChannelCB;
    this.mMainPayChannelContainerLL = mMainPayChannelContainerLL;
    this.mMainPayChannelNameTV = mMainPayChannelNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attachToRoot is false. Attaching is the
    // separate step below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayMethodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // id is set before each lookup so that, on a break, it still names the view that failed. For
    // example, if the first three views are found and mMainPayChannelCB is missing, id is
    // R.id.mMainPayChannelCB, the last two views are never looked up, and the exception names that
    // id.
    missingId: {
      id = R.id.mBankCardContainerLL;
      LinearLayout mBankCardContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mBankCardContainerLL == null) {
        break missingId;
      }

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

      id = R.id.mMainPayChannelCB;
      CheckBox mMainPayChannelCB = ViewBindings.findChildViewById(rootView, id);
      if (mMainPayChannelCB == null) {
        break missingId;
      }

      id = R.id.mMainPayChannelContainerLL;
      LinearLayout mMainPayChannelContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mMainPayChannelContainerLL == null) {
        break missingId;
      }

      id = R.id.mMainPayChannelNameTV;
      TextView mMainPayChannelNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mMainPayChannelNameTV == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameters. Two pairs share a type
      // (two LinearLayouts, two TextViews), so a swap would still compile. The cast also requires
      // a LinearLayout root.
      return new ItemPayMethodsBinding((LinearLayout) rootView, mBankCardContainerLL, mBankIconIV,
          mBankNameTV, mMainPayChannelCB, mMainPayChannelContainerLL, mMainPayChannelNameTV);
    }
    // This is the package-qualified name, for example "com.renlalix.shequantalk:id/mBankNameTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
