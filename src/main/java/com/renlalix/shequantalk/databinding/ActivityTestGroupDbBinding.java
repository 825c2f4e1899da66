/*
 * Binds the activity_test_group_db layout to its LinearLayout root and one RecyclerView. inflate
 * builds the tree and bind resolves the list, returning the binding or throwing when it is not
 * found.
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

public final class ActivityTestGroupDbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.mFriendListRV, the same id name the friend database layout uses; the lookup
   * stays within this binding's own tree.
   */
  @NonNull
  public final RecyclerView mFriendListRV;

  private ActivityTestGroupDbBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTestGroupDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestGroupDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; addView below attaches it only when
    // attachToParent is true, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_test_group_db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestGroupDbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, so any failure here reports R.id.mFriendListRV through the
      // throw below.
      id = R.id.mFriendListRV;
      RecyclerView mFriendListRV = ViewBindings.findChildViewById(rootView, id);
      if (mFriendListRV == null) {
        break missingId;
      }

      return new ActivityTestGroupDbBinding((LinearLayout) rootView, mFriendListRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
