/*
 * Binds the SMS verification layout, exposing ten views under a RelativeLayout root, among them a
 * CustomKeyboardView, a CountdownTextViewV2 and several TextViews and containers. The inflate
 * overloads build activity_sms_verification and pass the new tree to bind. bind checks each of the
 * ten IDs in turn, and the constructor runs only after all are found, so no public field is ever
 * null. A layout missing any of these views makes bind throw, naming the first absent ID.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CountdownTextViewV2;
import com.renlalix.shequantalk.widget.keyboard.CustomKeyboardView;

public final class ActivitySmsVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * mBackView here is a RelativeLayout, unlike the LinearLayout bound under the same ID name in
   * the pay-password binding, so the two fields are not interchangeable.
   */
  @NonNull
  public final RelativeLayout mBackView;

  @NonNull
  public final LinearLayout mClear;

  @NonNull
  public final RelativeLayout mCloseContainerRL;

  @NonNull
  public final TextView mConfirmBtn;

  @NonNull
  public final CustomKeyboardView mCustomKeyboard;

  @NonNull
  public final CountdownTextViewV2 mGetVerifyCodeBtn;

  @NonNull
  public final TextView mPageTitleTV;

  @NonNull
  public final TextView mReceiveMobile;

  @NonNull
  public final TextView mVerifyCodeTV;

  @NonNull
  public final LinearLayout verifyCodeView;

  /**
   * Private; bind supplies each argument only after it has passed a null check.
   */
  private ActivitySmsVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mBackView, @NonNull LinearLayout mClear,
      @NonNull RelativeLayout mCloseContainerRL, @NonNull TextView mConfirmBtn,
      @NonNull CustomKeyboardView mCustomKeyboard,
      @NonNull CountdownTextViewV2 mGetVerifyCodeBtn, @NonNull TextView mPageTitleTV,
      @NonNull TextView mReceiveMobile, @NonNull TextView mVerifyCodeTV,
      @NonNull LinearLayout verifyCodeView) {
    this.rootView = rootView;
    this.mBackView = mBackView;
    this.mClear = mClear;
    this.mCloseContainerRL = mCloseContainerRL;
    this.mConfirmBtn = mConfirmBtn;
    this.mCustomKeyboard = mCustomKeyboard;
    this.mGetVerifyCodeBtn = mGetVerifyCodeBtn;
    this.mPageTitleTV = mPageTitleTV;
    this.mReceiveMobile = mReceiveMobile;
    this.mVerifyCodeTV = mVerifyCodeTV;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below does that only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sms_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before each of the ten lookups, so when a break fires it still holds the
      // failing view's ID; with mConfirmBtn missing, for example, the first three lookups pass and
      // the message names mConfirmBtn.
      id = R.id.mBackView;
      RelativeLayout mBackView = ViewBindings.findChildViewById(rootView, id);
      if (mBackView == null) {
        break missingId;
      }

      id = R.id.mClear;
      LinearLayout mClear = ViewBindings.findChildViewById(rootView, id);
      if (mClear == null) {
        break missingId;
      }

      id = R.id.mCloseContainerRL;
      RelativeLayout mCloseContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mCloseContainerRL == null) {
        break missingId;
      }

      id = R.id.mConfirmBtn;
      TextView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mCustomKeyboard;
      CustomKeyboardView mCustomKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (mCustomKeyboard == null) {
        break missingId;
      }

      id = R.id.mGetVerifyCodeBtn;
      CountdownTextViewV2 mGetVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mGetVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.mPageTitleTV;
      TextView mPageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (mPageTitleTV == null) {
        break missingId;
      }

      id = R.id.mReceiveMobile;
      TextView mReceiveMobile = ViewBindings.findChildViewById(rootView, id);
      if (mReceiveMobile == null) {
        break missingId;
      }

      id = R.id.mVerifyCodeTV;
      TextView mVerifyCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyCodeTV == null) {
        break missingId;
      }

      // Last lookup; passing it is the only way to reach the constructor call.
      id = R.id.verifyCodeView;
      LinearLayout verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivitySmsVerificationBinding((RelativeLayout) rootView, mBackView, mClear,
          mCloseContainerRL, mConfirmBtn, mCustomKeyboard, mGetVerifyCodeBtn, mPageTitleTV,
          mReceiveMobile, mVerifyCodeTV, verifyCodeView);
    }
    // The resource name replaces the numeric ID in the message, so the failing layout entry can be
    // spotted by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
