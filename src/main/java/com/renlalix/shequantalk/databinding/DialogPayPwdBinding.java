/*
 * Binds the dialog_pay_pwd layout, exposing its LinearLayout root and thirteen required
 * descendants as final fields. The descendants include a CustomKeyboardView, a CircleImageView and
 * six TextViews bound from ids tv_pass1 through tv_pass6. inflate creates the tree and forwards it
 * to bind. bind finds every child by id in declaration order and stops at the first absent one
 * with an exception naming it, so a binding it returns has every field set. Nothing here reads or
 * writes view content; callers use the fields directly.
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
import com.renlalix.shequantalk.widget.CircleImageView;
import com.renlalix.shequantalk.widget.keyboard.CustomKeyboardView;

/**
 * Immutable holder of the dialog's view references.
 */
public final class DialogPayPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCloseIV;

  @NonNull
  public final CustomKeyboardView mCustomKeyboard;

  @NonNull
  public final CircleImageView mPaymentIcon;

  @NonNull
  public final TextView mPaymentName;

  @NonNull
  public final TextView mReceiveMobile;

  @NonNull
  public final LinearLayout mSelectPayment;

  @NonNull
  public final TextView mTotalMount;

  @NonNull
  public final TextView tvPass1;

  @NonNull
  public final TextView tvPass2;

  @NonNull
  public final TextView tvPass3;

  @NonNull
  public final TextView tvPass4;

  @NonNull
  public final TextView tvPass5;

  @NonNull
  public final TextView tvPass6;

  /**
   * Reached only from bind, after every one of the thirteen children has been found.
   */
  private DialogPayPwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCloseIV,
      @NonNull CustomKeyboardView mCustomKeyboard, @NonNull CircleImageView mPaymentIcon,
      @NonNull TextView mPaymentName, @NonNull TextView mReceiveMobile,
      @NonNull LinearLayout mSelectPayment, @NonNull TextView mTotalMount, @NonNull TextView tvPass1,
      @NonNull TextView tvPass2, @NonNull TextView tvPass3, @NonNull TextView tvPass4,
      @NonNull TextView tvPass5, @NonNull TextView tvPass6) {
    this.rootView = rootView;
    this.mCloseIV = mCloseIV;
    this.mCustomKeyboard = mCustomKeyboard;
    this.mPaymentIcon = mPaymentIcon;
    this.mPaymentName = mPaymentName;
    this.mReceiveMobile = mReceiveMobile;
    this.mSelectPayment = mSelectPayment;
    this.mTotalMount = mTotalMount;
    this.tvPass1 = tvPass1;
    this.tvPass2 = tvPass2;
    this.tvPass3 = tvPass3;
    this.tvPass4 = tvPass4;
    this.tvPass5 = tvPass5;
    this.tvPass6 = tvPass6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return the parent
    // instead of this layout's root. The parent, if present, still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_pay_pwd, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom. If, say, both mPaymentName and tv_pass3 were absent, the break at
    // mPaymentName fires first and tv_pass3 is never examined.
    missingId: {
      id = R.id.mCloseIV;
      ImageView mCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIV == null) {
        break missingId;
      }

      id = R.id.mCustomKeyboard;
      // The declared local type fixes what findChildViewById returns. A view with this id that is
      // not a CustomKeyboardView causes ClassCastException, not a null result.
      CustomKeyboardView mCustomKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (mCustomKeyboard == null) {
        break missingId;
      }

      id = R.id.mPaymentIcon;
      CircleImageView mPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (mPaymentIcon == null) {
        break missingId;
      }

      id = R.id.mPaymentName;
      TextView mPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (mPaymentName == null) {
        break missingId;
      }

      id = R.id.mReceiveMobile;
      TextView mReceiveMobile = ViewBindings.findChildViewById(rootView, id);
      if (mReceiveMobile == null) {
        break missingId;
      }

      id = R.id.mSelectPayment;
      LinearLayout mSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (mSelectPayment == null) {
        break missingId;
      }

      id = R.id.mTotalMount;
      TextView mTotalMount = ViewBindings.findChildViewById(rootView, id);
      if (mTotalMount == null) {
        break missingId;
      }

      // The ids tv_pass1 to tv_pass6 map to the fields tvPass1 to tvPass6. Each of the six is
      // required, so removing any one from the layout makes bind throw.
      id = R.id.tv_pass1;
      TextView tvPass1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass1 == null) {
        break missingId;
      }

      id = R.id.tv_pass2;
      TextView tvPass2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass2 == null) {
        break missingId;
      }

      id = R.id.tv_pass3;
      TextView tvPass3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass3 == null) {
        break missingId;
      }

      id = R.id.tv_pass4;
      TextView tvPass4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass4 == null) {
        break missingId;
      }

      id = R.id.tv_pass5;
      TextView tvPass5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass5 == null) {
        break missingId;
      }

      id = R.id.tv_pass6;
      TextView tvPass6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass6 == null) {
        break missingId;
      }

      // The root element must be a LinearLayout or this cast throws ClassCastException.
      return new DialogPayPwdBinding((LinearLayout) rootView, mCloseIV, mCustomKeyboard,
          mPaymentIcon, mPaymentName, mReceiveMobile, mSelectPayment, mTotalMount, tvPass1, tvPass2,
          tvPass3, tvPass4, tvPass5, tvPass6);
    }
    // id still holds the value from the failed check, and getResourceName turns it into a name
    // such as package:id/tv_pass4 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
