/*
 * Binds the item_trade_record_main layout, a LinearLayout root with a TextView and a nested
 * RecyclerView, to typed fields. inflate builds the view and passes it to bind, which checks both
 * children by ID in order and throws a NullPointerException naming the first missing one.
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

public final class ItemTradeRecordMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mMonthTV;

  /**
   * Only the view itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mTradeRecordsSubList;

  private ItemTradeRecordMainBinding(@NonNull LinearLayout rootView, @NonNull TextView mMonthTV,
      @NonNull RecyclerView mTradeRecordsSubList) {
    this.rootView = rootView;
    this.mMonthTV = mMonthTV;
    this.mTradeRecordsSubList = mTradeRecordsSubList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeRecordMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeRecordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trade_record_main, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this line throws, since parent is used
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeRecordMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.mMonthTV;
      TextView mMonthTV = ViewBindings.findChildViewById(rootView, id);
      if (mMonthTV == null) {
        break missingId;
      }

      id = R.id.mTradeRecordsSubList;
      // The lookup result is assigned to RecyclerView, so a view with this ID that is not a
      // RecyclerView fails the cast.
      RecyclerView mTradeRecordsSubList = ViewBindings.findChildViewById(rootView, id);
      if (mTradeRecordsSubList == null) {
        break missingId;
      }

      return new ItemTradeRecordMainBinding((LinearLayout) rootView, mMonthTV,
          mTradeRecordsSubList);
    }
    // id is the ID of the lookup that failed, either mMonthTV or mTradeRecordsSubList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
