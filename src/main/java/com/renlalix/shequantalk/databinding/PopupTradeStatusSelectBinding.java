/*
 * Gives typed access to the popup_trade_status_select layout: its root LinearLayout and one
 * RecyclerView, mStatusListRV. Both inflate overloads inflate the layout and hand its root to
 * bind. bind finds the RecyclerView once by id and then either builds the binding or throws, so
 * callers never hold a binding with a null field.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class PopupTradeStatusSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mStatusListRV;

  private PopupTradeStatusSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mStatusListRV) {
    this.rootView = rootView;
    this.mStatusListRV = mStatusListRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTradeStatusSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTradeStatusSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When parent is given, it only supplies layout
    // parameters, and attaching is done by hand below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.popup_trade_status_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTradeStatusSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mStatusListRV;
      RecyclerView mStatusListRV = ViewBindings.findChildViewById(rootView, id);
      if (mStatusListRV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new PopupTradeStatusSelectBinding((LinearLayout) rootView, mStatusListRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
