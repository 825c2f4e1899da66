/*
 * Binds the activity_transfer_group_owner layout to typed references to its seven required child
 * views, among them a search field, a RecyclerView and a FastIndexView. Both inflate overloads
 * create the tree from that layout and pass it to bind. bind resolves every child by id and either
 * returns a fully populated holder or throws before any holder exists. The resulting object
 * carries no behaviour of its own: callers read the public fields and place getRoot on screen.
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

/**
 * Every public field is final and non-null once construction succeeds, so callers need no null
 * checks on these views.
 */
public final class ActivityTransferGroupOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancleTV;

  @NonNull
  public final LinearLayout mClear;

  @NonNull
  public final LinearLayout mContactsLetterLayout;

  @NonNull
  public final FastIndexView mContactsLetterView;

  @NonNull
  public final RecyclerView mFriendsRCV;

  @NonNull
  public final TextView mSearchCenterTipsTV;

  @NonNull
  public final EditText mSearchET;

  /**
   * Reached only from bind after all seven lookups have succeeded. The order of the parameters
   * matches the field order.
   */
  private ActivityTransferGroupOwnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCancleTV, @NonNull LinearLayout mClear,
      @NonNull LinearLayout mContactsLetterLayout, @NonNull FastIndexView mContactsLetterView,
      @NonNull RecyclerView mFriendsRCV, @NonNull TextView mSearchCenterTipsTV,
      @NonNull EditText mSearchET) {
    this.rootView = rootView;
    this.mCancleTV = mCancleTV;
    this.mClear = mClear;
    this.mContactsLetterLayout = mContactsLetterLayout;
    this.mContactsLetterView = mContactsLetterView;
    this.mFriendsRCV = mFriendsRCV;
    this.mSearchCenterTipsTV = mSearchCenterTipsTV;
    this.mSearchET = mSearchET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferGroupOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferGroupOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false here so that bind always receives the inflated layout
    // root itself. If attachToParent were passed through, the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_transfer_group_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferGroupOwnerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which goes into the error message.
    int id;
    // Views are checked in the order written below, so when several are absent only the first
    // one's name is reported.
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

      id = R.id.mFriendsRCV;
      RecyclerView mFriendsRCV = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsRCV == null) {
        break missingId;
      }

      id = R.id.mSearchCenterTipsTV;
      TextView mSearchCenterTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mSearchCenterTipsTV == null) {
        break missingId;
      }

      id = R.id.mSearchET;
      EditText mSearchET = ViewBindings.findChildViewById(rootView, id);
      if (mSearchET == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException rather than with the missing-view error.
      return new ActivityTransferGroupOwnerBinding((LinearLayout) rootView, mCancleTV, mClear,
          mContactsLetterLayout, mContactsLetterView, mFriendsRCV, mSearchCenterTipsTV, mSearchET);
    }
    // getResourceName turns the integer id held at the moment of the break into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
