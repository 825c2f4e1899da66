/*
 * Holds typed references to the views of the account security layout. Both inflate overloads build
 * the layout and hand its root to bind. bind looks up five child views by ID in field order and
 * passes them, with the root cast to LinearLayout, to the private constructor. A missing view ends
 * bind with a NullPointerException naming the first absent ID.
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

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Set once in the constructor; bind casts the root before storing it, so the layout's top
   * element must be a LinearLayout or bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAccountNOTV;

  @NonNull
  public final TextView mAlipayAccountTV;

  @NonNull
  public final RelativeLayout mDeviceContainerRL;

  @NonNull
  public final TextView mMobileTV;

  @NonNull
  public final RelativeLayout mPhoneLayout;

  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mAccountNOTV, @NonNull TextView mAlipayAccountTV,
      @NonNull RelativeLayout mDeviceContainerRL, @NonNull TextView mMobileTV,
      @NonNull RelativeLayout mPhoneLayout) {
    this.rootView = rootView;
    this.mAccountNOTV = mAccountNOTV;
    this.mAlipayAccountTV = mAlipayAccountTV;
    this.mDeviceContainerRL = mDeviceContainerRL;
    this.mMobileTV = mMobileTV;
    this.mPhoneLayout = mPhoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout params have no container to resolve against.
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself, so a non-null parent still
    // supplies layout params; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.mAccountNOTV;
      TextView mAccountNOTV = ViewBindings.findChildViewById(rootView, id);
      if (mAccountNOTV == null) {
        break missingId;
      }

      id = R.id.mAlipayAccountTV;
      TextView mAlipayAccountTV = ViewBindings.findChildViewById(rootView, id);
      if (mAlipayAccountTV == null) {
        break missingId;
      }

      id = R.id.mDeviceContainerRL;
      RelativeLayout mDeviceContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceContainerRL == null) {
        break missingId;
      }

      id = R.id.mMobileTV;
      TextView mMobileTV = ViewBindings.findChildViewById(rootView, id);
      if (mMobileTV == null) {
        break missingId;
      }

      id = R.id.mPhoneLayout;
      RelativeLayout mPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneLayout == null) {
        break missingId;
      }

      return new ActivityAccountSecurityBinding((LinearLayout) rootView, mAccountNOTV,
          mAlipayAccountTV, mDeviceContainerRL, mMobileTV, mPhoneLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
