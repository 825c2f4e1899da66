/*
 * Wraps the LinearLayout root of popup_trade_date_picker. It exposes no child fields, so bind
 * performs no lookups and only checks the root and casts it.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlalix.shequantalk.R;

public final class PopupTradeDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopupTradeDatePickerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTradeDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTradeDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards attaches the root at most once; a null parent
    // fails there when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_trade_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTradeDatePickerBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard against a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new PopupTradeDatePickerBinding((LinearLayout) rootView);
  }
}
