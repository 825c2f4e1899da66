/*
 * Binds the activity_group_mute_member_list layout: a LinearLayout root holding a CheckBox, a
 * RecyclerView and a TextView. inflate builds the tree and defers to bind, which resolves the
 * three views by id in that order. It either returns a binding whose fields are all non-null or
 * throws, naming the first missing view.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityGroupMuteMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so its absence is reported before any other.
   */
  @NonNull
  public final CheckBox mMuteAllCB;

  @NonNull
  public final RecyclerView mMuteListRV;

  @NonNull
  public final TextView mMuteMemberCountTipsTV;

  /**
   * Private: bind is the only caller, and it passes only non-null views.
   */
  private ActivityGroupMuteMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox mMuteAllCB, @NonNull RecyclerView mMuteListRV,
      @NonNull TextView mMuteMemberCountTipsTV) {
    this.rootView = rootView;
    this.mMuteAllCB = mMuteAllCB;
    this.mMuteListRV = mMuteListRV;
    this.mMuteMemberCountTipsTV = mMuteMemberCountTipsTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMuteMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMuteMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attachment happens only through the explicit addView
    // call when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_mute_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMuteMemberListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.mMuteAllCB;
      CheckBox mMuteAllCB = ViewBindings.findChildViewById(rootView, id);
      if (mMuteAllCB == null) {
        break missingId;
      }

      id = R.id.mMuteListRV;
      RecyclerView mMuteListRV = ViewBindings.findChildViewById(rootView, id);
      if (mMuteListRV == null) {
        break missingId;
      }

      id = R.id.mMuteMemberCountTipsTV;
      TextView mMuteMemberCountTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mMuteMemberCountTipsTV == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point. The root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityGroupMuteMemberListBinding((LinearLayout) rootView, mMuteAllCB,
          mMuteListRV, mMuteMemberCountTipsTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
