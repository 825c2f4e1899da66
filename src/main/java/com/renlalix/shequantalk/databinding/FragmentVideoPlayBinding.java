/*
 * Wraps the view tree inflated from R.layout.fragment_video_play: a ConstraintLayout root with two
 * ImageViews and a JzvdStd player view from the cn.jzvd library. inflate hands the root to bind,
 * which requires all three ids and otherwise throws a NullPointerException naming the first one
 * missing.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.renlalix.shequantalk.R;

public final class FragmentVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mCloseIV;

  @NonNull
  public final ImageView ugcVideoCoverImage;

  /**
   * Typed as the library's JzvdStd, so the element with id videoView must be that class or a
   * subclass.
   */
  @NonNull
  public final JzvdStd videoView;

  private FragmentVideoPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mCloseIV,
      @NonNull ImageView ugcVideoCoverImage, @NonNull JzvdStd videoView) {
    this.rootView = rootView;
    this.mCloseIV = mCloseIV;
    this.ugcVideoCoverImage = ugcVideoCoverImage;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mCloseIV;
      ImageView mCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIV == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel-cased, so a missing cover view
      // is reported as ugc_video_cover_image, not ugcVideoCoverImage.
      id = R.id.ugc_video_cover_image;
      ImageView ugcVideoCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcVideoCoverImage == null) {
        break missingId;
      }

      id = R.id.videoView;
      JzvdStd videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentVideoPlayBinding((ConstraintLayout) rootView, mCloseIV, ugcVideoCoverImage,
          videoView);
    }
    // Only the first missing id appears in the message, checked in the order mCloseIV,
    // ugc_video_cover_image, videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
