/*
 * Wraps the activity_login_call layout, which exposes no child views, only its LinearLayout root.
 * inflate builds the tree and passes it to bind, which just checks the root for null and casts it.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlalix.shequantalk.R;

public final class ActivityLoginCallBinding implements ViewBinding {
  /**
   * The only view held; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  private ActivityLoginCallBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent only on request, so the layout's own root
    // reaches bind.
    View root = inflater.inflate(R.layout.activity_login_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCallBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation; without it, a null
    // root would pass the cast below and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new ActivityLoginCallBinding((LinearLayout) rootView);
  }
}
