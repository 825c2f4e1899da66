package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * Typed reference to the one button in activity_coroutine_debug.
 */
public final class ActivityCoroutineDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton mCoroutineBtn;

  private ActivityCoroutineDebugBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton mCoroutineBtn) {
    this.rootView = rootView;
    this.mCoroutineBtn = mCoroutineBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoroutineDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoroutineDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_coroutine_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoroutineDebugBinding bind(@NonNull View rootView) {
    int id = R.id.mCoroutineBtn;
    AppCompatButton mCoroutineBtn = ViewBindings.findChildViewById(rootView, id);
    // Throwing here instead of returning null keeps mCoroutineBtn non-null for callers.
    if (mCoroutineBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be the LinearLayout at the top of this layout, or the cast throws.
    return new ActivityCoroutineDebugBinding((LinearLayout) rootView, mCoroutineBtn);
  }
}
