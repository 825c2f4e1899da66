/*
 * Binds one item_global_search_history_child row and exposes six child views as non-null fields: a
 * divider, an avatar, a chat icon, two TextViews and a container. inflate inflates the layout and
 * delegates to bind, which looks up each id beneath the root in declaration order. bind constructs
 * the binding only if every lookup succeeds; otherwise it throws naming the first missing id.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

public final class ItemGlobalSearchHistoryChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View mDividerLineV;

  @NonNull
  public final CircleImageView mFriendsAvatar;

  @NonNull
  public final ImageView mItemChatIv;

  @NonNull
  public final TextView mMessageContent;

  @NonNull
  public final TextView mTargetName;

  @NonNull
  public final LinearLayout mWholeContainerLL;

  /**
   * Private; bind calls it only after all six lookups have returned non-null.
   */
  private ItemGlobalSearchHistoryChildBinding(@NonNull LinearLayout rootView,
      @NonNull View mDividerLineV, @NonNull CircleImageView mFriendsAvatar,
      @NonNull ImageView mItemChatIv, @NonNull TextView mMessageContent,
      @NonNull TextView mTargetName, @NonNull LinearLayout mWholeContainerLL) {
    this.rootView = rootView;
    this.mDividerLineV = mDividerLineV;
    this.mFriendsAvatar = mFriendsAvatar;
    this.mItemChatIv = mItemChatIv;
    this.mMessageContent = mMessageContent;
    this.mTargetName = mTargetName;
    this.mWholeContainerLL = mWholeContainerLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalSearchHistoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalSearchHistoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true; attachToRoot stays false so the
    // returned root, not parent, is bound.
    View root = inflater.inflate(R.layout.item_global_search_history_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalSearchHistoryChildBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // Lookups begin with the divider, so a layout missing both it and mTargetName reports
      // mDividerLineV.
      id = R.id.mDividerLineV;
      View mDividerLineV = ViewBindings.findChildViewById(rootView, id);
      if (mDividerLineV == null) {
        break missingId;
      }

      id = R.id.mFriendsAvatar;
      // The CircleImageView type is checked at this assignment, so a view of another class with
      // this id throws ClassCastException rather than the missing-view error.
      CircleImageView mFriendsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsAvatar == null) {
        break missingId;
      }

      id = R.id.mItemChatIv;
      ImageView mItemChatIv = ViewBindings.findChildViewById(rootView, id);
      if (mItemChatIv == null) {
        break missingId;
      }

      id = R.id.mMessageContent;
      TextView mMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (mMessageContent == null) {
        break missingId;
      }

      id = R.id.mTargetName;
      TextView mTargetName = ViewBindings.findChildViewById(rootView, id);
      if (mTargetName == null) {
        break missingId;
      }

      id = R.id.mWholeContainerLL;
      LinearLayout mWholeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mWholeContainerLL == null) {
        break missingId;
      }

      // The root itself is not searched by id; it must be a LinearLayout, or the cast throws
      // ClassCastException after all six lookups.
      return new ItemGlobalSearchHistoryChildBinding((LinearLayout) rootView, mDividerLineV,
          mFriendsAvatar, mItemChatIv, mMessageContent, mTargetName, mWholeContainerLL);
    }
    // Reached only through a break, with id still naming the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
