/*
 * Gives typed access to the views of the item_trade_record_sub_item layout. A caller either
 * inflates the layout through one of the inflate overloads, which end in bind, or passes an
 * already inflated root to bind directly. bind looks up five children by ID and builds the
 * instance only when all of them are found. Otherwise it throws an exception that names the first
 * absent ID. All fields are final, so a binding stays tied to the one view tree it was built from.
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

public final class ItemTradeRecordSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAmountTV;

  @NonNull
  public final TextView mOrderTimeTV;

  @NonNull
  public final TextView mProductNameTV;

  @NonNull
  public final ImageView mRecordIconIV;

  @NonNull
  public final TextView mStatusTV;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemTradeRecordSubItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mAmountTV,
      @NonNull TextView mOrderTimeTV, @NonNull TextView mProductNameTV,
      @NonNull ImageView mRecordIconIV, @NonNull TextView mStatusTV) {
    this.rootView = rootView;
    this.mAmountTV = mAmountTV;
    this.mOrderTimeTV = mOrderTimeTV;
    this.mProductNameTV = mProductNameTV;
    this.mRecordIconIV = mRecordIconIV;
    this.mStatusTV = mStatusTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeRecordSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeRecordSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and false stops
    // the inflater from attaching; the explicit addView below attaches instead. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_trade_record_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeRecordSubItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break out of this block leaves id holding the ID
    // that was not found. Lookups run in a fixed order: if both mAmountTV and mStatusTV are
    // absent, the message names mAmountTV.
    missingId: {
      id = R.id.mAmountTV;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view matches.
      TextView mAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (mAmountTV == null) {
        break missingId;
      }

      id = R.id.mOrderTimeTV;
      TextView mOrderTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mOrderTimeTV == null) {
        break missingId;
      }

      id = R.id.mProductNameTV;
      TextView mProductNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mProductNameTV == null) {
        break missingId;
      }

      id = R.id.mRecordIconIV;
      ImageView mRecordIconIV = ViewBindings.findChildViewById(rootView, id);
      if (mRecordIconIV == null) {
        break missingId;
      }

      id = R.id.mStatusTV;
      TextView mStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (mStatusTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemTradeRecordSubItemBinding((LinearLayout) rootView, mAmountTV, mOrderTimeTV,
          mProductNameTV, mRecordIconIV, mStatusTV);
    }
    // Reached only through a break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
