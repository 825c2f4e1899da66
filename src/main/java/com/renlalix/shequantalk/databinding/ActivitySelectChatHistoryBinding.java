/*
 * Ties the activity_select_chat_history layout to typed fields for its RecyclerView and three
 * TextViews. inflate creates the tree and passes it to bind, which finds each view in a fixed
 * order and stops at the first one not found. The result holds the LinearLayout root through
 * getRoot, and the fields are final, so each inflated tree needs its own binding.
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

/**
 * 选择聊天记录
 * */
public final class ActivitySelectChatHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mChatHistoryRV;

  @NonNull
  public final TextView mClearChatHistoryTV;

  @NonNull
  public final TextView mSelectAllTV;

  @NonNull
  public final TextView mSelectTimeTV;

  private ActivitySelectChatHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mChatHistoryRV, @NonNull TextView mClearChatHistoryTV,
      @NonNull TextView mSelectAllTV, @NonNull TextView mSelectTimeTV) {
    this.rootView = rootView;
    this.mChatHistoryRV = mChatHistoryRV;
    this.mClearChatHistoryTV = mClearChatHistoryTV;
    this.mSelectAllTV = mSelectAllTV;
    this.mSelectTimeTV = mSelectTimeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectChatHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned before each one so that a break leaves it
    // set to the view that failed. Example: if mChatHistoryRV is found but mClearChatHistoryTV is
    // not, id holds R.id.mClearChatHistoryTV when control reaches the throw.
    missingId: {
      id = R.id.mChatHistoryRV;
      RecyclerView mChatHistoryRV = ViewBindings.findChildViewById(rootView, id);
      if (mChatHistoryRV == null) {
        break missingId;
      }

      id = R.id.mClearChatHistoryTV;
      TextView mClearChatHistoryTV = ViewBindings.findChildViewById(rootView, id);
      if (mClearChatHistoryTV == null) {
        break missingId;
      }

      id = R.id.mSelectAllTV;
      TextView mSelectAllTV = ViewBindings.findChildViewById(rootView, id);
      if (mSelectAllTV == null) {
        break missingId;
      }

      id = R.id.mSelectTimeTV;
      TextView mSelectTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mSelectTimeTV == null) {
        break missingId;
      }

      // The cast assumes the root of the passed view tree is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySelectChatHistoryBinding((LinearLayout) rootView, mChatHistoryRV,
          mClearChatHistoryTV, mSelectAllTV, mSelectTimeTV);
    }
    // getResourceName turns the id into a name of the form package:id/entry, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
