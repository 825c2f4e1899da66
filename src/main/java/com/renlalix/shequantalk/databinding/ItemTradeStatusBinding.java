/*
 * Gives typed access to three views of the item_trade_status layout: two looked-up children and
 * the LinearLayout root. inflate builds the view tree and hands it to bind, which resolves
 * mAllContainerLL, mMaleCheckBtn and mStatusNameTV in that order. It throws as soon as one of them
 * is missing, and a binding is created only when all three exist.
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

public final class ItemTradeStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mAllContainerLL;

  @NonNull
  public final ImageView mMaleCheckBtn;

  @NonNull
  public final TextView mStatusNameTV;

  /**
   * Private; bind is the only caller, so no field can hold null.
   */
  private ItemTradeStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mAllContainerLL, @NonNull ImageView mMaleCheckBtn,
      @NonNull TextView mStatusNameTV) {
    this.rootView = rootView;
    this.mAllContainerLL = mAllContainerLL;
    this.mMaleCheckBtn = mMaleCheckBtn;
    this.mStatusNameTV = mStatusNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the root is attached at most once. A
    // null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_trade_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so the code after this block can report exactly which
    // child was missing.
    missingId: {
      id = R.id.mAllContainerLL;
      LinearLayout mAllContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mAllContainerLL == null) {
        break missingId;
      }

      id = R.id.mMaleCheckBtn;
      ImageView mMaleCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMaleCheckBtn == null) {
        break missingId;
      }

      id = R.id.mStatusNameTV;
      TextView mStatusNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mStatusNameTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemTradeStatusBinding((LinearLayout) rootView, mAllContainerLL, mMaleCheckBtn,
          mStatusNameTV);
    }
    // Runs only after a break; a successful bind has already returned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
