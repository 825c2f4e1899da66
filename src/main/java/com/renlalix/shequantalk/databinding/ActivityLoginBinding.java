/*
 * Binds the ten required views of the activity_login layout, under a LinearLayout root, to final
 * fields. Both inflate overloads produce the view tree and pass it to bind, the single place where
 * an instance is made. bind looks the views up one by one in a fixed order and builds the binding
 * only when all ten are found. At the first missing view it throws a NullPointerException naming
 * that id, so no field of a returned binding is ever null.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CountdownTextView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the layout, handed out by getRoot; every field below is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mAlipayIV;

  /**
   * Typed as the app's CountdownTextView, so the element under this id must be that class or a
   * subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final CountdownTextView mGetVerifyCodeBtn;

  @NonNull
  public final TextView mLoginBtn;

  @NonNull
  public final EditText mPhoneET;

  @NonNull
  public final ImageView mQQLoginIV;

  @NonNull
  public final ImageView mRadioImg;

  @NonNull
  public final LinearLayout mRadioLayout;

  @NonNull
  public final TextView mUserAgreement;

  @NonNull
  public final EditText mVerifyCodeET;

  @NonNull
  public final ImageView mWechatLoginIV;

  /**
   * Ten view parameters in the same order bind finds them; only bind calls this, after every
   * lookup succeeded.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView mAlipayIV,
      @NonNull CountdownTextView mGetVerifyCodeBtn, @NonNull TextView mLoginBtn,
      @NonNull EditText mPhoneET, @NonNull ImageView mQQLoginIV, @NonNull ImageView mRadioImg,
      @NonNull LinearLayout mRadioLayout, @NonNull TextView mUserAgreement,
      @NonNull EditText mVerifyCodeET, @NonNull ImageView mWechatLoginIV) {
    this.rootView = rootView;
    this.mAlipayIV = mAlipayIV;
    this.mGetVerifyCodeBtn = mGetVerifyCodeBtn;
    this.mLoginBtn = mLoginBtn;
    this.mPhoneET = mPhoneET;
    this.mQQLoginIV = mQQLoginIV;
    this.mRadioImg = mRadioImg;
    this.mRadioLayout = mRadioLayout;
    this.mUserAgreement = mUserAgreement;
    this.mVerifyCodeET = mVerifyCodeET;
    this.mWechatLoginIV = mWechatLoginIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the layout gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root; when asked, it is added
    // to parent explicitly just after.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Ten sequential lookups; id always holds the one being tried. For example, if mPhoneET, the
    // fourth, is absent, mAlipayIV, mGetVerifyCodeBtn and mLoginBtn are found, the break leaves id
    // at R.id.mPhoneET, and the remaining six lookups are skipped.
    missingId: {
      id = R.id.mAlipayIV;
      ImageView mAlipayIV = ViewBindings.findChildViewById(rootView, id);
      if (mAlipayIV == null) {
        break missingId;
      }

      id = R.id.mGetVerifyCodeBtn;
      CountdownTextView mGetVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mGetVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.mLoginBtn;
      TextView mLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLoginBtn == null) {
        break missingId;
      }

      id = R.id.mPhoneET;
      EditText mPhoneET = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneET == null) {
        break missingId;
      }

      id = R.id.mQQLoginIV;
      ImageView mQQLoginIV = ViewBindings.findChildViewById(rootView, id);
      if (mQQLoginIV == null) {
        break missingId;
      }

      id = R.id.mRadioImg;
      ImageView mRadioImg = ViewBindings.findChildViewById(rootView, id);
      if (mRadioImg == null) {
        break missingId;
      }

      id = R.id.mRadioLayout;
      LinearLayout mRadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRadioLayout == null) {
        break missingId;
      }

      id = R.id.mUserAgreement;
      TextView mUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mUserAgreement == null) {
        break missingId;
      }

      id = R.id.mVerifyCodeET;
      EditText mVerifyCodeET = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyCodeET == null) {
        break missingId;
      }

      id = R.id.mWechatLoginIV;
      ImageView mWechatLoginIV = ViewBindings.findChildViewById(rootView, id);
      if (mWechatLoginIV == null) {
        break missingId;
      }

      // Reached only with all ten views found; casting the root assumes the layout's top element
      // is a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, mAlipayIV, mGetVerifyCodeBtn,
          mLoginBtn, mPhoneET, mQQLoginIV, mRadioImg, mRadioLayout, mUserAgreement, mVerifyCodeET,
          mWechatLoginIV);
    }
    // Resolves the failing id to its resource name so the exception points at the view that is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
