/*
 * Holds typed, final references to the views of the activity_delete_group_white_member layout: a
 * LinearLayout root with a LinearLayout, a FastIndexView, a RecyclerView, an EditText and a
 * TextView inside. The inflate overloads create the tree and pass it to bind. bind finds each
 * child by ID and either calls the private constructor or throws when one is missing. So a binding
 * object always has all five views, set once.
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
import com.renlalix.shequantalk.widget.FastIndexView;

public final class ActivityDeleteGroupWhiteMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mContactsLetterLayout;

  @NonNull
  public final FastIndexView mContactsLetterView;

  @NonNull
  public final RecyclerView mContactsRcv;

  @NonNull
  public final EditText mSearchInputET;

  @NonNull
  public final TextView mSearchTipsTV;

  /**
   * Only bind calls this, after every view has been found non-null.
   */
  private ActivityDeleteGroupWhiteMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mContactsLetterLayout, @NonNull FastIndexView mContactsLetterView,
      @NonNull RecyclerView mContactsRcv, @NonNull EditText mSearchInputET,
      @NonNull TextView mSearchTipsTV) {
    this.rootView = rootView;
    this.mContactsLetterLayout = mContactsLetterLayout;
    this.mContactsLetterView = mContactsLetterView;
    this.mContactsRcv = mContactsRcv;
    this.mSearchInputET = mSearchInputET;
    this.mSearchTipsTV = mSearchTipsTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The view passed to bind; all public fields were looked up beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityDeleteGroupWhiteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteGroupWhiteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever the caller asked; a given parent only shapes the root's
    // LayoutParams, and adding happens next.
    View root = inflater.inflate(R.layout.activity_delete_group_white_member, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteGroupWhiteMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup leaves the block by break, carrying the failing ID in id; falling through to
    // the return means no view was missing.
    missingId: {
      // id is assigned before each search so the report names this view. If mContactsLetterLayout
      // is found but mContactsLetterView is not, id equals R.id.mContactsLetterView when the block
      // exits.
      id = R.id.mContactsLetterLayout;
      LinearLayout mContactsLetterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContactsLetterLayout == null) {
        break missingId;
      }

      id = R.id.mContactsLetterView;
      FastIndexView mContactsLetterView = ViewBindings.findChildViewById(rootView, id);
      if (mContactsLetterView == null) {
        break missingId;
      }

      id = R.id.mContactsRcv;
      RecyclerView mContactsRcv = ViewBindings.findChildViewById(rootView, id);
      if (mContactsRcv == null) {
        break missingId;
      }

      id = R.id.mSearchInputET;
      EditText mSearchInputET = ViewBindings.findChildViewById(rootView, id);
      if (mSearchInputET == null) {
        break missingId;
      }

      id = R.id.mSearchTipsTV;
      TextView mSearchTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mSearchTipsTV == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityDeleteGroupWhiteMemberBinding((LinearLayout) rootView,
          mContactsLetterLayout, mContactsLetterView, mContactsRcv, mSearchInputET, mSearchTipsTV);
    }
    // Later lookups never run once one fails, so just the first absent view appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
