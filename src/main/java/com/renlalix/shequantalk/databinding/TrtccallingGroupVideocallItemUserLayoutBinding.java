/*
 * Binds the per-user tile of the group call, holding six descendant views found by id under a
 * root, including a TXCloudVideoView, a ProgressBar and a TextView. Unlike the call screen
 * binding, inflate places the layout's content inside the caller's parent and then binds that
 * parent. The binding's root is therefore the parent itself. bind refuses to construct the binding
 * unless all six views are present.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.ui.videocall.trtccalling.ui.common.RoundCornerImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class TrtccallingGroupVideocallItemUserLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RoundCornerImageView imgHead;

    @NonNull
    public final ImageView imgLoading;

    @NonNull
    public final ImageView ivAudioInput;

    @NonNull
    public final ProgressBar progressBarAudio;

    @NonNull
    public final TXCloudVideoView trtcCloudView;

    @NonNull
    public final TextView tvName;

    private TrtccallingGroupVideocallItemUserLayoutBinding(@NonNull View rootView,
            @NonNull RoundCornerImageView imgHead, @NonNull ImageView imgLoading,
            @NonNull ImageView ivAudioInput, @NonNull ProgressBar progressBarAudio,
            @NonNull TXCloudVideoView trtcCloudView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgHead = imgHead;
        this.imgLoading = imgLoading;
        this.ivAudioInput = ivAudioInput;
        this.progressBarAudio = progressBarAudio;
        this.trtcCloudView = trtcCloudView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TrtccallingGroupVideocallItemUserLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked explicitly because the annotation does not stop a null at run time. Without a
        // parent there is nothing to inflate into and nothing to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the inflated content to
        // parent. Its return value is ignored, so the next line binds parent rather than anything
        // returned here.
        inflater.inflate(R.layout.trtccalling_group_videocall_item_user_layout, parent);
        // parent becomes the binding's root, so getRoot later returns the caller's own ViewGroup
        // and not a view created by this call.
        return bind(parent);
    }

    @NonNull
    public static TrtccallingGroupVideocallItemUserLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it holds the id that was not found.
        // The checks run in a fixed order, and the first missing view in that order is the one
        // reported.
        missingId: {
            id = R.id.img_head;
            RoundCornerImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.img_loading;
            ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
            if (imgLoading == null) {
                break missingId;
            }

            id = R.id.iv_audio_input;
            ImageView ivAudioInput = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioInput == null) {
                break missingId;
            }

            id = R.id.progress_bar_audio;
            ProgressBar progressBarAudio = ViewBindings.findChildViewById(rootView, id);
            if (progressBarAudio == null) {
                break missingId;
            }

            id = R.id.trtc_cloud_view;
            TXCloudVideoView trtcCloudView = ViewBindings.findChildViewById(rootView, id);
            if (trtcCloudView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views.
            return new TrtccallingGroupVideocallItemUserLayoutBinding(rootView, imgHead, imgLoading, ivAudioInput, progressBarAudio, trtcCloudView, tvName);
        }
        // If only tv_name is absent, id is R.id.tv_name here and the resource name ends in
        // :id/tv_name, which goes into the exception message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
