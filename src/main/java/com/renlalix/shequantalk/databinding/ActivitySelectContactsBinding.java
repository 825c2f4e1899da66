/*
 * Binds the select-contacts screen. Unlike most bindings here, its root is a RelativeLayout.
 * inflate expands R.layout.activity_select_contacts and calls bind. bind resolves a LinearLayout,
 * a FastIndexView and a RecyclerView by ID and stores them with the root. A missing view stops the
 * binding with an exception naming it.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.FastIndexView;

/**
 * Holds the three child views and the RelativeLayout root. getRoot narrows its return type to
 * RelativeLayout.
 */
public final class ActivitySelectContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mContactsLetterLayout;

  @NonNull
  public final FastIndexView mContactsLetterView;

  @NonNull
  public final RecyclerView mContactsRcv;

  private ActivitySelectContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mContactsLetterLayout, @NonNull FastIndexView mContactsLetterView,
      @NonNull RecyclerView mContactsRcv) {
    this.rootView = rootView;
    this.mContactsLetterLayout = mContactsLetterLayout;
    this.mContactsLetterView = mContactsLetterView;
    this.mContactsRcv = mContactsRcv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_select_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContactsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Three lookups in order, each recording its ID first. If mContactsLetterView is the only one
    // absent, the break leaves R.id.mContactsLetterView in id.
    missingId: {
      id = R.id.mContactsLetterLayout;
      LinearLayout mContactsLetterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContactsLetterLayout == null) {
        break missingId;
      }

      id = R.id.mContactsLetterView;
      // The generic lookup is cast to FastIndexView on assignment, so a view of another class
      // under this ID throws ClassCastException.
      FastIndexView mContactsLetterView = ViewBindings.findChildViewById(rootView, id);
      if (mContactsLetterView == null) {
        break missingId;
      }

      id = R.id.mContactsRcv;
      RecyclerView mContactsRcv = ViewBindings.findChildViewById(rootView, id);
      if (mContactsRcv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivitySelectContactsBinding((RelativeLayout) rootView, mContactsLetterLayout,
          mContactsLetterView, mContactsRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name, found from the ID left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
