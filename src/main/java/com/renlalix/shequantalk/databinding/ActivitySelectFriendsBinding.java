/*
 * Binds the friend-selection screen. inflate expands R.layout.activity_select_friends, and bind
 * finds four child views by ID: a TextView, a LinearLayout, a RecyclerView and an EditText. The
 * binding is built only when all four resolve; otherwise bind throws, naming the first view that
 * is missing.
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

/**
 * Wraps one view tree with final references to its four required children and the root.
 */
public final class ActivitySelectFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancleTV;

  @NonNull
  public final LinearLayout mClear;

  @NonNull
  public final RecyclerView mFriendsRCV;

  @NonNull
  public final EditText mSearchET;

  private ActivitySelectFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCancleTV, @NonNull LinearLayout mClear,
      @NonNull RecyclerView mFriendsRCV, @NonNull EditText mSearchET) {
    this.rootView = rootView;
    this.mCancleTV = mCancleTV;
    this.mClear = mClear;
    this.mFriendsRCV = mFriendsRCV;
    this.mSearchET = mSearchET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the view is created but not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, addView on the next line does
    // it, with layout parameters already taken from parent.
    View root = inflater.inflate(R.layout.activity_select_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFriendsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // If more than one view is missing, only the first in this order is reported. For example, a
    // tree lacking both mClear and mFriendsRCV fails with mClear.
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

      id = R.id.mFriendsRCV;
      RecyclerView mFriendsRCV = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsRCV == null) {
        break missingId;
      }

      id = R.id.mSearchET;
      EditText mSearchET = ViewBindings.findChildViewById(rootView, id);
      if (mSearchET == null) {
        break missingId;
      }

      // All four children are non-null when this line runs; the root cast needs a LinearLayout.
      return new ActivitySelectFriendsBinding((LinearLayout) rootView, mCancleTV, mClear,
          mFriendsRCV, mSearchET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the integer ID into its resource name so the message is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
