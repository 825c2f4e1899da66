/*
 * Binds the four views of the activity_feedback_detail layout to typed final fields under a
 * LinearLayout root. inflate builds the tree and delegates to bind, which resolves each view by id
 * in a fixed order. The private constructor runs only once all four are found; otherwise bind
 * throws with the name of the first missing id.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mPicturesRV;

  /**
   * A LinearLayout child found by id, distinct from the root LinearLayout held in the private
   * rootView field.
   */
  @NonNull
  public final LinearLayout mReplyContainerLL;

  @NonNull
  public final TextView mReplyContentTV;

  @NonNull
  public final TextView mYourQuestionTV;

  private ActivityFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mPicturesRV, @NonNull LinearLayout mReplyContainerLL,
      @NonNull TextView mReplyContentTV, @NonNull TextView mYourQuestionTV) {
    this.rootView = rootView;
    this.mPicturesRV = mPicturesRV;
    this.mReplyContainerLL = mReplyContainerLL;
    this.mReplyContentTV = mReplyContentTV;
    this.mYourQuestionTV = mYourQuestionTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Checks run in field order. If both mReplyContentTV and mYourQuestionTV were absent, the
    // break happens at mReplyContentTV and only that id is reported.
    missingId: {
      id = R.id.mPicturesRV;
      RecyclerView mPicturesRV = ViewBindings.findChildViewById(rootView, id);
      if (mPicturesRV == null) {
        break missingId;
      }

      id = R.id.mReplyContainerLL;
      LinearLayout mReplyContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mReplyContainerLL == null) {
        break missingId;
      }

      id = R.id.mReplyContentTV;
      TextView mReplyContentTV = ViewBindings.findChildViewById(rootView, id);
      if (mReplyContentTV == null) {
        break missingId;
      }

      id = R.id.mYourQuestionTV;
      TextView mYourQuestionTV = ViewBindings.findChildViewById(rootView, id);
      if (mYourQuestionTV == null) {
        break missingId;
      }

      return new ActivityFeedbackDetailBinding((LinearLayout) rootView, mPicturesRV,
          mReplyContainerLL, mReplyContentTV, mYourQuestionTV);
    }
    // getResourceName converts the numeric id to its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
