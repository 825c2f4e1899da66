/*
 * Collects the five required views of the activity_join_group layout, under a LinearLayout root,
 * into final fields. The inflate overloads create the view tree and pass its root to bind. bind
 * searches for mGroupAvaterIV, mGroupDescContainerLL, mGroupDescTV, mGroupNameTV and mJionGroupBtn
 * in that order and constructs the binding only if all exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

public final class ActivityJoinGroupBinding implements ViewBinding {
  /**
   * Layout root; all five view fields are found under it and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mGroupAvaterIV;

  @NonNull
  public final LinearLayout mGroupDescContainerLL;

  @NonNull
  public final TextView mGroupDescTV;

  @NonNull
  public final TextView mGroupNameTV;

  @NonNull
  public final Button mJionGroupBtn;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument for null.
   */
  private ActivityJoinGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mGroupAvaterIV, @NonNull LinearLayout mGroupDescContainerLL,
      @NonNull TextView mGroupDescTV, @NonNull TextView mGroupNameTV,
      @NonNull Button mJionGroupBtn) {
    this.rootView = rootView;
    this.mGroupAvaterIV = mGroupAvaterIV;
    this.mGroupDescContainerLL = mGroupDescContainerLL;
    this.mGroupDescTV = mGroupDescTV;
    this.mGroupNameTV = mGroupNameTV;
    this.mJionGroupBtn = mJionGroupBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached layout; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens on the next lines so the
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // The order of checks sets which id is reported. If mGroupDescTV and mJionGroupBtn are both
    // absent, mGroupAvaterIV and mGroupDescContainerLL are found, the break happens at
    // mGroupDescTV, and the message names it.
    missingId: {
      id = R.id.mGroupAvaterIV;
      CircleImageView mGroupAvaterIV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupAvaterIV == null) {
        break missingId;
      }

      id = R.id.mGroupDescContainerLL;
      LinearLayout mGroupDescContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mGroupDescContainerLL == null) {
        break missingId;
      }

      id = R.id.mGroupDescTV;
      TextView mGroupDescTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupDescTV == null) {
        break missingId;
      }

      id = R.id.mGroupNameTV;
      TextView mGroupNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNameTV == null) {
        break missingId;
      }

      id = R.id.mJionGroupBtn;
      Button mJionGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (mJionGroupBtn == null) {
        break missingId;
      }

      // All five locals are non-null here; the root cast requires a LinearLayout top element.
      return new ActivityJoinGroupBinding((LinearLayout) rootView, mGroupAvaterIV,
          mGroupDescContainerLL, mGroupDescTV, mGroupNameTV, mJionGroupBtn);
    }
    // Converts the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
