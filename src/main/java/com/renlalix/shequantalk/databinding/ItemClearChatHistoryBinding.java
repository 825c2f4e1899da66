/*
 * Binds the five child views of the item_clear_chat_history layout to final fields, following the
 * same flow as the chat item binding. inflate creates the view tree and may attach it, and bind
 * then finds each child by id in a fixed order. The holder is built only when all five exist. A
 * missing child throws a NullPointerException naming its id, and a root that is not a LinearLayout
 * fails the cast in the constructor call.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

public final class ItemClearChatHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mChatHistorySizeTV;

  /**
   * A CheckBox, so the view with this id must be a CheckBox or a subclass; bind casts the found
   * view to it.
   */
  @NonNull
  public final CheckBox mIsSelectedCB;

  @NonNull
  public final LinearLayout mItemWholeContainerLL;

  @NonNull
  public final CircleImageView mTargetAvatarCIV;

  @NonNull
  public final TextView mTargetNameTV;

  private ItemClearChatHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mChatHistorySizeTV, @NonNull CheckBox mIsSelectedCB,
      @NonNull LinearLayout mItemWholeContainerLL, @NonNull CircleImageView mTargetAvatarCIV,
      @NonNull TextView mTargetNameTV) {
    this.rootView = rootView;
    this.mChatHistorySizeTV = mChatHistorySizeTV;
    this.mIsSelectedCB = mIsSelectedCB;
    this.mItemWholeContainerLL = mItemWholeContainerLL;
    this.mTargetAvatarCIV = mTargetAvatarCIV;
    this.mTargetNameTV = mTargetNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClearChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClearChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets matching layout params, but never attaches during inflation;
    // attaching is done by addView below, so the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.item_clear_chat_history, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClearChatHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With ids in this order, if mChatHistorySizeTV and mIsSelectedCB exist but
    // mItemWholeContainerLL is absent, id holds R.id.mItemWholeContainerLL at the break, and that
    // name is the one reported.
    missingId: {
      id = R.id.mChatHistorySizeTV;
      TextView mChatHistorySizeTV = ViewBindings.findChildViewById(rootView, id);
      if (mChatHistorySizeTV == null) {
        break missingId;
      }

      id = R.id.mIsSelectedCB;
      CheckBox mIsSelectedCB = ViewBindings.findChildViewById(rootView, id);
      if (mIsSelectedCB == null) {
        break missingId;
      }

      id = R.id.mItemWholeContainerLL;
      LinearLayout mItemWholeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mItemWholeContainerLL == null) {
        break missingId;
      }

      id = R.id.mTargetAvatarCIV;
      CircleImageView mTargetAvatarCIV = ViewBindings.findChildViewById(rootView, id);
      if (mTargetAvatarCIV == null) {
        break missingId;
      }

      id = R.id.mTargetNameTV;
      TextView mTargetNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mTargetNameTV == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a wrong root type shows up as a
      // ClassCastException here rather than as a missing-view error.
      return new ItemClearChatHistoryBinding((LinearLayout) rootView, mChatHistorySizeTV,
          mIsSelectedCB, mItemWholeContainerLL, mTargetAvatarCIV, mTargetNameTV);
    }
    // Reached only through a break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
