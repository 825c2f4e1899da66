/*
 * Gives typed, non-null access to the three children of the item_chat_notice layout, whose root is
 * a LinearLayout. The inflate overloads build the tree and pass it to bind. bind looks up each
 * child by id and constructs the binding only if all three exist, otherwise it throws with the
 * name of the first missing id.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ItemChatNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mChatNotifyContainerLL;

  @NonNull
  public final TextView mChatNotifyForwardTV;

  @NonNull
  public final TextView mChatNotifyTV;

  /**
   * Reached only from bind, after all three lookups returned non-null. The two TextView parameters
   * share a type, so swapping their order would still compile.
   */
  private ItemChatNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mChatNotifyContainerLL, @NonNull TextView mChatNotifyForwardTV,
      @NonNull TextView mChatNotifyTV) {
    this.rootView = rootView;
    this.mChatNotifyContainerLL = mChatNotifyContainerLL;
    this.mChatNotifyForwardTV = mChatNotifyForwardTV;
    this.mChatNotifyTV = mChatNotifyTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. When attachToParent is true,
    // the parent must be non-null because it is attached by parent.addView.
    View root = inflater.inflate(R.layout.item_chat_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in alphabetical order of id name. The first null breaks out with id naming that
    // view, and the code after the block builds the exception message from it.
    missingId: {
      id = R.id.mChatNotifyContainerLL;
      LinearLayout mChatNotifyContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mChatNotifyContainerLL == null) {
        break missingId;
      }

      id = R.id.mChatNotifyForwardTV;
      TextView mChatNotifyForwardTV = ViewBindings.findChildViewById(rootView, id);
      if (mChatNotifyForwardTV == null) {
        break missingId;
      }

      id = R.id.mChatNotifyTV;
      TextView mChatNotifyTV = ViewBindings.findChildViewById(rootView, id);
      if (mChatNotifyTV == null) {
        break missingId;
      }

      return new ItemChatNoticeBinding((LinearLayout) rootView, mChatNotifyContainerLL,
          mChatNotifyForwardTV, mChatNotifyTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
