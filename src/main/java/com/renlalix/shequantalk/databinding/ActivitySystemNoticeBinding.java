/*
 * Gives typed access to the activity_system_notice layout, whose root is a RelativeLayout holding
 * a bottom container, a text view and the notice RecyclerView. inflate builds the tree and bind
 * resolves the three views in order, returning a binding only when all exist. getRoot returns that
 * RelativeLayout.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * 系统通知
 * */
public final class ActivitySystemNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mBottomContainerRL;

  @NonNull
  public final TextView mGetNewVersionAndroidTV;

  @NonNull
  public final RecyclerView mNoticeRV;

  private ActivitySystemNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mBottomContainerRL, @NonNull TextView mGetNewVersionAndroidTV,
      @NonNull RecyclerView mNoticeRV) {
    this.rootView = rootView;
    this.mBottomContainerRL = mBottomContainerRL;
    this.mGetNewVersionAndroidTV = mGetNewVersionAndroidTV;
    this.mNoticeRV = mNoticeRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the parent only supplies layout params; with attachToParent true the
    // root is added to parent afterwards, and a null parent then fails.
    View root = inflater.inflate(R.layout.activity_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a break id identifies the view that was
    // not found under the root.
    missingId: {
      id = R.id.mBottomContainerRL;
      RelativeLayout mBottomContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mBottomContainerRL == null) {
        break missingId;
      }

      id = R.id.mGetNewVersionAndroidTV;
      TextView mGetNewVersionAndroidTV = ViewBindings.findChildViewById(rootView, id);
      if (mGetNewVersionAndroidTV == null) {
        break missingId;
      }

      id = R.id.mNoticeRV;
      RecyclerView mNoticeRV = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeRV == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's type; a tree with another root
      // class throws ClassCastException.
      return new ActivitySystemNoticeBinding((RelativeLayout) rootView, mBottomContainerRL,
          mGetNewVersionAndroidTV, mNoticeRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
