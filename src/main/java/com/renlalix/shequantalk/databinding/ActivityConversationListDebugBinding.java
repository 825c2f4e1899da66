package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * Typed reference to the single RecyclerView in activity_conversation_list_debug.
 */
public final class ActivityConversationListDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mConversationListRV;

  private ActivityConversationListDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mConversationListRV) {
    this.rootView = rootView;
    this.mConversationListRV = mConversationListRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationListDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationListDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_conversation_list_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationListDebugBinding bind(@NonNull View rootView) {
    // With one required view, a plain null check suffices, and no label is needed to track which
    // id failed.
    int id = R.id.mConversationListRV;
    RecyclerView mConversationListRV = ViewBindings.findChildViewById(rootView, id);
    if (mConversationListRV == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be a ConstraintLayout, or this cast throws.
    return new ActivityConversationListDebugBinding((ConstraintLayout) rootView,
        mConversationListRV);
  }
}
