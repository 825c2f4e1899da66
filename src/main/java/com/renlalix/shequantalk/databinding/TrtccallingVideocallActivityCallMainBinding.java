/*
 * Holds typed references to the views of the call screen layout, so callers need no repeated
 * lookups. inflate builds the view tree from the layout resource and hands it to bind. bind
 * resolves each required child by ID and fails fast with a NullPointerException that names the
 * first one that is absent. The private constructor only stores what bind found. Every field is
 * final, so a binding stays tied to the single view tree it was built from.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.ui.videocall.trtccalling.ui.common.RoundCornerImageView;
import com.renlalix.shequantalk.ui.videocall.trtccalling.ui.videocall.videolayout.TRTCVideoLayoutManager;

public final class TrtccallingVideocallActivityCallMainBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts it to ConstraintLayout, so the layout's top-level element
   * must be one, or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same object as rootView, because bind assigns the cast root itself instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline glHorizontalBottom;

  @NonNull
  public final Guideline glHorizontalTop;

  /**
   * A ConstraintLayout Group, which changes the visibility of all the views it references
   * together.
   */
  @NonNull
  public final Group groupInviting;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView ivDialing;

  @NonNull
  public final ImageView ivHandsfree;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final RoundCornerImageView ivSponsorAvatar;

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
  public final LinearLayout llOpenCamera;

  @NonNull
  public final LinearLayout llSwitchAudioCall;

  @NonNull
  public final View shadeSponsor;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final TRTCVideoLayoutManager trtcLayoutManager;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvHangup;

  @NonNull
  public final TextView tvInvitingTag;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvSponsorUserName;

  @NonNull
  public final TextView tvSponsorVideoTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this. The argument order must match the fields, since several neighbouring
   * parameters share a type, such as the ImageViews and LinearLayouts, and swapping two of them
   * would still compile.
   */
  private TrtccallingVideocallActivityCallMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline glHorizontalBottom,
      @NonNull Guideline glHorizontalTop, @NonNull Group groupInviting,
      @NonNull ImageView imgCamera, @NonNull ImageView ivDialing, @NonNull ImageView ivHandsfree,
      @NonNull ImageView ivHangup, @NonNull ImageView ivMute,
      @NonNull RoundCornerImageView ivSponsorAvatar, @NonNull LinearLayout llDialing,
      @NonNull LinearLayout llHandsfree, @NonNull LinearLayout llHangup,
      @NonNull LinearLayout llImgContainer, @NonNull LinearLayout llMute,
      @NonNull LinearLayout llOpenCamera, @NonNull LinearLayout llSwitchAudioCall,
      @NonNull View shadeSponsor, @NonNull ImageView switchCamera,
      @NonNull TRTCVideoLayoutManager trtcLayoutManager, @NonNull TextView tvAnswer,
      @NonNull TextView tvHangup, @NonNull TextView tvInvitingTag, @NonNull TextView tvMic,
      @NonNull TextView tvSpeaker, @NonNull TextView tvSponsorUserName,
      @NonNull TextView tvSponsorVideoTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.glHorizontalBottom = glHorizontalBottom;
    this.glHorizontalTop = glHorizontalTop;
    this.groupInviting = groupInviting;
    this.imgCamera = imgCamera;
    this.ivDialing = ivDialing;
    this.ivHandsfree = ivHandsfree;
    this.ivHangup = ivHangup;
    this.ivMute = ivMute;
    this.ivSponsorAvatar = ivSponsorAvatar;
    this.llDialing = llDialing;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llImgContainer = llImgContainer;
    this.llMute = llMute;
    this.llOpenCamera = llOpenCamera;
    this.llSwitchAudioCall = llSwitchAudioCall;
    this.shadeSponsor = shadeSponsor;
    this.switchCamera = switchCamera;
    this.trtcLayoutManager = trtcLayoutManager;
    this.tvAnswer = tvAnswer;
    this.tvHangup = tvHangup;
    this.tvInvitingTag = tvInvitingTag;
    this.tvMic = tvMic;
    this.tvSpeaker = tvSpeaker;
    this.tvSponsorUserName = tvSponsorUserName;
    this.tvSponsorVideoTag = tvSponsorVideoTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtccallingVideocallActivityCallMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned binding's root is detached and the caller
    // must add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtccallingVideocallActivityCallMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the result is the layout's own top
    // view rather than the parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.trtccalling_videocall_activity_call_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtccallingVideocallActivityCallMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before it searches. So on any break, the code after this block reports
    // exactly the view that was missing. The block is left only by a break or by the final return.
    missingId: {
      // No lookup here: the root itself serves as clRoot.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.gl_horizontal_bottom;
      // ViewBindings.findChildViewById searches only below the root, not the root itself. It
      // returns null when nothing matches, and that null triggers the break.
      Guideline glHorizontalBottom = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalBottom == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_top;
      Guideline glHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalTop == null) {
        break missingId;
      }

      id = R.id.group_inviting;
      Group groupInviting = ViewBindings.findChildViewById(rootView, id);
      if (groupInviting == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.iv_dialing;
      ImageView ivDialing = ViewBindings.findChildViewById(rootView, id);
      if (ivDialing == null) {
        break missingId;
      }

      id = R.id.iv_handsfree;
      ImageView ivHandsfree = ViewBindings.findChildViewById(rootView, id);
      if (ivHandsfree == null) {
        break missingId;
      }

      id = R.id.iv_hangup;
      ImageView ivHangup = ViewBindings.findChildViewById(rootView, id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_sponsor_avatar;
      RoundCornerImageView ivSponsorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorAvatar == null) {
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

      id = R.id.ll_open_camera;
      LinearLayout llOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (llOpenCamera == null) {
        break missingId;
      }

      id = R.id.ll_switch_audio_call;
      LinearLayout llSwitchAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchAudioCall == null) {
        break missingId;
      }

      id = R.id.shade_sponsor;
      View shadeSponsor = ViewBindings.findChildViewById(rootView, id);
      if (shadeSponsor == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      ImageView switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.trtc_layout_manager;
      // The generic lookup casts on assignment. A view with this ID but of another class throws
      // ClassCastException here, not the missing-ID error.
      TRTCVideoLayoutManager trtcLayoutManager = ViewBindings.findChildViewById(rootView, id);
      if (trtcLayoutManager == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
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

      id = R.id.tv_mic;
      TextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_speaker;
      TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_user_name;
      TextView tvSponsorUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorUserName == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_video_tag;
      TextView tvSponsorVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorVideoTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The root is passed twice, once as rootView and
      // once as clRoot.
      return new TrtccallingVideocallActivityCallMainBinding((ConstraintLayout) rootView, clRoot,
          glHorizontalBottom, glHorizontalTop, groupInviting, imgCamera, ivDialing, ivHandsfree,
          ivHangup, ivMute, ivSponsorAvatar, llDialing, llHandsfree, llHangup, llImgContainer,
          llMute, llOpenCamera, llSwitchAudioCall, shadeSponsor, switchCamera, trtcLayoutManager,
          tvAnswer, tvHangup, tvInvitingTag, tvMic, tvSpeaker, tvSponsorUserName, tvSponsorVideoTag,
          tvTime);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing tv_time
    // yields a message ending in ":id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported and later IDs are never checked, so fixing one may
    // expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
