/*
 * Binds the item_device_manage layout: three TextViews and an inner LinearLayout, mItemDeviceItem,
 * all found beneath a LinearLayout root. Either inflate overload builds the tree and calls bind.
 * bind resolves the four ids in order and constructs the binding only once all are present;
 * otherwise it throws with the name of the first absent one.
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

public final class ItemDeviceManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mDeviceNameTV;

  @NonNull
  public final TextView mIsCurrentDeviceTV;

  /**
   * An inner LinearLayout that is a separate view from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout mItemDeviceItem;

  @NonNull
  public final TextView mLastLoginTimeTV;

  private ItemDeviceManageBinding(@NonNull LinearLayout rootView, @NonNull TextView mDeviceNameTV,
      @NonNull TextView mIsCurrentDeviceTV, @NonNull LinearLayout mItemDeviceItem,
      @NonNull TextView mLastLoginTimeTV) {
    this.rootView = rootView;
    this.mDeviceNameTV = mDeviceNameTV;
    this.mIsCurrentDeviceTV = mIsCurrentDeviceTV;
    this.mItemDeviceItem = mItemDeviceItem;
    this.mLastLoginTimeTV = mLastLoginTimeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are discarded and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false. The attach
    // happens on the next lines, which dereference parent.
    View root = inflater.inflate(R.layout.item_device_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If mIsCurrentDeviceTV is missing, the mDeviceNameTV lookup passes and id becomes
   * R.id.mIsCurrentDeviceTV. The exception then names that view, and mItemDeviceItem and
   * mLastLoginTimeTV are never checked.
   */
  @NonNull
  public static ItemDeviceManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mDeviceNameTV;
      TextView mDeviceNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceNameTV == null) {
        break missingId;
      }

      id = R.id.mIsCurrentDeviceTV;
      TextView mIsCurrentDeviceTV = ViewBindings.findChildViewById(rootView, id);
      if (mIsCurrentDeviceTV == null) {
        break missingId;
      }

      id = R.id.mItemDeviceItem;
      LinearLayout mItemDeviceItem = ViewBindings.findChildViewById(rootView, id);
      if (mItemDeviceItem == null) {
        break missingId;
      }

      id = R.id.mLastLoginTimeTV;
      TextView mLastLoginTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mLastLoginTimeTV == null) {
        break missingId;
      }

      return new ItemDeviceManageBinding((LinearLayout) rootView, mDeviceNameTV,
          mIsCurrentDeviceTV, mItemDeviceItem, mLastLoginTimeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
