package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * Holds the views of item_conversation_list_debug as fields, so callers do not look them up by id.
 * All four views are required, so every field is non-null once an instance exists.
 */
@SuppressWarnings("all")
public final class ItemConversationListDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mAllMessageCountTV;

  @NonNull
  public final TextView mConversationTitleTV;

  @NonNull
  public final TextView mSendTestMessageTV;

  @NonNull
  public final TextView mUnReadCountTV;

  private ItemConversationListDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mAllMessageCountTV, @NonNull TextView mConversationTitleTV,
      @NonNull TextView mSendTestMessageTV, @NonNull TextView mUnReadCountTV) {
    this.rootView = rootView;
    this.mAllMessageCountTV = mAllMessageCountTV;
    this.mConversationTitleTV = mConversationTitleTV;
    this.mSendTestMessageTV = mSendTestMessageTV;
    this.mUnReadCountTV = mUnReadCountTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationListDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationListDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is done
    // below, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_conversation_list_debug, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationListDebugBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup. If one fails, the message names the first view
    // missing in this order.
    missingId: {
      id = R.id.mAllMessageCountTV;
      TextView mAllMessageCountTV = ViewBindings.findChildViewById(rootView, id);
      if (mAllMessageCountTV == null) {
        break missingId;
      }

      id = R.id.mConversationTitleTV;
      TextView mConversationTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (mConversationTitleTV == null) {
        break missingId;
      }

      id = R.id.mSendTestMessageTV;
      TextView mSendTestMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (mSendTestMessageTV == null) {
        break missingId;
      }

      id = R.id.mUnReadCountTV;
      TextView mUnReadCountTV = ViewBindings.findChildViewById(rootView, id);
      if (mUnReadCountTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException.
      return new ItemConversationListDebugBinding((ConstraintLayout) rootView, mAllMessageCountTV,
          mConversationTitleTV, mSendTestMessageTV, mUnReadCountTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
