/*
 * Wraps the activity_feedback_list layout, whose root is a RelativeLayout, with final typed
 * references to three child views. Callers either inflate, which creates the tree and then binds
 * it, or call bind on an existing root. Both routes end in the private constructor only when every
 * view is found.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested RelativeLayout found by id, separate from the root RelativeLayout kept in rootView.
   */
  @NonNull
  public final RelativeLayout mBottomContainerRL;

  @NonNull
  public final RecyclerView mFeedbackListRV;

  @NonNull
  public final TextView mPostNewFeedbackTV;

  private ActivityFeedbackListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mBottomContainerRL, @NonNull RecyclerView mFeedbackListRV,
      @NonNull TextView mPostNewFeedbackTV) {
    this.rootView = rootView;
    this.mBottomContainerRL = mBottomContainerRL;
    this.mFeedbackListRV = mFeedbackListRV;
    this.mPostNewFeedbackTV = mPostNewFeedbackTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take layout params from it,
    // while attachment is left to the explicit addView step.
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Three lookups run in order; the first one that returns null breaks out with id still set to
    // its resource id.
    missingId: {
      id = R.id.mBottomContainerRL;
      RelativeLayout mBottomContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mBottomContainerRL == null) {
        break missingId;
      }

      id = R.id.mFeedbackListRV;
      RecyclerView mFeedbackListRV = ViewBindings.findChildViewById(rootView, id);
      if (mFeedbackListRV == null) {
        break missingId;
      }

      id = R.id.mPostNewFeedbackTV;
      TextView mPostNewFeedbackTV = ViewBindings.findChildViewById(rootView, id);
      if (mPostNewFeedbackTV == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ActivityFeedbackListBinding((RelativeLayout) rootView, mBottomContainerRL,
          mFeedbackListRV, mPostNewFeedbackTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
