/*
 * Inflates the about-us layout and holds its LinearLayout root and two required LinearLayout rows
 * found by id; bind throws a NullPointerException naming the first id it cannot find.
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
 * Binding for R.layout.activity_about_us. Both rows open a page from the system config.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mPrivateLL;

  @NonNull
  public final LinearLayout mUserDetailLL;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mPrivateLL,
      @NonNull LinearLayout mUserDetailLL) {
    this.rootView = rootView;
    this.mPrivateLL = mPrivateLL;
    this.mUserDetailLL = mUserDetailLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the layout's own root for bind; asking to
    // attach with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves the block early on a miss, and id still holds that lookup's id, so the
    // message below names the right view; mPrivateLL is checked before mUserDetailLL.
    missingId: {
      id = R.id.mPrivateLL;
      LinearLayout mPrivateLL = ViewBindings.findChildViewById(rootView, id);
      if (mPrivateLL == null) {
        break missingId;
      }

      id = R.id.mUserDetailLL;
      LinearLayout mUserDetailLL = ViewBindings.findChildViewById(rootView, id);
      if (mUserDetailLL == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, mPrivateLL, mUserDetailLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
