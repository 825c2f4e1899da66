/*
 * Binds the single RecyclerView of the activity_group_member layout, whose root is a
 * RelativeLayout; inflate builds the tree and hands its root to bind, which either finds the list
 * and builds the object or throws with the missing id's resource name.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityGroupMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mGroupMemberRCV;

  /**
   * Private; bind is the only caller and passes a list it has already found.
   */
  private ActivityGroupMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mGroupMemberRCV) {
    this.rootView = rootView;
    this.mGroupMemberRCV = mGroupMemberRCV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own RelativeLayout, not
    // parent; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.mGroupMemberRCV;
      RecyclerView mGroupMemberRCV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupMemberRCV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even though the list itself
      // was found.
      return new ActivityGroupMemberBinding((RelativeLayout) rootView, mGroupMemberRCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
