/*
 * Gives typed access to the trtccalling_audiocall_activity_call_main_back layout: its root
 * ConstraintLayout and 23 required views held as public final fields. Both inflate overloads
 * inflate the layout and pass its root to bind, which looks every view up by id in a fixed order.
 * bind reaches the private constructor only when all were found, so each field of a returned
 * binding is non-null. Besides the 16 views it shares with
 * TrtccallingAudiocallActivityCallMainBinding, this layout needs mGroupCallBgIV, mGroupUserListRV,
 * mGroupWaitingRspContainerRL, mOtherUserAvatarIV, mOtherUserNameTV, mSingleCallContainerLL and
 * mUserGroupContainerLL, and it has no mSingleCallBgIV or mSingleWaitingRspContainerRL.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.ui.videocall.trtccalling.ui.audiocall.audiolayout.TRTCAudioLayoutManager;

/**
 * Fields are assigned once in the constructor and read directly; the class keeps no other state
 * and does no work after bind.
 */
public final class TrtccallingAudiocallActivityCallMainBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline and Group are ConstraintLayout helpers rather than drawn content, yet bind still
   * treats them as required like any other view.
   */
  @NonNull
  public final Guideline bottom;

  /**
   * Setting the visibility of a ConstraintLayout Group applies it to every view the group
   * references, so changing this field can hide or show several views at once.
   */
  @NonNull
  public final Group groupInviting;

  @NonNull
  public final ImageView imgDialing;

  @NonNull
  public final ImageView imgHandsfree;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final LinearLayout llDialing;

  @NonNull
  public final LinearLayout llHandsfree;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llImgContainer;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final ImageView mGroupCallBgIV;

  /**
   * This class sets nothing on the RecyclerView; any adapter it shows items from must be attached
   * by the caller.
   */
  @NonNull
  public final RecyclerView mGroupUserListRV;

  @NonNull
  public final RelativeLayout mGroupWaitingRspContainerRL;

  @NonNull
  public final ImageView mOtherUserAvatarIV;

  @NonNull
  public final TextView mOtherUserNameTV;

  @NonNull
  public final LinearLayout mSingleCallContainerLL;

  @NonNull
  public final LinearLayout mUserGroupContainerLL;

  @NonNull
  public final Guideline topGuideLine;

  /**
   * Typed as the app's TRTCAudioLayoutManager view class, so the view under trtc_layout_manager
   * must be an instance of it.
   */
  @NonNull
  public final TRTCAudioLayoutManager trtcLayoutManager;

  @NonNull
  public final TextView tvHangup;

  @NonNull
  public final TextView tvInvitingTag;

  @NonNull
  public final TextView tvTime;

  private TrtccallingAudiocallActivityCallMainBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottom, @NonNull Group groupInviting, @NonNull ImageView imgDialing,
      @NonNull ImageView imgHandsfree, @NonNull ImageView imgHangup, @NonNull ImageView imgMute,
      @NonNull LinearLayout llDialing, @NonNull LinearLayout llHandsfree,
      @NonNull LinearLayout llHangup, @NonNull LinearLayout llImgContainer,
      @NonNull LinearLayout llMute, @NonNull ImageView mGroupCallBgIV,
      @NonNull RecyclerView mGroupUserListRV,
      @NonNull RelativeLayout mGroupWaitingRspContainerRL, @NonNull ImageView mOtherUserAvatarIV,
      @NonNull TextView mOtherUserNameTV, @NonNull LinearLayout mSingleCallContainerLL,
      @NonNull LinearLayout mUserGroupContainerLL, @NonNull Guideline topGuideLine,
      @NonNull TRTCAudioLayoutManager trtcLayoutManager, @NonNull TextView tvHangup,
      @NonNull TextView tvInvitingTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.groupInviting = groupInviting;
    this.imgDialing = imgDialing;
    this.imgHandsfree = imgHandsfree;
    this.imgHangup = imgHangup;
    this.imgMute = imgMute;
    this.llDialing = llDialing;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llImgContainer = llImgContainer;
    this.llMute = llMute;
    this.mGroupCallBgIV = mGroupCallBgIV;
    this.mGroupUserListRV = mGroupUserListRV;
    this.mGroupWaitingRspContainerRL = mGroupWaitingRspContainerRL;
    this.mOtherUserAvatarIV = mOtherUserAvatarIV;
    this.mOtherUserNameTV = mOtherUserNameTV;
    this.mSingleCallContainerLL = mSingleCallContainerLL;
    this.mUserGroupContainerLL = mUserGroupContainerLL;
    this.topGuideLine = topGuideLine;
    this.trtcLayoutManager = trtcLayoutManager;
    this.tvHangup = tvHangup;
    this.tvInvitingTag = tvInvitingTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static TrtccallingAudiocallActivityCallMainBackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached;
    // callers add it wherever they need.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtccallingAudiocallActivityCallMainBackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout's own root rather than
    // the parent. Attaching is done by hand below, which means attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.trtccalling_audiocall_activity_call_main_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtccallingAudiocallActivityCallMainBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order and stop at the first miss. If a layout had tv_hangup and
    // tv_time but lacked tv_inviting_tag, the block would break with id equal to
    // R.id.tv_inviting_tag and tv_time would never be searched, so only the first missing view is
    // ever reported.
    missingId: {
      id = R.id.bottom;
      // The target type comes from the assignment, so a view with this id that is not a Guideline
      // throws ClassCastException instead of reaching the null check; the same holds for each
      // typed lookup below.
      Guideline bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.group_inviting;
      Group groupInviting = ViewBindings.findChildViewById(rootView, id);
      if (groupInviting == null) {
        break missingId;
      }

      id = R.id.img_dialing;
      ImageView imgDialing = ViewBindings.findChildViewById(rootView, id);
      if (imgDialing == null) {
        break missingId;
      }

      id = R.id.img_handsfree;
      ImageView imgHandsfree = ViewBindings.findChildViewById(rootView, id);
      if (imgHandsfree == null) {
        break missingId;
      }

      id = R.id.img_hangup;
      ImageView imgHangup = ViewBindings.findChildViewById(rootView, id);
      if (imgHangup == null) {
        break missingId;
      }

      id = R.id.img_mute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.ll_dialing;
      LinearLayout llDialing = ViewBindings.findChildViewById(rootView, id);
      if (llDialing == null) {
        break missingId;
      }

      id = R.id.ll_handsfree;
      LinearLayout llHandsfree = ViewBindings.findChildViewById(rootView, id);
      if (llHandsfree == null) {
        break missingId;
      }

      id = R.id.ll_hangup;
      LinearLayout llHangup = ViewBindings.findChildViewById(rootView, id);
      if (llHangup == null) {
        break missingId;
      }

      id = R.id.ll_img_container;
      LinearLayout llImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (llImgContainer == null) {
        break missingId;
      }

      id = R.id.ll_mute;
      LinearLayout llMute = ViewBindings.findChildViewById(rootView, id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.mGroupCallBgIV;
      ImageView mGroupCallBgIV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupCallBgIV == null) {
        break missingId;
      }

      id = R.id.mGroupUserListRV;
      RecyclerView mGroupUserListRV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupUserListRV == null) {
        break missingId;
      }

      id = R.id.mGroupWaitingRspContainerRL;
      RelativeLayout mGroupWaitingRspContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mGroupWaitingRspContainerRL == null) {
        break missingId;
      }

      id = R.id.mOtherUserAvatarIV;
      ImageView mOtherUserAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (mOtherUserAvatarIV == null) {
        break missingId;
      }

      id = R.id.mOtherUserNameTV;
      TextView mOtherUserNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mOtherUserNameTV == null) {
        break missingId;
      }

      id = R.id.mSingleCallContainerLL;
      LinearLayout mSingleCallContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mSingleCallContainerLL == null) {
        break missingId;
      }

      id = R.id.mUserGroupContainerLL;
      LinearLayout mUserGroupContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mUserGroupContainerLL == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.trtc_layout_manager;
      // Here the assignment checks against the app's own view class, so the layout must declare
      // trtc_layout_manager as a TRTCAudioLayoutManager or bind throws ClassCastException.
      TRTCAudioLayoutManager trtcLayoutManager = ViewBindings.findChildViewById(rootView, id);
      if (trtcLayoutManager == null) {
        break missingId;
      }

      id = R.id.tv_hangup;
      TextView tvHangup = ViewBindings.findChildViewById(rootView, id);
      if (tvHangup == null) {
        break missingId;
      }

      id = R.id.tv_inviting_tag;
      TextView tvInvitingTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitingTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; casting the root throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new TrtccallingAudiocallActivityCallMainBackBinding((ConstraintLayout) rootView, bottom,
          groupInviting, imgDialing, imgHandsfree, imgHangup, imgMute, llDialing, llHandsfree,
          llHangup, llImgContainer, llMute, mGroupCallBgIV, mGroupUserListRV,
          mGroupWaitingRspContainerRL, mOtherUserAvatarIV, mOtherUserNameTV, mSingleCallContainerLL,
          mUserGroupContainerLL, topGuideLine, trtcLayoutManager, tvHangup, tvInvitingTag, tvTime);
    }
    // Runs only after a break, when id still holds the first missing view; getResourceName turns
    // it into the full package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id therefore surfaces as a NullPointerException, not as a
    // resource or inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
