/*
 * Gives typed access to the views of the activity_category_group_list layout, whose root must be a
 * RelativeLayout holding a CustomizedPullRecyclerView with id mGroupListRV. Both inflate overloads
 * end in bind, which looks that child up once and stores it in a final field, so callers read it
 * from the returned object instead of searching the tree again.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CustomizedPullRecyclerView;

public final class ActivityCategoryGroupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomizedPullRecyclerView mGroupListRV;

  private ActivityCategoryGroupListBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomizedPullRecyclerView mGroupListRV) {
    this.rootView = rootView;
    this.mGroupListRV = mGroupListRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; a non-null parent still
    // supplies layout params, and attaching is done below only on request. With attachToParent
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_category_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryGroupListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mGroupListRV;
      CustomizedPullRecyclerView mGroupListRV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupListRV == null) {
        break missingId;
      }

      return new ActivityCategoryGroupListBinding((RelativeLayout) rootView, mGroupListRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
