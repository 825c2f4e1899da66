/*
 * Wraps the inflated trade records layout and gives typed, non-null references to its LinearLayout
 * root, a date picker image, a status text view and an XRecyclerView list. The inflate overloads
 * feed into bind, which finds the three children by id and throws a NullPointerException naming
 * the first one absent.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * A view binding class for the layout R.layout.activity_trade_records.
 */
public final class ActivityTradeRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mDatePickerIV;

  @NonNull
  public final TextView mStatusSelectTV;

  @NonNull
  public final XRecyclerView mTradeRecordListRV;

  private ActivityTradeRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mDatePickerIV, @NonNull TextView mStatusSelectTV,
      @NonNull XRecyclerView mTradeRecordListRV) {
    this.rootView = rootView;
    this.mDatePickerIV = mDatePickerIV;
    this.mStatusSelectTV = mStatusSelectTV;
    this.mTradeRecordListRV = mTradeRecordListRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trade_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order date picker, status text, list, so a layout missing several of them
    // reports only the first in that order.
    missingId: {
      id = R.id.mDatePickerIV;
      ImageView mDatePickerIV = ViewBindings.findChildViewById(rootView, id);
      if (mDatePickerIV == null) {
        break missingId;
      }

      id = R.id.mStatusSelectTV;
      TextView mStatusSelectTV = ViewBindings.findChildViewById(rootView, id);
      if (mStatusSelectTV == null) {
        break missingId;
      }

      id = R.id.mTradeRecordListRV;
      // The result is cast to the library's XRecyclerView type, so a plain RecyclerView under this
      // id would throw ClassCastException.
      XRecyclerView mTradeRecordListRV = ViewBindings.findChildViewById(rootView, id);
      if (mTradeRecordListRV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind given a different root class fails here even
      // after every child was found.
      return new ActivityTradeRecordsBinding((LinearLayout) rootView, mDatePickerIV,
          mStatusSelectTV, mTradeRecordListRV);
    }
    // id still holds the failed lookup's id because each assignment to it comes just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
