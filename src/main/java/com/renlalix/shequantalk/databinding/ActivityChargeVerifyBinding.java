/*
 * Holds the three views of the activity_charge_verify layout under a LinearLayout root: a
 * CountdownTextView, a TextView and an EditText. Inflating through either overload and binding an
 * existing tree both go through bind. bind looks up the ids in that order and builds the holder
 * only when each one is found; otherwise it throws with the name of the first absent one.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CountdownTextView;

public final class ActivityChargeVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownTextView mGetVerifyCodeBtn;

  @NonNull
  public final TextView mMobileTV;

  @NonNull
  public final EditText mVerifyCodeET;

  private ActivityChargeVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownTextView mGetVerifyCodeBtn, @NonNull TextView mMobileTV,
      @NonNull EditText mVerifyCodeET) {
    this.rootView = rootView;
    this.mGetVerifyCodeBtn = mGetVerifyCodeBtn;
    this.mMobileTV = mMobileTV;
    this.mVerifyCodeET = mVerifyCodeET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind
    // needs; the parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_charge_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First lookup: if mGetVerifyCodeBtn is missing, id stays R.id.mGetVerifyCodeBtn and neither
      // later id is checked, even if those views are absent too.
      id = R.id.mGetVerifyCodeBtn;
      CountdownTextView mGetVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mGetVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.mMobileTV;
      TextView mMobileTV = ViewBindings.findChildViewById(rootView, id);
      if (mMobileTV == null) {
        break missingId;
      }

      id = R.id.mVerifyCodeET;
      EditText mVerifyCodeET = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyCodeET == null) {
        break missingId;
      }

      // Unchecked cast of the root; it succeeds only when the layout root is a LinearLayout.
      return new ActivityChargeVerifyBinding((LinearLayout) rootView, mGetVerifyCodeBtn, mMobileTV,
          mVerifyCodeET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
