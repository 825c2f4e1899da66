/*
 * Gives typed access to the tool_toolbar layout, whose top view is itself the Toolbar, so bind
 * does no id lookup and only checks and casts the root it is given.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.renlalix.shequantalk.R;

public final class ToolToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar mToolbar;

  private ToolToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar mToolbar) {
    this.rootView = rootView;
    this.mToolbar = mToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolToolbarBinding bind(@NonNull View rootView) {
    // The null check names the argument in the exception before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mToolbar and rootView are the same object; a root that is not a Toolbar throws
    // ClassCastException here.
    Toolbar mToolbar = (Toolbar) rootView;

    return new ToolToolbarBinding((Toolbar) rootView, mToolbar);
  }
}
