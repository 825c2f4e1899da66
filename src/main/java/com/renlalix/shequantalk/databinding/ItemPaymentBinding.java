/*
 * Gives typed access to a payment row made of two images and a name text under a LinearLayout
 * root. inflate creates the row from its layout and bind resolves the three children once,
 * throwing NullPointerException that names the first one not found, so later code can use the
 * fields without null checks.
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

public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mPaymentCheck;

  @NonNull
  public final ImageView mPaymentImg;

  @NonNull
  public final TextView mPaymentName;

  /**
   * Private: bind is the only caller, passing views it has already checked for null.
   */
  private ItemPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView mPaymentCheck,
      @NonNull ImageView mPaymentImg, @NonNull TextView mPaymentName) {
    this.rootView = rootView;
    this.mPaymentCheck = mPaymentCheck;
    this.mPaymentImg = mPaymentImg;
    this.mPaymentName = mPaymentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no parent; layout params from the row's root XML are then not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToRoot is false so addView below
    // attaches the row and the row root, not the parent, is bound.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides the reported id: with both images missing, the message names
      // mPaymentCheck.
      id = R.id.mPaymentCheck;
      ImageView mPaymentCheck = ViewBindings.findChildViewById(rootView, id);
      if (mPaymentCheck == null) {
        break missingId;
      }

      id = R.id.mPaymentImg;
      ImageView mPaymentImg = ViewBindings.findChildViewById(rootView, id);
      if (mPaymentImg == null) {
        break missingId;
      }

      id = R.id.mPaymentName;
      TextView mPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (mPaymentName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root type fails this cast with
      // ClassCastException.
      return new ItemPaymentBinding((LinearLayout) rootView, mPaymentCheck, mPaymentImg,
          mPaymentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
