/*
 * Binds the chat-history search screen to typed fields. inflate expands
 * R.layout.activity_search_chat_history and sends the root to bind. bind resolves five child views
 * by ID, in a fixed order, and passes them with the root to the private constructor. A binding is
 * produced only when all five are present; otherwise bind throws, naming the missing view.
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

/**
 * Wraps one inflated tree. The fields are final and set only by the private constructor.
 */
public final class ActivitySearchChatHistoryBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout mSearchInputRL;

  private ActivitySearchChatHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCancleTV, @NonNull LinearLayout mClear, @NonNull RecyclerView mFriendsRCV,
      @NonNull EditText mSearchET, @NonNull RelativeLayout mSearchInputRL) {
    this.rootView = rootView;
    this.mCancleTV = mCancleTV;
    this.mClear = mClear;
    this.mFriendsRCV = mFriendsRCV;
    this.mSearchET = mSearchET;
    this.mSearchInputRL = mSearchInputRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the parent supplies layout
    // parameters here and the view is added on the next line.
    View root = inflater.inflate(R.layout.activity_search_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchChatHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // The label lets any failed lookup skip the constructor call. id keeps the ID tried last, so
    // the report names that view. With mFriendsRCV missing, id still holds R.id.mFriendsRCV at the
    // break.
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

      id = R.id.mSearchInputRL;
      RelativeLayout mSearchInputRL = ViewBindings.findChildViewById(rootView, id);
      if (mSearchInputRL == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; anything else throws
      // ClassCastException.
      return new ActivitySearchChatHistoryBinding((LinearLayout) rootView, mCancleTV, mClear,
          mFriendsRCV, mSearchET, mSearchInputRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, not the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
