/*
 * Binds the dialog_bank_verify_code_for_withdraw layout to typed references to a close ImageView,
 * a CardView, a CountdownTextView and a SeparatedEditText. inflate builds the tree and passes it
 * to bind, which also accepts an already inflated view. bind resolves the four children by id in a
 * fixed order and builds the holder only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CountdownTextView;
import com.renlalix.shequantalk.widget.separatededittext.SeparatedEditText;

/**
 * Immutable view holder: every reference is final and non-null after construction.
 */
public final class DialogBankVerifyCodeForWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCloseIV;

  @NonNull
  public final CardView mFriendsLayout;

  /**
   * Declared as the project's CountdownTextView, so the element with this id must be of that class
   * or a subclass.
   */
  @NonNull
  public final CountdownTextView mGetVerifyCodeBtn;

  /**
   * Declared as SeparatedEditText, so a plain EditText under this id would fail the typed lookup.
   */
  @NonNull
  public final SeparatedEditText mVerifyCodeET;

  private DialogBankVerifyCodeForWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mCloseIV, @NonNull CardView mFriendsLayout,
      @NonNull CountdownTextView mGetVerifyCodeBtn, @NonNull SeparatedEditText mVerifyCodeET) {
    this.rootView = rootView;
    this.mCloseIV = mCloseIV;
    this.mFriendsLayout = mFriendsLayout;
    this.mGetVerifyCodeBtn = mGetVerifyCodeBtn;
    this.mVerifyCodeET = mVerifyCodeET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankVerifyCodeForWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankVerifyCodeForWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view. attachToParent
    // is then honoured by addView, which needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.dialog_bank_verify_code_for_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankVerifyCodeForWithdrawBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.mCloseIV;
      ImageView mCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIV == null) {
        break missingId;
      }

      id = R.id.mFriendsLayout;
      CardView mFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsLayout == null) {
        break missingId;
      }

      id = R.id.mGetVerifyCodeBtn;
      CountdownTextView mGetVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mGetVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.mVerifyCodeET;
      SeparatedEditText mVerifyCodeET = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyCodeET == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout for the cast
      // to hold.
      return new DialogBankVerifyCodeForWithdrawBinding((LinearLayout) rootView, mCloseIV,
          mFriendsLayout, mGetVerifyCodeBtn, mVerifyCodeET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
