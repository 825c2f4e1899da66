/*
 * Binds six child views of the layout resource trtccalling_group_audiocall_item_user_layout to
 * final, typed fields. inflate places the layout's views directly inside a required parent and
 * binds that parent, so the parent becomes the root. bind resolves the ids in field order and
 * throws with the resource name of the first one it cannot find.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.ui.videocall.trtccalling.ui.common.RoundCornerImageView;

public final class TrtccallingGroupAudiocallItemUserLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundCornerImageView imgHead;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView ivAudioInput;

  @NonNull
  public final ImageView mLoadingIV;

  /**
   * Typed as plain View, so a view of any class under the mShadowView id satisfies bind.
   */
  @NonNull
  public final View mShadowView;

  @NonNull
  public final TextView tvName;

  private TrtccallingGroupAudiocallItemUserLayoutBinding(@NonNull View rootView,
      @NonNull RoundCornerImageView imgHead, @NonNull ImageView imgLoading,
      @NonNull ImageView ivAudioInput, @NonNull ImageView mLoadingIV, @NonNull View mShadowView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgLoading = imgLoading;
    this.ivAudioInput = ivAudioInput;
    this.mLoadingIV = mLoadingIV;
    this.mShadowView = mShadowView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires parent because the two-argument LayoutInflater.inflate attaches the views to it. The
   * binding then treats parent as the root, so getRoot returns the caller's own ViewGroup.
   */
  @NonNull
  public static TrtccallingGroupAudiocallItemUserLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is refused here with the message "parent", because the annotation alone does
    // not stop null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.trtccalling_group_audiocall_item_user_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TrtccallingGroupAudiocallItemUserLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the break report exactly which view was absent. If
    // img_head, img_loading and iv_audio_input are found but mLoadingIV is not, id is left at
    // R.id.mLoadingIV and the later lookups are skipped.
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

      id = R.id.mLoadingIV;
      ImageView mLoadingIV = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingIV == null) {
        break missingId;
      }

      id = R.id.mShadowView;
      View mShadowView = ViewBindings.findChildViewById(rootView, id);
      if (mShadowView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TrtccallingGroupAudiocallItemUserLayoutBinding(rootView, imgHead, imgLoading,
          ivAudioInput, mLoadingIV, mShadowView, tvName);
    }
    // The exception message joins the fixed prefix with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
