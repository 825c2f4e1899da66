/*
 * Holds typed references to the five TextViews of the addme mode layout. inflate creates the
 * layout from its resource and calls bind on the root. bind resolves the five children by ID one
 * after another and builds the binding only when none is missing. Otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
 */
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

public final class ActivityAddmeModeBinding implements ViewBinding {
  /**
   * The layout's top element, which bind casts to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mIDTV;

  @NonNull
  public final TextView mNearTV;

  @NonNull
  public final TextView mPhoneTV;

  @NonNull
  public final TextView mQrCodeTV;

  @NonNull
  public final TextView mUserCardTV;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAddmeModeBinding(@NonNull LinearLayout rootView, @NonNull TextView mIDTV,
      @NonNull TextView mNearTV, @NonNull TextView mPhoneTV, @NonNull TextView mQrCodeTV,
      @NonNull TextView mUserCardTV) {
    this.rootView = rootView;
    this.mIDTV = mIDTV;
    this.mNearTV = mNearTV;
    this.mPhoneTV = mPhoneTV;
    this.mQrCodeTV = mQrCodeTV;
    this.mUserCardTV = mUserCardTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddmeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the view is added to it after
   * inflation.
   */
  @NonNull
  public static ActivityAddmeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_addme_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddmeModeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id still set to that view's ID,
    // and the later lookups are skipped.
    missingId: {
      id = R.id.mIDTV;
      TextView mIDTV = ViewBindings.findChildViewById(rootView, id);
      if (mIDTV == null) {
        break missingId;
      }

      id = R.id.mNearTV;
      TextView mNearTV = ViewBindings.findChildViewById(rootView, id);
      if (mNearTV == null) {
        break missingId;
      }

      id = R.id.mPhoneTV;
      TextView mPhoneTV = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneTV == null) {
        break missingId;
      }

      id = R.id.mQrCodeTV;
      TextView mQrCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (mQrCodeTV == null) {
        break missingId;
      }

      id = R.id.mUserCardTV;
      TextView mUserCardTV = ViewBindings.findChildViewById(rootView, id);
      if (mUserCardTV == null) {
        break missingId;
      }

      return new ActivityAddmeModeBinding((LinearLayout) rootView, mIDTV, mNearTV, mPhoneTV,
          mQrCodeTV, mUserCardTV);
    }
    // Reaching this line means a break fired, so id holds the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
