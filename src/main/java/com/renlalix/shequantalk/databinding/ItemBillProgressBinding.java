/*
 * Holds the views of one bill progress step row: a LinearLayout root with a progress ImageView and
 * status name and time TextViews. inflate loads R.layout.item_bill_progress and forwards to bind.
 * bind resolves the three ids and returns a binding only if every one is found. getRoot returns
 * the same root that was cast during bind.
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

public final class ItemBillProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mStep1ProgressIV;

  @NonNull
  public final TextView mStep1StatusNameTV;

  @NonNull
  public final TextView mStep1TimeTV;

  private ItemBillProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mStep1ProgressIV, @NonNull TextView mStep1StatusNameTV,
      @NonNull TextView mStep1TimeTV) {
    this.rootView = rootView;
    this.mStep1ProgressIV = mStep1ProgressIV;
    this.mStep1StatusNameTV = mStep1StatusNameTV;
    this.mStep1TimeTV = mStep1TimeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no container is used to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without adding the view; the later
    // addView does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.item_bill_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillProgressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // If mStep1ProgressIV is missing, the block exits at once and id still holds its value, so the
    // message names it rather than a later view.
    missingId: {
      id = R.id.mStep1ProgressIV;
      ImageView mStep1ProgressIV = ViewBindings.findChildViewById(rootView, id);
      if (mStep1ProgressIV == null) {
        break missingId;
      }

      id = R.id.mStep1StatusNameTV;
      TextView mStep1StatusNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mStep1StatusNameTV == null) {
        break missingId;
      }

      id = R.id.mStep1TimeTV;
      TextView mStep1TimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mStep1TimeTV == null) {
        break missingId;
      }

      return new ItemBillProgressBinding((LinearLayout) rootView, mStep1ProgressIV,
          mStep1StatusNameTV, mStep1TimeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
