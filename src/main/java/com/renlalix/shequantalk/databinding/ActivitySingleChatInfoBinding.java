/*
 * Binds the single-chat info layout: a LinearLayout root with an avatar CircleImageView, two
 * RelativeLayout rows, three TextViews and a LinearLayout container. inflate builds the
 * activity_single_chat_info layout and passes it to bind, which looks up the seven children by ID
 * in a fixed order. bind returns an instance only when all seven are found; the first missing one
 * stops the search and is reported by resource name.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

public final class ActivitySingleChatInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mAvatarCIV;

  @NonNull
  public final RelativeLayout mClearHistoryRL;

  @NonNull
  public final RelativeLayout mHistoryRL;

  @NonNull
  public final TextView mMuteTV;

  @NonNull
  public final TextView mNicknameTV;

  @NonNull
  public final TextView mTopTV;

  @NonNull
  public final LinearLayout mUserInfoContainerLL;

  /**
   * Private; only bind calls it, after every argument has passed a null check.
   */
  private ActivitySingleChatInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mAvatarCIV, @NonNull RelativeLayout mClearHistoryRL,
      @NonNull RelativeLayout mHistoryRL, @NonNull TextView mMuteTV,
      @NonNull TextView mNicknameTV, @NonNull TextView mTopTV,
      @NonNull LinearLayout mUserInfoContainerLL) {
    this.rootView = rootView;
    this.mAvatarCIV = mAvatarCIV;
    this.mClearHistoryRL = mClearHistoryRL;
    this.mHistoryRL = mHistoryRL;
    this.mMuteTV = mMuteTV;
    this.mNicknameTV = mNicknameTV;
    this.mTopTV = mTopTV;
    this.mUserInfoContainerLL = mUserInfoContainerLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; the view is added to it separately below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_single_chat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleChatInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the view that failed; if
      // mAvatarCIV is found but mClearHistoryRL is not, the message names mClearHistoryRL and
      // later views are never looked up.
      id = R.id.mAvatarCIV;
      CircleImageView mAvatarCIV = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarCIV == null) {
        break missingId;
      }

      id = R.id.mClearHistoryRL;
      RelativeLayout mClearHistoryRL = ViewBindings.findChildViewById(rootView, id);
      if (mClearHistoryRL == null) {
        break missingId;
      }

      id = R.id.mHistoryRL;
      RelativeLayout mHistoryRL = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryRL == null) {
        break missingId;
      }

      id = R.id.mMuteTV;
      TextView mMuteTV = ViewBindings.findChildViewById(rootView, id);
      if (mMuteTV == null) {
        break missingId;
      }

      id = R.id.mNicknameTV;
      TextView mNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (mNicknameTV == null) {
        break missingId;
      }

      id = R.id.mTopTV;
      TextView mTopTV = ViewBindings.findChildViewById(rootView, id);
      if (mTopTV == null) {
        break missingId;
      }

      id = R.id.mUserInfoContainerLL;
      LinearLayout mUserInfoContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mUserInfoContainerLL == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException rather than the
      // missing-view message.
      return new ActivitySingleChatInfoBinding((LinearLayout) rootView, mAvatarCIV,
          mClearHistoryRL, mHistoryRL, mMuteTV, mNicknameTV, mTopTV, mUserInfoContainerLL);
    }
    // getResourceName maps the integer ID back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
