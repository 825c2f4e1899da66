/*
 * Binds the activity_test_friend_db layout to its LinearLayout root and one RecyclerView,
 * mFriendListRV. inflate builds the tree and bind finds the list below the root, returning the
 * binding or throwing if it is missing.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityTestFriendDbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mFriendListRV;

  private ActivityTestFriendDbBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mFriendListRV) {
    this.rootView = rootView;
    this.mFriendListRV = mFriendListRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestFriendDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestFriendDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the root joins parent only through addView when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_test_friend_db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestFriendDbBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure leaves id as R.id.mFriendListRV, so the error always names
    // that view.
    missingId: {
      id = R.id.mFriendListRV;
      RecyclerView mFriendListRV = ViewBindings.findChildViewById(rootView, id);
      if (mFriendListRV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; the list was searched among the root's descendants, not
      // the root itself.
      return new ActivityTestFriendDbBinding((LinearLayout) rootView, mFriendListRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
