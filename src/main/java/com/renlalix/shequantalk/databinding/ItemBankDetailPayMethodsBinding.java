/*
 * Binds one row of the item_bank_detail_pay_methods layout: a channel icon, a channel name and two
 * text actions, all inside a LinearLayout. inflate creates the row and hands it to bind, and bind
 * can also wrap a row inflated elsewhere. bind resolves the four children in order and throws on
 * the first absent one, so no field of a built instance is null.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ItemBankDetailPayMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mActivateChannelTV;

  @NonNull
  public final ImageView mPayChannelIconIV;

  @NonNull
  public final TextView mPayChannelNameTV;

  @NonNull
  public final TextView mUnBindTV;

  private ItemBankDetailPayMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mActivateChannelTV, @NonNull ImageView mPayChannelIconIV,
      @NonNull TextView mPayChannelNameTV, @NonNull TextView mUnBindTV) {
    this.rootView = rootView;
    this.mActivateChannelTV = mActivateChannelTV;
    this.mPayChannelIconIV = mPayChannelIconIV;
    this.mPayChannelNameTV = mPayChannelNameTV;
    this.mUnBindTV = mUnBindTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the row has no parent layout parameters until it is added to a container.
   */
  @NonNull
  public static ItemBankDetailPayMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. A true attachToParent adds the row by addView afterward and needs a
   * non-null parent.
   */
  @NonNull
  public static ItemBankDetailPayMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_detail_pay_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is activate text, icon, name, unbind text. If the icon is missing, id holds
   * R.id.mPayChannelIconIV when the loop breaks, and the thrown message names that entry. The root
   * must be a LinearLayout.
   */
  @NonNull
  public static ItemBankDetailPayMethodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mActivateChannelTV;
      TextView mActivateChannelTV = ViewBindings.findChildViewById(rootView, id);
      if (mActivateChannelTV == null) {
        break missingId;
      }

      id = R.id.mPayChannelIconIV;
      ImageView mPayChannelIconIV = ViewBindings.findChildViewById(rootView, id);
      if (mPayChannelIconIV == null) {
        break missingId;
      }

      id = R.id.mPayChannelNameTV;
      TextView mPayChannelNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mPayChannelNameTV == null) {
        break missingId;
      }

      id = R.id.mUnBindTV;
      TextView mUnBindTV = ViewBindings.findChildViewById(rootView, id);
      if (mUnBindTV == null) {
        break missingId;
      }

      return new ItemBankDetailPayMethodsBinding((LinearLayout) rootView, mActivateChannelTV,
          mPayChannelIconIV, mPayChannelNameTV, mUnBindTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
