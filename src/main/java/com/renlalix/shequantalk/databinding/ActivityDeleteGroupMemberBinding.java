/*
 * Gives typed access to the delete-group-member layout, a RelativeLayout root with a letter
 * container, a FastIndexView and a RecyclerView. inflate builds the tree and bind looks up the
 * three views in that order. bind calls the private constructor only when all three exist, and the
 * first missing view is reported by id in a NullPointerException. The binding keeps references
 * only and wires no listener between the index view and the list.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.FastIndexView;

/**
 * A view binding class for the layout file {@code activity_delete_group_member.xml}.
 */
public final class ActivityDeleteGroupMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * @hide
   */
  @NonNull
  public final LinearLayout mContactsLetterLayout;

  /**
   * @hide
   */
  @NonNull
  public final FastIndexView mContactsLetterView;

  /**
   * @hide
   */
  @NonNull
  public final RecyclerView mContactsRcv;

  /**
   * Only bind reaches this, so the three view fields are non-null on every instance.
   */
  private ActivityDeleteGroupMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mContactsLetterLayout, @NonNull FastIndexView mContactsLetterView,
      @NonNull RecyclerView mContactsRcv) {
    this.rootView = rootView;
    this.mContactsLetterLayout = mContactsLetterLayout;
    this.mContactsLetterView = mContactsLetterView;
    this.mContactsRcv = mContactsRcv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which needs the parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_delete_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteGroupMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If mContactsLetterLayout exists but mContactsLetterView does not, id remains
    // R.id.mContactsLetterView and the RecyclerView is never searched.
    missingId: {
      id = R.id.mContactsLetterLayout;
      LinearLayout mContactsLetterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContactsLetterLayout == null) {
        break missingId;
      }

      id = R.id.mContactsLetterView;
      // A view of another type under this id fails with a ClassCastException at this assignment
      // rather than as a null.
      FastIndexView mContactsLetterView = ViewBindings.findChildViewById(rootView, id);
      if (mContactsLetterView == null) {
        break missingId;
      }

      id = R.id.mContactsRcv;
      RecyclerView mContactsRcv = ViewBindings.findChildViewById(rootView, id);
      if (mContactsRcv == null) {
        break missingId;
      }

      // Casting assumes the layout's top element is a RelativeLayout.
      return new ActivityDeleteGroupMemberBinding((RelativeLayout) rootView, mContactsLetterLayout,
          mContactsLetterView, mContactsRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
