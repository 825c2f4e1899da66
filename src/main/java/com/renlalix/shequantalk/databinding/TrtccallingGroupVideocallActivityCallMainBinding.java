/*
 * Binds the group video call screen's layout to typed view fields. It inflates the layout
 * resource, or takes an already inflated root, looks up twenty-four descendant views by id, and
 * keeps them with the ConstraintLayout root in final fields. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor, so a binding exists only when every
 * required view was found. Instances hold no other state and do no work after construction.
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
import com.renlalix.shequantalk.ui.videocall.trtccalling.ui.videocall.videolayout.TRTCGroupVideoLayoutManager;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot. Each view
 * field is public and final and is set exactly once by the constructor.
 */
public final class TrtccallingGroupVideocallActivityCallMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline glHorizontalBottom;

    @NonNull
    public final Guideline glHorizontalTop;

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
    public final TRTCGroupVideoLayoutManager trtcLayoutManager;

    @NonNull
    public final TextView tvHangup;

    @NonNull
    public final TextView tvInvitingTag;

    @NonNull
    public final TextView tvSponsorUserName;

    @NonNull
    public final TextView tvSponsorVideoTag;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, and it checks none of its arguments; bind has already resolved and null-checked
     * each view before calling it.
     */
    private TrtccallingGroupVideocallActivityCallMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline glHorizontalBottom, @NonNull Guideline glHorizontalTop,
            @NonNull Group groupInviting, @NonNull ImageView imgCamera, @NonNull ImageView ivDialing,
            @NonNull ImageView ivHandsfree, @NonNull ImageView ivHangup, @NonNull ImageView ivMute,
            @NonNull RoundCornerImageView ivSponsorAvatar, @NonNull LinearLayout llDialing,
            @NonNull LinearLayout llHandsfree, @NonNull LinearLayout llHangup,
            @NonNull LinearLayout llImgContainer, @NonNull LinearLayout llMute,
            @NonNull LinearLayout llOpenCamera, @NonNull LinearLayout llSwitchAudioCall,
            @NonNull View shadeSponsor, @NonNull ImageView switchCamera,
            @NonNull TRTCGroupVideoLayoutManager trtcLayoutManager, @NonNull TextView tvHangup,
            @NonNull TextView tvInvitingTag, @NonNull TextView tvSponsorUserName,
            @NonNull TextView tvSponsorVideoTag, @NonNull TextView tvTime) {
        this.rootView = rootView;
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
        this.tvHangup = tvHangup;
        this.tvInvitingTag = tvInvitingTag;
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
    public static TrtccallingGroupVideocallActivityCallMainBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the inflated root gets no LayoutParams
        // generated from a parent and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrtccallingGroupVideocallActivityCallMainBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when the caller wants to attach. That way the returned
        // View is the layout root itself rather than the parent, while a non-null parent is still
        // used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.trtccalling_group_videocall_activity_call_main, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the root whether or not it was attached, so both cases are validated the
        // same way.
        return bind(root);
    }

    @NonNull
    public static TrtccallingGroupVideocallActivityCallMainBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that its last value survives a break and
        // identifies the view that was not found.
        int id;
        // Each step sets id before its lookup and breaks out of the block on null. Reaching the
        // return means all twenty-four views were found. If several are absent, only the first one
        // in this fixed order is reported.
        missingId: {
            id = R.id.gl_horizontal_bottom;
            // ViewBindings.findChildViewById searches the descendants of rootView and returns the
            // match cast to the declared type, or null when no descendant has the id.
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
            TRTCGroupVideoLayoutManager trtcLayoutManager = ViewBindings.findChildViewById(rootView, id);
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

            // The cast requires the root to be a ConstraintLayout. Any other root type throws
            // ClassCastException here, even after every lookup succeeded.
            return new TrtccallingGroupVideocallActivityCallMainBinding((ConstraintLayout) rootView, glHorizontalBottom, glHorizontalTop, groupInviting, imgCamera, ivDialing, ivHandsfree, ivHangup, ivMute, ivSponsorAvatar, llDialing, llHandsfree, llHangup, llImgContainer, llMute, llOpenCamera, llSwitchAudioCall, shadeSponsor, switchCamera, trtcLayoutManager, tvHangup, tvInvitingTag, tvSponsorUserName, tvSponsorVideoTag, tvTime);
        }
        // Turns the numeric id into its full resource name of the form package:id/entry. For
        // example, if only tv_time is absent, this yields a name ending in :id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with NullPointerException rather than returning null, so callers never see a
        // partly bound screen. The message reads, for example, Missing required view with ID:
        // followed by the name built above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
