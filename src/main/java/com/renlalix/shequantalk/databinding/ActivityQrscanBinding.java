/*
 * Binds the QR-scan screen, whose root is a RelativeLayout holding a ZBarView scanner and four
 * container views, to typed fields. inflate builds the tree from R.layout.activity_qrscan, and
 * bind checks five ids in order. bind throws a NullPointerException naming the first id it cannot
 * find; otherwise it returns an instance whose final fields are all set.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.renlalix.shequantalk.R;

public final class ActivityQrscanBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a tree with any other root type throws a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mScanBackView;

  @NonNull
  public final FrameLayout mScanFrameLayout;

  @NonNull
  public final RelativeLayout mScanPhotoView;

  @NonNull
  public final RelativeLayout mScanTitleBar;

  @NonNull
  public final ZBarView qrScanView;

  private ActivityQrscanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mScanBackView, @NonNull FrameLayout mScanFrameLayout,
      @NonNull RelativeLayout mScanPhotoView, @NonNull RelativeLayout mScanTitleBar,
      @NonNull ZBarView qrScanView) {
    this.rootView = rootView;
    this.mScanBackView = mScanBackView;
    this.mScanFrameLayout = mScanFrameLayout;
    this.mScanPhotoView = mScanPhotoView;
    this.mScanTitleBar = mScanTitleBar;
    this.qrScanView = qrScanView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, but the tree is not attached by the inflater;
    // the next step decides that.
    View root = inflater.inflate(R.layout.activity_qrscan, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrscanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so a break leaves the missing view's id in it; only the
    // first missing view, in this order, is reported.
    missingId: {
      // findChildViewById searches only the views under rootView and returns null when rootView is
      // not a ViewGroup.
      id = R.id.mScanBackView;
      RelativeLayout mScanBackView = ViewBindings.findChildViewById(rootView, id);
      if (mScanBackView == null) {
        break missingId;
      }

      id = R.id.mScanFrameLayout;
      FrameLayout mScanFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mScanFrameLayout == null) {
        break missingId;
      }

      id = R.id.mScanPhotoView;
      RelativeLayout mScanPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (mScanPhotoView == null) {
        break missingId;
      }

      id = R.id.mScanTitleBar;
      RelativeLayout mScanTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mScanTitleBar == null) {
        break missingId;
      }

      id = R.id.qrScanView;
      ZBarView qrScanView = ViewBindings.findChildViewById(rootView, id);
      if (qrScanView == null) {
        break missingId;
      }

      // Reached only when all five lookups, including qrScanView, found their views.
      return new ActivityQrscanBinding((RelativeLayout) rootView, mScanBackView, mScanFrameLayout,
          mScanPhotoView, mScanTitleBar, qrScanView);
    }
    // Converts the int id to its package:type/entry name; for example, if qrScanView is absent,
    // the other four lookups pass and the message names R.id.qrScanView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
