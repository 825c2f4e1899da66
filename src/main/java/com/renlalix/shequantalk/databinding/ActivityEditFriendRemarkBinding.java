/*
 * Binds the activity_edit_friend_remark layout, a LinearLayout root that contains a LinearLayout,
 * mClear, and an EditText, mNickNameET. inflate builds the tree and passes it to bind, which finds
 * both children by ID in that order. A binding is returned only when both exist and stays fixed
 * after that.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityEditFriendRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mClear;

  @NonNull
  public final EditText mNickNameET;

  /**
   * Private, so instances come only from bind with both views already checked for null.
   */
  private ActivityEditFriendRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mClear, @NonNull EditText mNickNameET) {
    this.rootView = rootView;
    this.mClear = mClear;
    this.mNickNameET = mNickNameET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFriendRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's LayoutParams do not come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFriendRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; a non-null parent gives the root LayoutParams, and the add is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_edit_friend_remark, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFriendRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends either failed lookup to the error report with id set to that view;
    // if mClear is absent, mNickNameET is not searched for.
    missingId: {
      id = R.id.mClear;
      LinearLayout mClear = ViewBindings.findChildViewById(rootView, id);
      if (mClear == null) {
        break missingId;
      }

      id = R.id.mNickNameET;
      EditText mNickNameET = ViewBindings.findChildViewById(rootView, id);
      if (mNickNameET == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityEditFriendRemarkBinding((LinearLayout) rootView, mClear, mNickNameET);
    }
    // A missing view is reported as a NullPointerException, for example "Missing required view
    // with ID: com.renlalix.shequantalk:id/mClear".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
