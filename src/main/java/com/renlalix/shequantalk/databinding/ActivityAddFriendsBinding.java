/*
 * Holds typed references to the add friends layout's account label, RecyclerView and search
 * container. inflate builds the layout and passes its root to bind. If all three children are
 * found by ID, bind wraps them with the root cast to LinearLayout.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityAddFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAccountID;

  /**
   * Only the view itself is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mAddChannelRCV;

  @NonNull
  public final LinearLayout mSearchLayout;

  private ActivityAddFriendsBinding(@NonNull LinearLayout rootView, @NonNull TextView mAccountID,
      @NonNull RecyclerView mAddChannelRCV, @NonNull LinearLayout mSearchLayout) {
    this.rootView = rootView;
    this.mAccountID = mAccountID;
    this.mAddChannelRCV = mAddChannelRCV;
    this.mSearchLayout = mSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation use its layout params, even though attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.activity_add_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendsBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the return and leaves id set to the ID of the failed
    // lookup.
    missingId: {
      id = R.id.mAccountID;
      TextView mAccountID = ViewBindings.findChildViewById(rootView, id);
      if (mAccountID == null) {
        break missingId;
      }

      id = R.id.mAddChannelRCV;
      RecyclerView mAddChannelRCV = ViewBindings.findChildViewById(rootView, id);
      if (mAddChannelRCV == null) {
        break missingId;
      }

      id = R.id.mSearchLayout;
      LinearLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      return new ActivityAddFriendsBinding((LinearLayout) rootView, mAccountID, mAddChannelRCV,
          mSearchLayout);
    }
    // getResourceName maps the int ID to a name of the form package:id/entry, and it throws
    // Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
