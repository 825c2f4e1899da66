/*
 * Binds the fragment_dialog_custom layout, whose only exposed view is its root LinearLayout, so
 * bind performs no child lookups and just wraps the inflated root.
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

public final class FragmentDialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDialogFragment;

  private FragmentDialogCustomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialogFragment) {
    this.rootView = rootView;
    this.llDialogFragment = llDialogFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCustomBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast are the only failure paths; a null argument
    // throws here before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llDialogFragment is the root itself, so getRoot() and this field return the same
    // LinearLayout instance.
    LinearLayout llDialogFragment = (LinearLayout) rootView;

    // A root of another type fails this cast with ClassCastException.
    return new FragmentDialogCustomBinding((LinearLayout) rootView, llDialogFragment);
  }
}
