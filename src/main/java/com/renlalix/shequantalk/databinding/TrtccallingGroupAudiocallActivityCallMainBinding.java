/*
 * Holds typed references to eighteen views of the trtccalling_group_audiocall_activity_call_main
 * layout, whose root must be a ConstraintLayout. They include image, linear-layout, text and
 * guideline views, a Group, a RelativeLayout and a TRTCGroupAudioLayoutManager. Both inflate
 * overloads create the view tree without attaching it during inflation and pass the new root to
 * bind. bind resolves every id under that root in a fixed order, then either returns a fully
 * filled binding or throws with the name of the first absent id. Every field is final and checked
 * non-null in bind, so callers can use any field directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.ui.videocall.trtccalling.ui.audiocall.audiolayout.TRTCGroupAudioLayoutManager;

public final class TrtccallingGroupAudiocallActivityCallMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower ConstraintLayout type, which the
   * cast in bind guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottom;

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

  @NonNull
  public final RelativeLayout mGroupWaitingRspContainerRL;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final TRTCGroupAudioLayoutManager trtcLayoutManager;

  @NonNull
  public final TextView tvHangup;

  @NonNull
  public final TextView tvInvitingTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null.
   */
  private TrtccallingGroupAudiocallActivityCallMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottom, @NonNull Group groupInviting, @NonNull ImageView imgDialing,
      @NonNull ImageView imgHandsfree, @NonNull ImageView imgHangup, @NonNull ImageView imgMute,
      @NonNull LinearLayout llDialing, @NonNull LinearLayout llHandsfree,
      @NonNull LinearLayout llHangup, @NonNull LinearLayout llImgContainer,
      @NonNull LinearLayout llMute, @NonNull ImageView mGroupCallBgIV,
      @NonNull RelativeLayout mGroupWaitingRspContainerRL, @NonNull Guideline topGuideLine,
      @NonNull TRTCGroupAudioLayoutManager trtcLayoutManager, @NonNull TextView tvHangup,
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
    this.mGroupWaitingRspContainerRL = mGroupWaitingRspContainerRL;
    this.topGuideLine = topGuideLine;
    this.trtcLayoutManager = trtcLayoutManager;
    this.tvHangup = tvHangup;
    this.tvInvitingTag = tvInvitingTag;
    this.tvTime = tvTime;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant ConstraintLayout return, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attachment, so the returned root gets no layout params from a
   * parent.
   */
  @NonNull
  public static TrtccallingGroupAudiocallActivityCallMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtccallingGroupAudiocallActivityCallMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: parent then only supplies
    // LayoutParams for the root, and inflate returns the new root rather than parent. Attachment
    // is done by hand below.
    View root = inflater.inflate(R.layout.trtccalling_group_audiocall_activity_call_main, parent, false);
    // addView runs only when attachToParent is true, and parent must then be non-null, or this
    // line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all eighteen ids, but rootView itself must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static TrtccallingGroupAudiocallActivityCallMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first id not found.
    // Lookups follow field order from bottom to tv_time: if only tv_inviting_tag is absent, every
    // earlier lookup succeeds and the message names tv_inviting_tag.
    missingId: {
      id = R.id.bottom;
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

      id = R.id.mGroupWaitingRspContainerRL;
      RelativeLayout mGroupWaitingRspContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mGroupWaitingRspContainerRL == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      // findChildViewById returns a generic type that is assigned without a check, so a view of
      // another class under this id fails with a ClassCastException at this assignment.
      id = R.id.trtc_layout_manager;
      TRTCGroupAudioLayoutManager trtcLayoutManager = ViewBindings.findChildViewById(rootView, id);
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

      // This cast is reached only after all eighteen views are found. If the root is some other
      // view type, it throws a ClassCastException rather than the missing-view exception.
      return new TrtccallingGroupAudiocallActivityCallMainBinding((ConstraintLayout) rootView,
          bottom, groupInviting, imgDialing, imgHandsfree, imgHangup, imgMute, llDialing,
          llHandsfree, llHangup, llImgContainer, llMute, mGroupCallBgIV, mGroupWaitingRspContainerRL,
          topGuideLine, trtcLayoutManager, tvHangup, tvInvitingTag, tvTime);
    }
    // This path is reached only through a break, because the block otherwise returns; the leftover
    // id becomes the full resource name in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
