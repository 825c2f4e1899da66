/*
 * Holds typed references to the views of the activity_history_search_result layout, so callers
 * reach them without their own id lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind finds the five required children by id and builds an instance through the
 * private constructor only when all five are present. The first absent id stops the lookup and
 * raises a NullPointerException naming that resource, so no instance ever holds a null view field.
 * The root is cast to LinearLayout, so the layout's top element must be one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityHistorySearchResultBinding implements ViewBinding {
  /**
   * Top element of the inflated layout; getRoot returns it so the host can place the whole layout
   * on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancleTV;

  @NonNull
  public final LinearLayout mClear;

  @NonNull
  public final RecyclerView mMessageListRV;

  @NonNull
  public final EditText mSearchET;

  @NonNull
  public final RelativeLayout mSearchInputRL;

  private ActivityHistorySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCancleTV, @NonNull LinearLayout mClear,
      @NonNull RecyclerView mMessageListRV, @NonNull EditText mSearchET,
      @NonNull RelativeLayout mSearchInputRL) {
    this.rootView = rootView;
    this.mCancleTV = mCancleTV;
    this.mClear = mClear;
    this.mMessageListRV = mMessageListRV;
    this.mSearchET = mSearchET;
    this.mSearchInputRL = mSearchInputRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistorySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params for, and the
    // caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistorySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. Inflating with true
    // would return the parent instead of the new root, which bind could not use. Passing parent
    // still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_history_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistorySearchResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in declaration order, so when several ids are absent the error names the first
    // one. For example, with both mClear and mSearchET missing, the break happens at mClear and
    // mSearchET is never looked up.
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

      id = R.id.mMessageListRV;
      RecyclerView mMessageListRV = ViewBindings.findChildViewById(rootView, id);
      if (mMessageListRV == null) {
        break missingId;
      }

      id = R.id.mSearchET;
      EditText mSearchET = ViewBindings.findChildViewById(rootView, id);
      if (mSearchET == null) {
        break missingId;
      }

      id = R.id.mSearchInputRL;
      RelativeLayout mSearchInputRL = ViewBindings.findChildViewById(rootView, id);
      if (mSearchInputRL == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the cast assumes the bound view itself is
      // the layout's LinearLayout root.
      return new ActivityHistorySearchResultBinding((LinearLayout) rootView, mCancleTV, mClear,
          mMessageListRV, mSearchET, mSearchInputRL);
    }
    // Turns the int id back into its full package:type/entry resource name, so the message
    // identifies the view, for example ending in id/mCancleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
