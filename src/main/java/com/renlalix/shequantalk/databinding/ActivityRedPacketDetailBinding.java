/*
 * Maps the views of the red-packet detail screen, a layout whose root is a LinearLayout, onto
 * typed final fields. inflate builds the tree from R.layout.activity_red_packet_detail and passes
 * it to bind. bind looks up nine required views in a fixed order and throws a NullPointerException
 * with the resource name of the first one missing. When all are present, it calls the private
 * constructor, so each field of a returned instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

public final class ActivityRedPacketDetailBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots of the other screens, this root is a LinearLayout; bind casts
   * to it, so another root type throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBackIV;

  @NonNull
  public final RelativeLayout mBackLayout;

  @NonNull
  public final RecyclerView mMemberRcv;

  @NonNull
  public final TextView mRedPacketDesc;

  @NonNull
  public final TextView mRedPacketTitle;

  @NonNull
  public final CircleImageView mSenderAvatar;

  @NonNull
  public final TextView mSenderName;

  @NonNull
  public final RelativeLayout topBg;

  @NonNull
  public final ImageView topImg;

  /**
   * Called only from bind, after every view has been found, so the non-null fields hold by
   * construction.
   */
  private ActivityRedPacketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mBackIV, @NonNull RelativeLayout mBackLayout,
      @NonNull RecyclerView mMemberRcv, @NonNull TextView mRedPacketDesc,
      @NonNull TextView mRedPacketTitle, @NonNull CircleImageView mSenderAvatar,
      @NonNull TextView mSenderName, @NonNull RelativeLayout topBg, @NonNull ImageView topImg) {
    this.rootView = rootView;
    this.mBackIV = mBackIV;
    this.mBackLayout = mBackLayout;
    this.mMemberRcv = mMemberRcv;
    this.mRedPacketDesc = mRedPacketDesc;
    this.mRedPacketTitle = mRedPacketTitle;
    this.mSenderAvatar = mSenderAvatar;
    this.mSenderName = mSenderName;
    this.topBg = topBg;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build LayoutParams; the false flag leaves attaching to the step
    // below.
    View root = inflater.inflate(R.layout.activity_red_packet_detail, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its lookup, so a break leaves the id of the missing view. Lookups
    // stop at the first null, so at most one missing view is named.
    missingId: {
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // if rootView is not a ViewGroup.
      id = R.id.mBackIV;
      ImageView mBackIV = ViewBindings.findChildViewById(rootView, id);
      if (mBackIV == null) {
        break missingId;
      }

      id = R.id.mBackLayout;
      RelativeLayout mBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBackLayout == null) {
        break missingId;
      }

      id = R.id.mMemberRcv;
      RecyclerView mMemberRcv = ViewBindings.findChildViewById(rootView, id);
      if (mMemberRcv == null) {
        break missingId;
      }

      id = R.id.mRedPacketDesc;
      TextView mRedPacketDesc = ViewBindings.findChildViewById(rootView, id);
      if (mRedPacketDesc == null) {
        break missingId;
      }

      id = R.id.mRedPacketTitle;
      TextView mRedPacketTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRedPacketTitle == null) {
        break missingId;
      }

      id = R.id.mSenderAvatar;
      CircleImageView mSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mSenderAvatar == null) {
        break missingId;
      }

      id = R.id.mSenderName;
      TextView mSenderName = ViewBindings.findChildViewById(rootView, id);
      if (mSenderName == null) {
        break missingId;
      }

      // topBg and topImg come last, so they are checked only after all seven earlier views have
      // been found.
      id = R.id.topBg;
      RelativeLayout topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.topImg;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityRedPacketDetailBinding((LinearLayout) rootView, mBackIV, mBackLayout,
          mMemberRcv, mRedPacketDesc, mRedPacketTitle, mSenderAvatar, mSenderName, topBg, topImg);
    }
    // The int id becomes its package:type/entry name; for example, a layout missing only topImg
    // passes eight lookups and reports the resource name of R.id.topImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
