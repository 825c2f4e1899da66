package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

/**
 * Binding for item_customer_service. It holds six views under a LinearLayout root, and all of them
 * are required.
 */
@SuppressWarnings("all")
public final class ItemCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAnswerTV;

  @NonNull
  public final LinearLayout mCSContainerLL;

  @NonNull
  public final CircleImageView mCustomerServiceAvatarCIV;

  @NonNull
  public final TextView mQuestionTV;

  @NonNull
  public final TextView mQuestionTimeTV;

  @NonNull
  public final TextView mSendTimeTV;

  private ItemCustomerServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView mAnswerTV,
      @NonNull LinearLayout mCSContainerLL, @NonNull CircleImageView mCustomerServiceAvatarCIV,
      @NonNull TextView mQuestionTV, @NonNull TextView mQuestionTimeTV,
      @NonNull TextView mSendTimeTV) {
    this.rootView = rootView;
    this.mAnswerTV = mAnswerTV;
    this.mCSContainerLL = mCSContainerLL;
    this.mCustomerServiceAvatarCIV = mCustomerServiceAvatarCIV;
    this.mQuestionTV = mQuestionTV;
    this.mQuestionTimeTV = mQuestionTimeTV;
    this.mSendTimeTV = mSendTimeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params sized for the
    // parent. It is still added only once when attachToParent is set.
    View root = inflater.inflate(R.layout.item_customer_service, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order, and id always holds the one last tried. If several are
    // absent, the exception names only the first, e.g. mAnswerTV.
    missingId: {
      id = R.id.mAnswerTV;
      TextView mAnswerTV = ViewBindings.findChildViewById(rootView, id);
      if (mAnswerTV == null) {
        break missingId;
      }

      id = R.id.mCSContainerLL;
      // The view under this id must really be a LinearLayout. Another type fails at this
      // assignment with a ClassCastException, not with the missing-view message.
      LinearLayout mCSContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mCSContainerLL == null) {
        break missingId;
      }

      id = R.id.mCustomerServiceAvatarCIV;
      CircleImageView mCustomerServiceAvatarCIV = ViewBindings.findChildViewById(rootView, id);
      if (mCustomerServiceAvatarCIV == null) {
        break missingId;
      }

      id = R.id.mQuestionTV;
      TextView mQuestionTV = ViewBindings.findChildViewById(rootView, id);
      if (mQuestionTV == null) {
        break missingId;
      }

      id = R.id.mQuestionTimeTV;
      TextView mQuestionTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mQuestionTimeTV == null) {
        break missingId;
      }

      id = R.id.mSendTimeTV;
      TextView mSendTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mSendTimeTV == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ItemCustomerServiceBinding((LinearLayout) rootView, mAnswerTV, mCSContainerLL,
          mCustomerServiceAvatarCIV, mQuestionTV, mQuestionTimeTV, mSendTimeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
