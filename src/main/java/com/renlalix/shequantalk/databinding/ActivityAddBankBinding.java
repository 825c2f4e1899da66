/*
 * Holds typed references to the seven views of the add bank layout: a back container, four text
 * fields, a confirm label and a countdown button. inflate builds the layout from its resource and
 * returns bind on the root. bind finds each child by ID in field order, and only when all seven
 * are found does it call the private constructor with the root cast to LinearLayout.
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

public final class ActivityAddBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mBackView;

  @NonNull
  public final EditText mBankCardET;

  @NonNull
  public final TextView mConfirmTV;

  /**
   * Typed as the CountdownTextView widget, so the element with this ID in the layout must be that
   * class or a subclass; otherwise the generic lookup in bind fails with a ClassCastException at
   * the assignment.
   */
  @NonNull
  public final CountdownTextView mGetVerifyCodeBtn;

  @NonNull
  public final EditText mMobileET;

  @NonNull
  public final EditText mNameET;

  @NonNull
  public final EditText mVerifyCodeET;

  private ActivityAddBankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mBackView,
      @NonNull EditText mBankCardET, @NonNull TextView mConfirmTV,
      @NonNull CountdownTextView mGetVerifyCodeBtn, @NonNull EditText mMobileET,
      @NonNull EditText mNameET, @NonNull EditText mVerifyCodeET) {
    this.rootView = rootView;
    this.mBackView = mBackView;
    this.mBankCardET = mBankCardET;
    this.mConfirmTV = mConfirmTV;
    this.mGetVerifyCodeBtn = mGetVerifyCodeBtn;
    this.mMobileET = mMobileET;
    this.mNameET = mNameET;
    this.mVerifyCodeET = mVerifyCodeET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent until the caller attaches getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
    // Only this flag attaches the view, because inflation itself never does; a null parent
    // combined with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any null lookup into a jump to the error path; because lookups run
    // in field order, only the first missing ID is reported, even when later ones are absent too.
    missingId: {
      id = R.id.mBackView;
      LinearLayout mBackView = ViewBindings.findChildViewById(rootView, id);
      if (mBackView == null) {
        break missingId;
      }

      id = R.id.mBankCardET;
      EditText mBankCardET = ViewBindings.findChildViewById(rootView, id);
      if (mBankCardET == null) {
        break missingId;
      }

      id = R.id.mConfirmTV;
      TextView mConfirmTV = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmTV == null) {
        break missingId;
      }

      id = R.id.mGetVerifyCodeBtn;
      CountdownTextView mGetVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mGetVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.mMobileET;
      EditText mMobileET = ViewBindings.findChildViewById(rootView, id);
      if (mMobileET == null) {
        break missingId;
      }

      id = R.id.mNameET;
      EditText mNameET = ViewBindings.findChildViewById(rootView, id);
      if (mNameET == null) {
        break missingId;
      }

      id = R.id.mVerifyCodeET;
      EditText mVerifyCodeET = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyCodeET == null) {
        break missingId;
      }

      return new ActivityAddBankBinding((LinearLayout) rootView, mBackView, mBankCardET,
          mConfirmTV, mGetVerifyCodeBtn, mMobileET, mNameET, mVerifyCodeET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
