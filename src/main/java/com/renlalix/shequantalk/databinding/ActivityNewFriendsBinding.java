/*
 * Gives typed access to the new-friends layout: a root RelativeLayout and its RecyclerView,
 * mNewFriendsRCV. The inflate overloads create the tree from the layout resource and pass it to
 * bind, which finds the list by id before constructing the instance. A failed lookup throws
 * NullPointerException naming the missing resource, so no half-filled instance is ever returned.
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

public final class ActivityNewFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mNewFriendsRCV;

  private ActivityNewFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mNewFriendsRCV) {
    this.rootView = rootView;
    this.mNewFriendsRCV = mNewFriendsRCV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own top view. The manual addView
    // attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mNewFriendsRCV;
      RecyclerView mNewFriendsRCV = ViewBindings.findChildViewById(rootView, id);
      if (mNewFriendsRCV == null) {
        break missingId;
      }

      // Unlike the LinearLayout-based bindings, this layout's root must be a RelativeLayout, or
      // the cast throws.
      return new ActivityNewFriendsBinding((RelativeLayout) rootView, mNewFriendsRCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
