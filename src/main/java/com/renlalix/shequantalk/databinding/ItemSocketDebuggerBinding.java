/*
 * Binds the item_socket_debugger layout, a LinearLayout root with two TextViews, to typed fields.
 * inflate creates the view and hands it to bind, which finds both TextViews by ID and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class ItemSocketDebuggerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCreateTimeTV;

  @NonNull
  public final TextView mLoggerInfoTV;

  /**
   * Private; bind is the only caller, and it passes views it has already found.
   */
  private ItemSocketDebuggerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCreateTimeTV, @NonNull TextView mLoggerInfoTV) {
    this.rootView = rootView;
    this.mCreateTimeTV = mCreateTimeTV;
    this.mLoggerInfoTV = mLoggerInfoTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocketDebuggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocketDebuggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters here; adding the view to it is
    // left to the next step.
    View root = inflater.inflate(R.layout.item_socket_debugger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocketDebuggerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.mCreateTimeTV;
      TextView mCreateTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mCreateTimeTV == null) {
        break missingId;
      }

      // Reached only if mCreateTimeTV was found; if both views are missing, mCreateTimeTV is the
      // ID in the message.
      id = R.id.mLoggerInfoTV;
      TextView mLoggerInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (mLoggerInfoTV == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ItemSocketDebuggerBinding((LinearLayout) rootView, mCreateTimeTV, mLoggerInfoTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
