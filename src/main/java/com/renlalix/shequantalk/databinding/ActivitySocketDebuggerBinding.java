/*
 * Binds the socket debugger layout, which holds a FloatingActionButton at mClearFAC and a
 * RecyclerView at mLogRV under a RelativeLayout root. inflate builds activity_socket_debugger and
 * hands it to bind, which returns an instance only when both views are found and otherwise throws,
 * naming the missing one.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivitySocketDebuggerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton mClearFAC;

  @NonNull
  public final RecyclerView mLogRV;

  /**
   * Private; only bind calls it, with views it has null-checked.
   */
  private ActivitySocketDebuggerBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton mClearFAC, @NonNull RecyclerView mLogRV) {
    this.rootView = rootView;
    this.mClearFAC = mClearFAC;
    this.mLogRV = mLogRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocketDebuggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocketDebuggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is done below, and only a non-null parent
    // can take attachToParent true.
    View root = inflater.inflate(R.layout.activity_socket_debugger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocketDebuggerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // mClearFAC is looked up first, so if both views are missing the message names mClearFAC.
      id = R.id.mClearFAC;
      FloatingActionButton mClearFAC = ViewBindings.findChildViewById(rootView, id);
      if (mClearFAC == null) {
        break missingId;
      }

      id = R.id.mLogRV;
      RecyclerView mLogRV = ViewBindings.findChildViewById(rootView, id);
      if (mLogRV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivitySocketDebuggerBinding((RelativeLayout) rootView, mClearFAC, mLogRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
