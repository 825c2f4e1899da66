/*
 * Binds the per-user tile layout with its five views, including a TXCloudVideoView and a
 * RoundCornerImageView. Unlike a standalone layout, inflate adds the layout's content directly
 * into a caller-supplied parent. It then binds that parent, so the binding's root is the parent
 * itself. bind resolves each child by ID and throws on the first one absent.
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

public final class TrtccallingVideocallItemUserLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAudioInput;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBarAudio;

  @NonNull
  public final TXCloudVideoView trtcTcCloudView;

  @NonNull
  public final TextView tvUserName;

  private TrtccallingVideocallItemUserLayoutBinding(@NonNull View rootView,
      @NonNull ImageView ivAudioInput, @NonNull RoundCornerImageView ivAvatar,
      @NonNull ProgressBar progressBarAudio, @NonNull TXCloudVideoView trtcTcCloudView,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAudioInput = ivAudioInput;
    this.ivAvatar = ivAvatar;
    this.progressBarAudio = progressBarAudio;
    this.trtcTcCloudView = trtcTcCloudView;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtccallingVideocallItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked despite @NonNull, because the annotation is not enforced at run time and there is
    // nothing to inflate into without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the new views join the parent's existing
    // children rather than forming a separate tree.
    inflater.inflate(R.layout.trtccalling_videocall_item_user_layout, parent);
    // Binds parent, not the inflated view. If parent already holds views with these IDs from an
    // earlier inflate, the lookups may return those first.
    return bind(parent);
  }

  @NonNull
  public static TrtccallingVideocallItemUserLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_audio_input;
      ImageView ivAudioInput = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioInput == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundCornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.progress_bar_audio;
      ProgressBar progressBarAudio = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAudio == null) {
        break missingId;
      }

      id = R.id.trtc_tc_cloud_view;
      TXCloudVideoView trtcTcCloudView = ViewBindings.findChildViewById(rootView, id);
      if (trtcTcCloudView == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new TrtccallingVideocallItemUserLayoutBinding(rootView, ivAudioInput, ivAvatar,
          progressBarAudio, trtcTcCloudView, tvUserName);
    }
    // Reports only the first missing ID. For example, with progress_bar_audio absent, the check
    // for trtc_tc_cloud_view never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
