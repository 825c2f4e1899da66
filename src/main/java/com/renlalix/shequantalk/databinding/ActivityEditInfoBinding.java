/*
 * Binds the activity_edit_info layout, rooted at a LinearLayout, to seven child views, among them
 * a CircleImageView, an EditText, a RelativeLayout and two TextViews. inflate creates the view
 * tree and passes its root to bind. bind checks each id in turn and builds the binding through the
 * private constructor only when every view is present. The first missing view ends the search and
 * produces a NullPointerException carrying that view's resource name.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mAvatarIV;

  @NonNull
  public final ImageView mBackIV;

  @NonNull
  public final RelativeLayout mBackLayout;

  @NonNull
  public final LinearLayout mClearBtn;

  @NonNull
  public final EditText mNicknameET;

  @NonNull
  public final TextView mSaveBtn;

  @NonNull
  public final TextView mUploadAvatarTipsTV;

  /**
   * Arguments must arrive in the order bind passes them. mSaveBtn and mUploadAvatarTipsTV share
   * the TextView type, so swapping them would compile but wire the wrong views.
   */
  private ActivityEditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mAvatarIV, @NonNull ImageView mBackIV,
      @NonNull RelativeLayout mBackLayout, @NonNull LinearLayout mClearBtn,
      @NonNull EditText mNicknameET, @NonNull TextView mSaveBtn,
      @NonNull TextView mUploadAvatarTipsTV) {
    this.rootView = rootView;
    this.mAvatarIV = mAvatarIV;
    this.mBackIV = mBackIV;
    this.mBackLayout = mBackLayout;
    this.mClearBtn = mClearBtn;
    this.mNicknameET = mNicknameET;
    this.mSaveBtn = mSaveBtn;
    this.mUploadAvatarTipsTV = mUploadAvatarTipsTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays unattached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent; attaching
    // is then done by hand, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order is mAvatarIV, mBackIV, mBackLayout, mClearBtn, mNicknameET, mSaveBtn,
      // mUploadAvatarTipsTV. If both mBackIV and mSaveBtn are absent, only mBackIV is named.
      id = R.id.mAvatarIV;
      // A null result means no view with this id exists under rootView. A view with the id but of
      // another class fails at this assignment with ClassCastException instead.
      CircleImageView mAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIV == null) {
        break missingId;
      }

      id = R.id.mBackIV;
      ImageView mBackIV = ViewBindings.findChildViewById(rootView, id);
      if (mBackIV == null) {
        break missingId;
      }

      id = R.id.mBackLayout;
      RelativeLayout mBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBackLayout == null) {
        break missingId;
      }

      id = R.id.mClearBtn;
      LinearLayout mClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (mClearBtn == null) {
        break missingId;
      }

      id = R.id.mNicknameET;
      EditText mNicknameET = ViewBindings.findChildViewById(rootView, id);
      if (mNicknameET == null) {
        break missingId;
      }

      id = R.id.mSaveBtn;
      TextView mSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSaveBtn == null) {
        break missingId;
      }

      id = R.id.mUploadAvatarTipsTV;
      TextView mUploadAvatarTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mUploadAvatarTipsTV == null) {
        break missingId;
      }

      // The root cast comes only after all seven lookups succeed, so a non-LinearLayout root fails
      // with ClassCastException rather than a missing-view message.
      return new ActivityEditInfoBinding((LinearLayout) rootView, mAvatarIV, mBackIV, mBackLayout,
          mClearBtn, mNicknameET, mSaveBtn, mUploadAvatarTipsTV);
    }
    // For example, a missing mBackLayout yields the name "com.renlalix.shequantalk:id/mBackLayout"
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
