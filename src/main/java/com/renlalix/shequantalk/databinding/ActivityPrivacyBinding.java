/*
 * Inflates the privacy layout and holds its LinearLayout root and the one required row,
 * mAddMeModeLL; a layout without that id makes bind throw a NullPointerException with the id's
 * resource name.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * Binding for R.layout.activity_privacy. The single row opens the add-me settings.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mAddMeModeLL;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mAddMeModeLL) {
    this.rootView = rootView;
    this.mAddMeModeLL = mAddMeModeLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only then added to parent when asked, so bind always
    // sees the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mAddMeModeLL;
      // findChildViewById searches the root's descendants for the id and gives null when none
      // matches, which sends control to the throw after the block.
      LinearLayout mAddMeModeLL = ViewBindings.findChildViewById(rootView, id);
      if (mAddMeModeLL == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding((LinearLayout) rootView, mAddMeModeLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
