/*
 * Binds the friend-search screen, the largest layout here, with eight required child views. These
 * include a ShadowLayout from the app's widget package and several TextViews and LinearLayouts.
 * inflate expands R.layout.activity_search_friends and calls bind. bind looks up each view by ID
 * in declaration order and either builds the binding with all eight views or throws for the first
 * one missing. The root is exposed through getRoot as a LinearLayout.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.ShadowLayout;

/**
 * Immutable holder for the eight views plus the root. Callers get an instance only from inflate or
 * bind.
 */
public final class ActivitySearchFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancleTV;

  @NonNull
  public final LinearLayout mClear;

  @NonNull
  public final ShadowLayout mFriendsLayout;

  @NonNull
  public final RecyclerView mFriendsRCV;

  @NonNull
  public final LinearLayout mKeywordLayout;

  @NonNull
  public final EditText mSearchET;

  @NonNull
  public final TextView mSearchKeyword;

  @NonNull
  public final TextView mUserNotExist;

  private ActivitySearchFriendsBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancleTV,
      @NonNull LinearLayout mClear, @NonNull ShadowLayout mFriendsLayout,
      @NonNull RecyclerView mFriendsRCV, @NonNull LinearLayout mKeywordLayout,
      @NonNull EditText mSearchET, @NonNull TextView mSearchKeyword,
      @NonNull TextView mUserNotExist) {
    this.rootView = rootView;
    this.mCancleTV = mCancleTV;
    this.mClear = mClear;
    this.mFriendsLayout = mFriendsLayout;
    this.mFriendsRCV = mFriendsRCV;
    this.mKeywordLayout = mKeywordLayout;
    this.mSearchET = mSearchET;
    this.mSearchKeyword = mSearchKeyword;
    this.mUserNotExist = mUserNotExist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used only for layout parameters. Adding the view to it
    // happens below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFriendsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Lookups run in declaration order, and each one first records its ID in id. If several views
    // are missing, only the earliest in this sequence is reported.
    missingId: {
      id = R.id.mCancleTV;
      TextView mCancleTV = ViewBindings.findChildViewById(rootView, id);
      if (mCancleTV == null) {
        break missingId;
      }

      id = R.id.mClear;
      LinearLayout mClear = ViewBindings.findChildViewById(rootView, id);
      if (mClear == null) {
        break missingId;
      }

      id = R.id.mFriendsLayout;
      // findChildViewById is generic, so the result is cast to ShadowLayout on assignment. A view
      // with this ID but of another class throws ClassCastException here, not the missing-view
      // exception.
      ShadowLayout mFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsLayout == null) {
        break missingId;
      }

      id = R.id.mFriendsRCV;
      RecyclerView mFriendsRCV = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsRCV == null) {
        break missingId;
      }

      id = R.id.mKeywordLayout;
      LinearLayout mKeywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (mKeywordLayout == null) {
        break missingId;
      }

      id = R.id.mSearchET;
      EditText mSearchET = ViewBindings.findChildViewById(rootView, id);
      if (mSearchET == null) {
        break missingId;
      }

      id = R.id.mSearchKeyword;
      TextView mSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (mSearchKeyword == null) {
        break missingId;
      }

      id = R.id.mUserNotExist;
      TextView mUserNotExist = ViewBindings.findChildViewById(rootView, id);
      if (mUserNotExist == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null, so every field the constructor sets
      // is non-null.
      return new ActivitySearchFriendsBinding((LinearLayout) rootView, mCancleTV, mClear,
          mFriendsLayout, mFriendsRCV, mKeywordLayout, mSearchET, mSearchKeyword, mUserNotExist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view surfaces as a NullPointerException whose message ends with that view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
