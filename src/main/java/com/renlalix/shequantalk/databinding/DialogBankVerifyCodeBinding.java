/*
 * Binds a LinearLayout-rooted view tree to four required children, two of them custom widget types
 * from the app's widget package, held as final fields. inflate always delegates to bind, and bind
 * can also be used on a view inflated elsewhere. Either way the children are looked up in
 * declaration order, and the first one missing stops construction with an exception.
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

public final class DialogBankVerifyCodeBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCloseIV;

  @NonNull
  public final CardView mFriendsLayout;

  @NonNull
  public final CountdownTextView mGetVerifyCodeBtn;

  @NonNull
  public final SeparatedEditText mVerifyCodeET;

  private DialogBankVerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCloseIV,
      @NonNull CardView mFriendsLayout, @NonNull CountdownTextView mGetVerifyCodeBtn,
      @NonNull SeparatedEditText mVerifyCodeET) {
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
  public static DialogBankVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent nothing is attached, and the second overload's addView
    // branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens through addView so that
    // bind always sees the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.dialog_bank_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankVerifyCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If any of the four lookups returns null, control leaves this block with id naming that view,
    // and every later lookup is skipped.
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

      return new DialogBankVerifyCodeBinding((LinearLayout) rootView, mCloseIV, mFriendsLayout,
          mGetVerifyCodeBtn, mVerifyCodeET);
    }
    // getResourceName turns the failing id, e.g. R.id.mGetVerifyCodeBtn when only that view is
    // absent, into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
