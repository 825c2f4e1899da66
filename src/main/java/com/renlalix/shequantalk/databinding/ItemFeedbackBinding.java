package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * Binding for item_feedback. The field types, not the name suffixes, fix what each view must be:
 * mReplyIconTV has to be an ImageView.
 */
@SuppressWarnings("all")
public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mQuestionTimeTV;

  @NonNull
  public final TextView mQuestionTitleTv;

  @NonNull
  public final ImageView mReplyIconTV;

  @NonNull
  public final LinearLayout mWholeQuestionContainerLL;

  private ItemFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView mQuestionTimeTV,
      @NonNull TextView mQuestionTitleTv, @NonNull ImageView mReplyIconTV,
      @NonNull LinearLayout mWholeQuestionContainerLL) {
    this.rootView = rootView;
    this.mQuestionTimeTV = mQuestionTimeTV;
    this.mQuestionTitleTv = mQuestionTitleTv;
    this.mReplyIconTV = mReplyIconTV;
    this.mWholeQuestionContainerLL = mWholeQuestionContainerLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is left to the check below, so the root
    // is added once at most.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first id not found, and the exception names that id with its full
    // resource name.
    missingId: {
      id = R.id.mQuestionTimeTV;
      TextView mQuestionTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mQuestionTimeTV == null) {
        break missingId;
      }

      id = R.id.mQuestionTitleTv;
      TextView mQuestionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mQuestionTitleTv == null) {
        break missingId;
      }

      id = R.id.mReplyIconTV;
      ImageView mReplyIconTV = ViewBindings.findChildViewById(rootView, id);
      if (mReplyIconTV == null) {
        break missingId;
      }

      id = R.id.mWholeQuestionContainerLL;
      LinearLayout mWholeQuestionContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mWholeQuestionContainerLL == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ItemFeedbackBinding((LinearLayout) rootView, mQuestionTimeTV, mQuestionTitleTv,
          mReplyIconTV, mWholeQuestionContainerLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
