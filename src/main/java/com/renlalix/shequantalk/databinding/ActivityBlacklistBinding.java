/*
 * Inflates activity_blacklist and binds its single required RecyclerView to a public final field
 * on a RelativeLayout root. With only one view to find, bind needs no labeled block. It looks the
 * id up once and throws straight away if nothing under the root carries it.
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

public final class ActivityBlacklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mBlackListRCV;

  private ActivityBlacklistBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mBlackListRCV) {
    this.rootView = rootView;
    this.mBlackListRCV = mBlackListRCV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root itself. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistBinding bind(@NonNull View rootView) {
    int id = R.id.mBlackListRCV;
    RecyclerView mBlackListRCV = ViewBindings.findChildViewById(rootView, id);
    if (mBlackListRCV == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the RecyclerView was found; the root element must be a RelativeLayout or
    // the cast throws.
    return new ActivityBlacklistBinding((RelativeLayout) rootView, mBlackListRCV);
  }
}
