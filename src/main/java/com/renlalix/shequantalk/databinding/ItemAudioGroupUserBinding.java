/*
 * Keeps typed references to an audio group user tile: a RelativeLayout root holding a loading
 * ImageView, a plain View named mShadeContainerV and an avatar ImageView. Instances come only from
 * bind, reached directly or through the inflate overloads using R.layout.item_audio_group_user.
 * bind checks each id in turn and throws on the first absent one, so every public field of a
 * returned binding refers to a view found in that tree.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ItemAudioGroupUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mAudioGroupCallLoadingIV;

  @NonNull
  public final View mShadeContainerV;

  @NonNull
  public final ImageView mUserAvatarIV;

  private ItemAudioGroupUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mAudioGroupCallLoadingIV, @NonNull View mShadeContainerV,
      @NonNull ImageView mUserAvatarIV) {
    this.rootView = rootView;
    this.mAudioGroupCallLoadingIV = mAudioGroupCallLoadingIV;
    this.mShadeContainerV = mShadeContainerV;
    this.mUserAvatarIV = mUserAvatarIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent, if given, only shapes layout
    // params, and the tile is added with addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_audio_group_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioGroupUserBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mAudioGroupCallLoadingIV;
      ImageView mAudioGroupCallLoadingIV = ViewBindings.findChildViewById(rootView, id);
      if (mAudioGroupCallLoadingIV == null) {
        break missingId;
      }

      id = R.id.mShadeContainerV;
      // Typed as View, so a view of any class under this id satisfies the lookup.
      View mShadeContainerV = ViewBindings.findChildViewById(rootView, id);
      if (mShadeContainerV == null) {
        break missingId;
      }

      id = R.id.mUserAvatarIV;
      ImageView mUserAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (mUserAvatarIV == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast.
      return new ItemAudioGroupUserBinding((RelativeLayout) rootView, mAudioGroupCallLoadingIV,
          mShadeContainerV, mUserAvatarIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
