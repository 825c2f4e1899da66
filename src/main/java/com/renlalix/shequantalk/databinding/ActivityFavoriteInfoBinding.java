/*
 * Binds the activity_favorite_info layout, rooted at a LinearLayout, to six child views: a
 * TextView, a RecyclerView, a SwipeRefreshLayout, a RelativeLayout, an EditText and a
 * LinearLayout. inflate creates the tree and hands the root to bind. bind looks the views up by
 * id, stops at the first one absent and throws a NullPointerException naming it. Only when all six
 * are present does it build the binding through the private constructor.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityFavoriteInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelTV;

  @NonNull
  public final RecyclerView mFavoriteRCV;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final RelativeLayout mSearchContentLayout;

  @NonNull
  public final EditText mSearchET;

  @NonNull
  public final LinearLayout mSearchLayout;

  /**
   * rootView and mSearchLayout are both LinearLayouts, so the argument order in bind's final call
   * must match this signature or the two would be silently swapped.
   */
  private ActivityFavoriteInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancelTV,
      @NonNull RecyclerView mFavoriteRCV, @NonNull SwipeRefreshLayout mRefreshLayout,
      @NonNull RelativeLayout mSearchContentLayout, @NonNull EditText mSearchET,
      @NonNull LinearLayout mSearchLayout) {
    this.rootView = rootView;
    this.mCancelTV = mCancelTV;
    this.mFavoriteRCV = mFavoriteRCV;
    this.mRefreshLayout = mRefreshLayout;
    this.mSearchContentLayout = mSearchContentLayout;
    this.mSearchET = mSearchET;
    this.mSearchLayout = mSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent; the manual addView below then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_favorite_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go from mCancelTV to mSearchLayout as written. If mFavoriteRCV and mSearchET are
      // both missing, only mFavoriteRCV appears in the exception.
      id = R.id.mCancelTV;
      TextView mCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTV == null) {
        break missingId;
      }

      id = R.id.mFavoriteRCV;
      RecyclerView mFavoriteRCV = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteRCV == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      // The declared SwipeRefreshLayout type fixes the cast, so a view with this id of another
      // class throws ClassCastException here rather than being treated as missing.
      SwipeRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mSearchContentLayout;
      RelativeLayout mSearchContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchContentLayout == null) {
        break missingId;
      }

      id = R.id.mSearchET;
      EditText mSearchET = ViewBindings.findChildViewById(rootView, id);
      if (mSearchET == null) {
        break missingId;
      }

      id = R.id.mSearchLayout;
      LinearLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after all six views are found, so a wrongly typed
      // root is detected last.
      return new ActivityFavoriteInfoBinding((LinearLayout) rootView, mCancelTV, mFavoriteRCV,
          mRefreshLayout, mSearchContentLayout, mSearchET, mSearchLayout);
    }
    // Produces the full resource name, for example "com.renlalix.shequantalk:id/mSearchET", so the
    // error names the view rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
