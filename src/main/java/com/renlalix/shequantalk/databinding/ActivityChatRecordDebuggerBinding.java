package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * Typed references to the views of activity_chat_record_debugger, resolved once in bind and fixed
 * afterwards.
 */
public final class ActivityChatRecordDebuggerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mChatHistoryRV;

  @NonNull
  public final TextView mTargetNameTV;

  @NonNull
  public final TextView mTargetTypeTV;

  private ActivityChatRecordDebuggerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mChatHistoryRV, @NonNull TextView mTargetNameTV,
      @NonNull TextView mTargetTypeTV) {
    this.rootView = rootView;
    this.mChatHistoryRV = mChatHistoryRV;
    this.mTargetNameTV = mTargetNameTV;
    this.mTargetTypeTV = mTargetTypeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRecordDebuggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRecordDebuggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_record_debugger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout top view, or the final cast throws.
   */
  @NonNull
  public static ActivityChatRecordDebuggerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break reports the first missing id in listed order.
    missingId: {
      id = R.id.mChatHistoryRV;
      RecyclerView mChatHistoryRV = ViewBindings.findChildViewById(rootView, id);
      if (mChatHistoryRV == null) {
        break missingId;
      }

      id = R.id.mTargetNameTV;
      TextView mTargetNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mTargetNameTV == null) {
        break missingId;
      }

      id = R.id.mTargetTypeTV;
      TextView mTargetTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (mTargetTypeTV == null) {
        break missingId;
      }

      return new ActivityChatRecordDebuggerBinding((ConstraintLayout) rootView, mChatHistoryRV,
          mTargetNameTV, mTargetTypeTV);
    }
    // Failing here keeps all three fields non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
