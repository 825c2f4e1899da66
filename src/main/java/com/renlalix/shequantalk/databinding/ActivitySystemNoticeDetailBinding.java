/*
 * Binds the activity_system_notice_detail layout to two TextViews for the notice title and body,
 * with a LinearLayout root. inflate creates the tree and passes it to bind, which resolves the
 * detail view then the title view and throws on the first one missing.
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

/**
 * 系统通知详情
 * */
public final class ActivitySystemNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mNoticeDetailTV;

  @NonNull
  public final TextView mNoticeTitleTV;

  private ActivitySystemNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mNoticeDetailTV, @NonNull TextView mNoticeTitleTV) {
    this.rootView = rootView;
    this.mNoticeDetailTV = mNoticeDetailTV;
    this.mNoticeTitleTV = mNoticeTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNoticeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups: if mNoticeDetailTV is found but mNoticeTitleTV is not, id is
    // R.id.mNoticeTitleTV when the break reaches the throw.
    missingId: {
      id = R.id.mNoticeDetailTV;
      TextView mNoticeDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeDetailTV == null) {
        break missingId;
      }

      id = R.id.mNoticeTitleTV;
      TextView mNoticeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeTitleTV == null) {
        break missingId;
      }

      // Constructor arguments follow lookup order, detail then title; the root cast expects a
      // LinearLayout.
      return new ActivitySystemNoticeDetailBinding((LinearLayout) rootView, mNoticeDetailTV,
          mNoticeTitleTV);
    }
    // getResourceName resolves the id against the root's resources so the NullPointerException
    // text carries a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
