/*
 * Gives typed access to the device-info layout, a LinearLayout root with a RelativeLayout row and
 * two TextViews. inflate builds the tree and passes it to bind, which checks the three children in
 * order. bind calls the private constructor only once all three exist. The first absent child is
 * reported in a NullPointerException naming its id.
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

/**
 * A view binding class for the layout file {@code activity_device_info.xml}.
 */
public final class ActivityDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * @hide
   */
  @NonNull
  public final RelativeLayout mDeleteRL;

  /**
   * @hide
   */
  @NonNull
  public final TextView mDeviceNameTV;

  /**
   * @hide
   */
  @NonNull
  public final TextView mLastLoginTimeTV;

  /**
   * Private, so an instance only comes from bind with all three views present.
   */
  private ActivityDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mDeleteRL, @NonNull TextView mDeviceNameTV,
      @NonNull TextView mLastLoginTimeTV) {
    this.rootView = rootView;
    this.mDeleteRL = mDeleteRL;
    this.mDeviceNameTV = mDeviceNameTV;
    this.mLastLoginTimeTV = mLastLoginTimeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView attaches, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If mDeleteRL and mDeviceNameTV are found but mLastLoginTimeTV is not, id still holds
    // R.id.mLastLoginTimeTV when the block is left.
    missingId: {
      id = R.id.mDeleteRL;
      RelativeLayout mDeleteRL = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteRL == null) {
        break missingId;
      }

      id = R.id.mDeviceNameTV;
      TextView mDeviceNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceNameTV == null) {
        break missingId;
      }

      id = R.id.mLastLoginTimeTV;
      TextView mLastLoginTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mLastLoginTimeTV == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the top element is a LinearLayout.
      return new ActivityDeviceInfoBinding((LinearLayout) rootView, mDeleteRL, mDeviceNameTV,
          mLastLoginTimeTV);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
