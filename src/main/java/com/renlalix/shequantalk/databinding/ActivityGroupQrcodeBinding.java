/*
 * Binds the eight views of the activity_group_qrcode layout, whose root is a RelativeLayout,
 * including two CardView containers and the app's CircleImageView. inflate creates the tree, adds
 * it to a parent only on request and passes the root to bind. bind resolves the eight ids in order
 * and constructs the object only when all are found; otherwise it throws with the resource name of
 * the first absent id. The instance then just holds these final references.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

public final class ActivityGroupQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The declared class of each field is the class bind casts to, so a view under the id with an
   * unrelated class fails with ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout mDownloadQrCodeBtn;

  @NonNull
  public final CircleImageView mGroupHeadIV;

  @NonNull
  public final TextView mGroupIDTV;

  @NonNull
  public final CardView mGroupInfoLayout;

  @NonNull
  public final TextView mGroupNameTV;

  @NonNull
  public final ImageView mGroupQrCodeIV;

  @NonNull
  public final TextView mRemarks;

  @NonNull
  public final CardView mRemarksLayout;

  /**
   * Private; bind constructs it only after all eight lookups succeed.
   */
  private ActivityGroupQrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mDownloadQrCodeBtn, @NonNull CircleImageView mGroupHeadIV,
      @NonNull TextView mGroupIDTV, @NonNull CardView mGroupInfoLayout,
      @NonNull TextView mGroupNameTV, @NonNull ImageView mGroupQrCodeIV, @NonNull TextView mRemarks,
      @NonNull CardView mRemarksLayout) {
    this.rootView = rootView;
    this.mDownloadQrCodeBtn = mDownloadQrCodeBtn;
    this.mGroupHeadIV = mGroupHeadIV;
    this.mGroupIDTV = mGroupIDTV;
    this.mGroupInfoLayout = mGroupInfoLayout;
    this.mGroupNameTV = mGroupNameTV;
    this.mGroupQrCodeIV = mGroupQrCodeIV;
    this.mRemarks = mRemarks;
    this.mRemarksLayout = mRemarksLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes from the XML yield no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // keeping root as the inflated RelativeLayout; attaching happens separately below and needs
    // parent non-null.
    View root = inflater.inflate(R.layout.activity_group_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupQrcodeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Searches run in this order and id is set before each, so with mDownloadQrCodeBtn and
      // mGroupHeadIV present and mGroupIDTV absent the message names mGroupIDTV, even if later ids
      // are missing too.
      id = R.id.mDownloadQrCodeBtn;
      LinearLayout mDownloadQrCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDownloadQrCodeBtn == null) {
        break missingId;
      }

      id = R.id.mGroupHeadIV;
      CircleImageView mGroupHeadIV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupHeadIV == null) {
        break missingId;
      }

      id = R.id.mGroupIDTV;
      TextView mGroupIDTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupIDTV == null) {
        break missingId;
      }

      id = R.id.mGroupInfoLayout;
      CardView mGroupInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGroupInfoLayout == null) {
        break missingId;
      }

      id = R.id.mGroupNameTV;
      TextView mGroupNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNameTV == null) {
        break missingId;
      }

      id = R.id.mGroupQrCodeIV;
      ImageView mGroupQrCodeIV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupQrCodeIV == null) {
        break missingId;
      }

      id = R.id.mRemarks;
      TextView mRemarks = ViewBindings.findChildViewById(rootView, id);
      if (mRemarks == null) {
        break missingId;
      }

      id = R.id.mRemarksLayout;
      CardView mRemarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRemarksLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a tree with the
      // right children but another root class throws ClassCastException here.
      return new ActivityGroupQrcodeBinding((RelativeLayout) rootView, mDownloadQrCodeBtn,
          mGroupHeadIV, mGroupIDTV, mGroupInfoLayout, mGroupNameTV, mGroupQrCodeIV, mRemarks,
          mRemarksLayout);
    }
    // Only a break gets here; getResourceName gives the package:id/name text for the id left by
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
