/*
 * Binds the activity_my_qr_code layout, whose root is a ConstraintLayout. The six required
 * children are three text labels, a CircleImageView avatar, a LinearLayout container and an
 * ImageView. Both inflate overloads inflate the layout and pass the result to bind. bind looks up
 * each child and either builds the object through the private constructor or throws naming the
 * first ID it could not find. No state is shared beyond these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

public final class ActivityMyQrCodeBinding implements ViewBinding {
  /**
   * Stored after a cast in bind and returned as a ConstraintLayout by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mAddMeTipsTV;

  @NonNull
  public final TextView mMyAccountIDTV;

  @NonNull
  public final CircleImageView mMyAvatarIV;

  @NonNull
  public final TextView mMyNicknameTV;

  @NonNull
  public final LinearLayout mNoOpenTipsContainerLL;

  @NonNull
  public final ImageView mQrCodeView;

  private ActivityMyQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mAddMeTipsTV, @NonNull TextView mMyAccountIDTV,
      @NonNull CircleImageView mMyAvatarIV, @NonNull TextView mMyNicknameTV,
      @NonNull LinearLayout mNoOpenTipsContainerLL, @NonNull ImageView mQrCodeView) {
    this.rootView = rootView;
    this.mAddMeTipsTV = mAddMeTipsTV;
    this.mMyAccountIDTV = mMyAccountIDTV;
    this.mMyAvatarIV = mMyAvatarIV;
    this.mMyNicknameTV = mMyNicknameTV;
    this.mNoOpenTipsContainerLL = mNoOpenTipsContainerLL;
    this.mQrCodeView = mQrCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the ConstraintLayout itself rather than
    // parent. A caller passing attachToParent true must also pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_my_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup. After a break, id identifies the first missing
      // child. For example, with mAddMeTipsTV and mMyAccountIDTV present but mMyAvatarIV absent,
      // the error reports mMyAvatarIV.
      id = R.id.mAddMeTipsTV;
      TextView mAddMeTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mAddMeTipsTV == null) {
        break missingId;
      }

      id = R.id.mMyAccountIDTV;
      TextView mMyAccountIDTV = ViewBindings.findChildViewById(rootView, id);
      if (mMyAccountIDTV == null) {
        break missingId;
      }

      id = R.id.mMyAvatarIV;
      // The assignment checks the found view's class. An ID match on something other than a
      // CircleImageView throws ClassCastException.
      CircleImageView mMyAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (mMyAvatarIV == null) {
        break missingId;
      }

      id = R.id.mMyNicknameTV;
      TextView mMyNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (mMyNicknameTV == null) {
        break missingId;
      }

      id = R.id.mNoOpenTipsContainerLL;
      LinearLayout mNoOpenTipsContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mNoOpenTipsContainerLL == null) {
        break missingId;
      }

      id = R.id.mQrCodeView;
      // mQrCodeView is typed as a plain ImageView, so any ImageView subclass with this ID is
      // accepted.
      ImageView mQrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (mQrCodeView == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a ConstraintLayout; otherwise this cast throws.
      return new ActivityMyQrCodeBinding((ConstraintLayout) rootView, mAddMeTipsTV, mMyAccountIDTV,
          mMyAvatarIV, mMyNicknameTV, mNoOpenTipsContainerLL, mQrCodeView);
    }
    // The integer ID is resolved to its resource name so the NullPointerException says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
