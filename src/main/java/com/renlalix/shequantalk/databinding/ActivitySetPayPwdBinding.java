/*
 * Binds the pay-password layout, a RelativeLayout root holding a LinearLayout at mBackView and a
 * PasswordView at mPasswordView. inflate builds the layout and passes it to bind, which looks both
 * views up and returns an instance only when each one is present.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.ui.user.wallet.password.weight.PasswordView;

public final class ActivitySetPayPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mBackView;

  @NonNull
  public final PasswordView mPasswordView;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ActivitySetPayPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mBackView, @NonNull PasswordView mPasswordView) {
    this.rootView = rootView;
    this.mBackView = mBackView;
    this.mPasswordView = mPasswordView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters; attaching is done by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPayPwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // mBackView is checked first, so if both views are absent the exception names mBackView.
      id = R.id.mBackView;
      LinearLayout mBackView = ViewBindings.findChildViewById(rootView, id);
      if (mBackView == null) {
        break missingId;
      }

      id = R.id.mPasswordView;
      PasswordView mPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (mPasswordView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other type fails this cast.
      return new ActivitySetPayPwdBinding((RelativeLayout) rootView, mBackView, mPasswordView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
