/*
 * Inflates activity_bank_detail and binds five child views, four text views and one image view, to
 * public final fields on a LinearLayout root. inflate creates the tree and defers to bind. bind
 * checks the ids one by one and either returns a complete binding or throws, naming the first id
 * it could not find.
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

public final class ActivityBankDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mBankCardTV;

  @NonNull
  public final TextView mBankCardType;

  @NonNull
  public final TextView mBankName;

  @NonNull
  public final ImageView mBankPicIV;

  @NonNull
  public final TextView mUnBindBankTV;

  private ActivityBankDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView mBankCardTV,
      @NonNull TextView mBankCardType, @NonNull TextView mBankName, @NonNull ImageView mBankPicIV,
      @NonNull TextView mUnBindBankTV) {
    this.rootView = rootView;
    this.mBankCardTV = mBankCardTV;
    this.mBankCardType = mBankCardType;
    this.mBankName = mBankName;
    this.mBankPicIV = mBankPicIV;
    this.mUnBindBankTV = mUnBindBankTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the returned view is the layout root. It
    // is added to the parent afterwards only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break from the block below leaves the
    // unresolved id here for the error message.
    int id;
    missingId: {
      id = R.id.mBankCardTV;
      TextView mBankCardTV = ViewBindings.findChildViewById(rootView, id);
      if (mBankCardTV == null) {
        break missingId;
      }

      id = R.id.mBankCardType;
      TextView mBankCardType = ViewBindings.findChildViewById(rootView, id);
      if (mBankCardType == null) {
        break missingId;
      }

      id = R.id.mBankName;
      TextView mBankName = ViewBindings.findChildViewById(rootView, id);
      if (mBankName == null) {
        break missingId;
      }

      id = R.id.mBankPicIV;
      ImageView mBankPicIV = ViewBindings.findChildViewById(rootView, id);
      if (mBankPicIV == null) {
        break missingId;
      }

      id = R.id.mUnBindBankTV;
      TextView mUnBindBankTV = ViewBindings.findChildViewById(rootView, id);
      if (mUnBindBankTV == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; by this point every child
      // lookup has returned non-null.
      return new ActivityBankDetailBinding((LinearLayout) rootView, mBankCardTV, mBankCardType,
          mBankName, mBankPicIV, mUnBindBankTV);
    }
    // Converts the failing id into its resource name. For example, if mBankPicIV were absent after
    // the first three lookups had passed, the message would carry mBankPicIV's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
