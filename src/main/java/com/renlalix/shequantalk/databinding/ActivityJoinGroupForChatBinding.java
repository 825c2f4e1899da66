/*
 * Binds the activity_join_group_for_chat layout, with a LinearLayout root and six required
 * children, to typed public fields. The children are an avatar, a description container with its
 * text, a name label, a button and a tips label. Callers reach it through either inflate overload
 * or by handing an inflated view to bind. bind resolves every child in turn and fails fast on the
 * first absent one, so a returned binding never holds a null field.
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

public final class ActivityJoinGroupForChatBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the same object that bind cast and stored.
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
  public final Button mJoinGroupBtn;

  @NonNull
  public final TextView mMyInviteTipsTV;

  private ActivityJoinGroupForChatBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mGroupAvaterIV, @NonNull LinearLayout mGroupDescContainerLL,
      @NonNull TextView mGroupDescTV, @NonNull TextView mGroupNameTV,
      @NonNull Button mJoinGroupBtn, @NonNull TextView mMyInviteTipsTV) {
    this.rootView = rootView;
    this.mGroupAvaterIV = mGroupAvaterIV;
    this.mGroupDescContainerLL = mGroupDescContainerLL;
    this.mGroupDescTV = mGroupDescTV;
    this.mGroupNameTV = mGroupNameTV;
    this.mJoinGroupBtn = mJoinGroupBtn;
    this.mMyInviteTipsTV = mMyInviteTipsTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinGroupForChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinGroupForChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here so the inflater returns the layout root itself, which is what
    // bind must receive. parent still supplies layout params. When attachToParent is true a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_join_group_for_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinGroupForChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in field order, and id tracks the current one. If mGroupAvaterIV and
      // mGroupDescContainerLL are found but mGroupDescTV is not, the loop breaks with id equal to
      // R.id.mGroupDescTV.
      id = R.id.mGroupAvaterIV;
      // The generic result is checked against the declared type at this assignment. A view that
      // carries this ID but is not a CircleImageView throws ClassCastException instead of yielding
      // null.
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

      id = R.id.mJoinGroupBtn;
      Button mJoinGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (mJoinGroupBtn == null) {
        break missingId;
      }

      id = R.id.mMyInviteTipsTV;
      TextView mMyInviteTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mMyInviteTipsTV == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityJoinGroupForChatBinding((LinearLayout) rootView, mGroupAvaterIV,
          mGroupDescContainerLL, mGroupDescTV, mGroupNameTV, mJoinGroupBtn, mMyInviteTipsTV);
    }
    // Only a break from the labeled block gets here. id names the first missing view, and it is
    // converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
