/*
 * Binds the activity_charge_detail layout, a LinearLayout root with six TextViews. The inflate
 * overloads create the view tree and delegate to bind, which fetches each TextView by id and
 * stores it in a final field of one immutable holder; callers then work with those fields. Nothing
 * is cached between calls, so each inflate or bind produces a new holder.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityChargeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAmountTV;

  @NonNull
  public final TextView mChargeStatusTV;

  @NonNull
  public final TextView mCreateTimeTV;

  @NonNull
  public final TextView mProductNameTV;

  @NonNull
  public final TextView mTradeNoTV;

  @NonNull
  public final TextView mTradeTypeTV;

  private ActivityChargeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView mAmountTV,
      @NonNull TextView mChargeStatusTV, @NonNull TextView mCreateTimeTV,
      @NonNull TextView mProductNameTV, @NonNull TextView mTradeNoTV,
      @NonNull TextView mTradeTypeTV) {
    this.rootView = rootView;
    this.mAmountTV = mAmountTV;
    this.mChargeStatusTV = mChargeStatusTV;
    this.mCreateTimeTV = mCreateTimeTV;
    this.mProductNameTV = mProductNameTV;
    this.mTradeNoTV = mTradeNoTV;
    this.mTradeTypeTV = mTradeTypeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent and no attachment; the caller must still place getRoot()
    // in a window or parent for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_charge_detail, parent, false);
    // Only reached when the caller asked for attachment; the view was inflated detached, so this
    // addView is the single place where it joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in field order, so with mAmountTV present but mChargeStatusTV missing, the
      // block exits with id equal to R.id.mChargeStatusTV, and the later ids are never looked up.
      id = R.id.mAmountTV;
      TextView mAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (mAmountTV == null) {
        break missingId;
      }

      id = R.id.mChargeStatusTV;
      TextView mChargeStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (mChargeStatusTV == null) {
        break missingId;
      }

      id = R.id.mCreateTimeTV;
      TextView mCreateTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mCreateTimeTV == null) {
        break missingId;
      }

      id = R.id.mProductNameTV;
      TextView mProductNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mProductNameTV == null) {
        break missingId;
      }

      id = R.id.mTradeNoTV;
      TextView mTradeNoTV = ViewBindings.findChildViewById(rootView, id);
      if (mTradeNoTV == null) {
        break missingId;
      }

      id = R.id.mTradeTypeTV;
      TextView mTradeTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (mTradeTypeTV == null) {
        break missingId;
      }

      return new ActivityChargeDetailBinding((LinearLayout) rootView, mAmountTV, mChargeStatusTV,
          mCreateTimeTV, mProductNameTV, mTradeNoTV, mTradeTypeTV);
    }
    // Turns the numeric id into its resource name so the message names the view; for example, a
    // missing mTradeTypeTV is reported by its full resource name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
