/*
 * Wraps the dialog_send_favorite_item layout in a holder that exposes eight required children of
 * its LinearLayout root, including an EditText and a CircleImageView from the app's widget
 * package. inflate builds the tree and calls bind. bind can also be called on an existing tree; it
 * looks each child up by ID and builds the holder only when all eight are present. Anything
 * missing ends in a NullPointerException carrying that child's resource name.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

public final class DialogSendFavoriteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelTV;

  @NonNull
  public final TextView mConfirm;

  @NonNull
  public final TextView mContactCardMessageTV;

  /**
   * Holds the EditText itself, so reading its text later gives what is currently typed, not a copy
   * taken at bind time.
   */
  @NonNull
  public final EditText mExtraTextMessageET;

  @NonNull
  public final ImageView mImageMsgIV;

  /**
   * Declared as the project's own CircleImageView, so the view under this ID in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final CircleImageView mTargetAvatarCIV;

  @NonNull
  public final TextView mTargetNameTV;

  @NonNull
  public final TextView mTextContentTV;

  private DialogSendFavoriteItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCancelTV, @NonNull TextView mConfirm,
      @NonNull TextView mContactCardMessageTV, @NonNull EditText mExtraTextMessageET,
      @NonNull ImageView mImageMsgIV, @NonNull CircleImageView mTargetAvatarCIV,
      @NonNull TextView mTargetNameTV, @NonNull TextView mTextContentTV) {
    this.rootView = rootView;
    this.mCancelTV = mCancelTV;
    this.mConfirm = mConfirm;
    this.mContactCardMessageTV = mContactCardMessageTV;
    this.mExtraTextMessageET = mExtraTextMessageET;
    this.mImageMsgIV = mImageMsgIV;
    this.mTargetAvatarCIV = mTargetAvatarCIV;
    this.mTargetNameTV = mTargetNameTV;
    this.mTextContentTV = mTextContentTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; adding it to a view tree is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. The parent, if any, only
    // decides which LayoutParams the root receives.
    View root = inflater.inflate(R.layout.dialog_send_favorite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendFavoriteItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.mCancelTV;
      TextView mCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTV == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      TextView mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mContactCardMessageTV;
      TextView mContactCardMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (mContactCardMessageTV == null) {
        break missingId;
      }

      id = R.id.mExtraTextMessageET;
      EditText mExtraTextMessageET = ViewBindings.findChildViewById(rootView, id);
      if (mExtraTextMessageET == null) {
        break missingId;
      }

      id = R.id.mImageMsgIV;
      ImageView mImageMsgIV = ViewBindings.findChildViewById(rootView, id);
      if (mImageMsgIV == null) {
        break missingId;
      }

      id = R.id.mTargetAvatarCIV;
      // The assignment casts to CircleImageView, so a different view class under this ID throws
      // ClassCastException rather than taking the missing-view path.
      CircleImageView mTargetAvatarCIV = ViewBindings.findChildViewById(rootView, id);
      if (mTargetAvatarCIV == null) {
        break missingId;
      }

      id = R.id.mTargetNameTV;
      TextView mTargetNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mTargetNameTV == null) {
        break missingId;
      }

      id = R.id.mTextContentTV;
      TextView mTextContentTV = ViewBindings.findChildViewById(rootView, id);
      if (mTextContentTV == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast here throws ClassCastException
      // if the root is not a LinearLayout.
      return new DialogSendFavoriteItemBinding((LinearLayout) rootView, mCancelTV, mConfirm,
          mContactCardMessageTV, mExtraTextMessageET, mImageMsgIV, mTargetAvatarCIV, mTargetNameTV,
          mTextContentTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
