/*
 * Binds the chat_item_menu layout: a LinearLayout root and nine required LinearLayout children,
 * found by id and stored in final fields. Either inflate overload builds the tree and passes it to
 * bind, and bind can also wrap a tree inflated elsewhere. Lookup order is chat_menu_images,
 * chat_menu_photo, then the m-prefixed ids, and the first one absent aborts with a
 * NullPointerException naming it. Every child is typed LinearLayout, so a view of another type
 * under one of these ids fails with ClassCastException at assignment.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * Instances exist only through bind, since the constructor is private, and each field refers to a
 * view inside the tree returned by getRoot.
 */
public final class ChatItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatMenuImages;

  @NonNull
  public final LinearLayout chatMenuPhoto;

  @NonNull
  public final LinearLayout mContactLL;

  @NonNull
  public final LinearLayout mFileLL;

  @NonNull
  public final LinearLayout mPictureLL;

  @NonNull
  public final LinearLayout mRedPackageLL;

  @NonNull
  public final LinearLayout mVideoCallLL;

  @NonNull
  public final LinearLayout mVideoLL;

  @NonNull
  public final LinearLayout mVoiceCallLL;

  /**
   * Called only from bind after all nine lookups succeed, so every field is non-null.
   */
  private ChatItemMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatMenuImages, @NonNull LinearLayout chatMenuPhoto,
      @NonNull LinearLayout mContactLL, @NonNull LinearLayout mFileLL,
      @NonNull LinearLayout mPictureLL, @NonNull LinearLayout mRedPackageLL,
      @NonNull LinearLayout mVideoCallLL, @NonNull LinearLayout mVideoLL,
      @NonNull LinearLayout mVoiceCallLL) {
    this.rootView = rootView;
    this.chatMenuImages = chatMenuImages;
    this.chatMenuPhoto = chatMenuPhoto;
    this.mContactLL = mContactLL;
    this.mFileLL = mFileLL;
    this.mPictureLL = mPictureLL;
    this.mRedPackageLL = mRedPackageLL;
    this.mVideoCallLL = mVideoCallLL;
    this.mVideoLL = mVideoLL;
    this.mVoiceCallLL = mVoiceCallLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is this layout's own view; the parent, if given,
    // only lends layout params.
    View root = inflater.inflate(R.layout.chat_item_menu, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMenuBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves the first missing id here for the error
    // message.
    int id;
    missingId: {
      // The underscore ids map to camel-case fields, while the m-prefixed ids keep their names as
      // they stand.
      id = R.id.chat_menu_images;
      LinearLayout chatMenuImages = ViewBindings.findChildViewById(rootView, id);
      if (chatMenuImages == null) {
        break missingId;
      }

      id = R.id.chat_menu_photo;
      LinearLayout chatMenuPhoto = ViewBindings.findChildViewById(rootView, id);
      if (chatMenuPhoto == null) {
        break missingId;
      }

      id = R.id.mContactLL;
      LinearLayout mContactLL = ViewBindings.findChildViewById(rootView, id);
      if (mContactLL == null) {
        break missingId;
      }

      id = R.id.mFileLL;
      LinearLayout mFileLL = ViewBindings.findChildViewById(rootView, id);
      if (mFileLL == null) {
        break missingId;
      }

      id = R.id.mPictureLL;
      LinearLayout mPictureLL = ViewBindings.findChildViewById(rootView, id);
      if (mPictureLL == null) {
        break missingId;
      }

      id = R.id.mRedPackageLL;
      LinearLayout mRedPackageLL = ViewBindings.findChildViewById(rootView, id);
      if (mRedPackageLL == null) {
        break missingId;
      }

      id = R.id.mVideoCallLL;
      LinearLayout mVideoCallLL = ViewBindings.findChildViewById(rootView, id);
      if (mVideoCallLL == null) {
        break missingId;
      }

      id = R.id.mVideoLL;
      LinearLayout mVideoLL = ViewBindings.findChildViewById(rootView, id);
      if (mVideoLL == null) {
        break missingId;
      }

      id = R.id.mVoiceCallLL;
      LinearLayout mVoiceCallLL = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceCallLL == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout for the cast.
      return new ChatItemMenuBinding((LinearLayout) rootView, chatMenuImages, chatMenuPhoto,
          mContactLL, mFileLL, mPictureLL, mRedPackageLL, mVideoCallLL, mVideoLL, mVoiceCallLL);
    }
    // Example: if mRedPackageLL and mVideoLL are both absent, the block breaks at mRedPackageLL
    // first, so only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
