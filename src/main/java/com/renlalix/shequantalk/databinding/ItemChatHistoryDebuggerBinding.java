/*
 * Wraps the item_chat_history_debugger layout, whose root is a ConstraintLayout rather than a
 * LinearLayout, around a single required text view. inflate creates the tree and passes it to
 * bind, which throws if mContentTV is absent, so an instance always holds both views.
 */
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

public final class ItemChatHistoryDebuggerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContentTV;

  private ItemChatHistoryDebuggerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mContentTV) {
    this.rootView = rootView;
    this.mContentTV = mContentTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHistoryDebuggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached only through addView after inflation, so a true attachToParent requires a
   * non-null parent.
   */
  @NonNull
  public static ItemChatHistoryDebuggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_history_debugger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any failure reports mContentTV's id, the only one checked. rootView must be a
   * ConstraintLayout, or the cast throws.
   */
  @NonNull
  public static ItemChatHistoryDebuggerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mContentTV;
      TextView mContentTV = ViewBindings.findChildViewById(rootView, id);
      if (mContentTV == null) {
        break missingId;
      }

      return new ItemChatHistoryDebuggerBinding((ConstraintLayout) rootView, mContentTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
