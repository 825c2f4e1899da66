/*
 * Gives typed access to the phone-change layout: a root LinearLayout holding a Button, a
 * CountdownTextView and two EditTexts for the phone number and verification code. The inflate
 * overloads build the tree from the layout resource and hand it to bind. bind finds the four
 * children by id in a fixed order and constructs the instance only when every one is present, so
 * its fields are never null.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CountdownTextView;

public final class ActivityPhoneChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mConfirmBtn;

  @NonNull
  public final CountdownTextView mGetVerifyCodeBtn;

  @NonNull
  public final EditText mPhoneET;

  @NonNull
  public final EditText mVerifyCodeET;

  private ActivityPhoneChangeBinding(@NonNull LinearLayout rootView, @NonNull Button mConfirmBtn,
      @NonNull CountdownTextView mGetVerifyCodeBtn, @NonNull EditText mPhoneET,
      @NonNull EditText mVerifyCodeET) {
    this.rootView = rootView;
    this.mConfirmBtn = mConfirmBtn;
    this.mGetVerifyCodeBtn = mGetVerifyCodeBtn;
    this.mPhoneET = mPhoneET;
    this.mVerifyCodeET = mVerifyCodeET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own top view. The addView below
    // attaches it on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mConfirmBtn;
      Button mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mGetVerifyCodeBtn;
      // The generic lookup is assigned to a CountdownTextView. If the element with this id is a
      // different view class, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      CountdownTextView mGetVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mGetVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.mPhoneET;
      EditText mPhoneET = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneET == null) {
        break missingId;
      }

      id = R.id.mVerifyCodeET;
      EditText mVerifyCodeET = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyCodeET == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityPhoneChangeBinding((LinearLayout) rootView, mConfirmBtn, mGetVerifyCodeBtn,
          mPhoneET, mVerifyCodeET);
    }
    // The id holds the first view whose lookup failed; for example, if mPhoneET is absent, the
    // message names mPhoneET even if mVerifyCodeET is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
