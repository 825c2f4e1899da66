/*
 * Wraps the item_contacts_base layout and exposes twelve of its child views as final fields: three
 * ConstraintLayouts, three ImageViews and six TextViews. Inflating goes through bind, which looks
 * the views up one by one and builds the binding only when all twelve exist. A missing view stops
 * the search and raises an exception naming its resource. Callers reach the root through getRoot,
 * which returns the LinearLayout that bind was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ItemContactsBaseBinding implements ViewBinding {
  /**
   * Private so that callers go through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mBlackListCount;

  @NonNull
  public final ImageView mBlackListImg;

  @NonNull
  public final ConstraintLayout mBlackListLayout;

  @NonNull
  public final TextView mBlackListName;

  @NonNull
  public final ConstraintLayout mGroupChatLayout;

  @NonNull
  public final TextView mGroupCount;

  @NonNull
  public final ImageView mGroupImg;

  @NonNull
  public final TextView mGroupName;

  @NonNull
  public final TextView mNewFriendCount;

  @NonNull
  public final ImageView mNewFriendImg;

  @NonNull
  public final TextView mNewFriendName;

  @NonNull
  public final ConstraintLayout mNewFriendsLayout;

  /**
   * Arguments are positional and many share a type, so bind must pass them in exactly this order.
   * Swapping two TextViews would still compile but point fields at the wrong views.
   */
  private ItemContactsBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView mBlackListCount,
      @NonNull ImageView mBlackListImg, @NonNull ConstraintLayout mBlackListLayout,
      @NonNull TextView mBlackListName, @NonNull ConstraintLayout mGroupChatLayout,
      @NonNull TextView mGroupCount, @NonNull ImageView mGroupImg, @NonNull TextView mGroupName,
      @NonNull TextView mNewFriendCount, @NonNull ImageView mNewFriendImg,
      @NonNull TextView mNewFriendName, @NonNull ConstraintLayout mNewFriendsLayout) {
    this.rootView = rootView;
    this.mBlackListCount = mBlackListCount;
    this.mBlackListImg = mBlackListImg;
    this.mBlackListLayout = mBlackListLayout;
    this.mBlackListName = mBlackListName;
    this.mGroupChatLayout = mGroupChatLayout;
    this.mGroupCount = mGroupCount;
    this.mGroupImg = mGroupImg;
    this.mGroupName = mGroupName;
    this.mNewFriendCount = mNewFriendCount;
    this.mNewFriendImg = mNewFriendImg;
    this.mNewFriendName = mNewFriendName;
    this.mNewFriendsLayout = mNewFriendsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: the returned root has no parent, and its XML layout params
    // are dropped because no container is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated LinearLayout rather than parent, which
    // bind relies on for its cast. The manual addView then performs the attach, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_contacts_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve ids in the field order used here, which is not necessarily the order the
   * views appear in the layout. The worst case is the last one: if mNewFriendsLayout is missing,
   * all eleven earlier lookups succeed before the exception names it.
   */
  @NonNull
  public static ItemContactsBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mBlackListCount;
      TextView mBlackListCount = ViewBindings.findChildViewById(rootView, id);
      if (mBlackListCount == null) {
        break missingId;
      }

      id = R.id.mBlackListImg;
      ImageView mBlackListImg = ViewBindings.findChildViewById(rootView, id);
      if (mBlackListImg == null) {
        break missingId;
      }

      id = R.id.mBlackListLayout;
      ConstraintLayout mBlackListLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBlackListLayout == null) {
        break missingId;
      }

      id = R.id.mBlackListName;
      TextView mBlackListName = ViewBindings.findChildViewById(rootView, id);
      if (mBlackListName == null) {
        break missingId;
      }

      id = R.id.mGroupChatLayout;
      ConstraintLayout mGroupChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGroupChatLayout == null) {
        break missingId;
      }

      id = R.id.mGroupCount;
      TextView mGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (mGroupCount == null) {
        break missingId;
      }

      id = R.id.mGroupImg;
      ImageView mGroupImg = ViewBindings.findChildViewById(rootView, id);
      if (mGroupImg == null) {
        break missingId;
      }

      id = R.id.mGroupName;
      TextView mGroupName = ViewBindings.findChildViewById(rootView, id);
      if (mGroupName == null) {
        break missingId;
      }

      id = R.id.mNewFriendCount;
      TextView mNewFriendCount = ViewBindings.findChildViewById(rootView, id);
      if (mNewFriendCount == null) {
        break missingId;
      }

      id = R.id.mNewFriendImg;
      ImageView mNewFriendImg = ViewBindings.findChildViewById(rootView, id);
      if (mNewFriendImg == null) {
        break missingId;
      }

      id = R.id.mNewFriendName;
      TextView mNewFriendName = ViewBindings.findChildViewById(rootView, id);
      if (mNewFriendName == null) {
        break missingId;
      }

      id = R.id.mNewFriendsLayout;
      ConstraintLayout mNewFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNewFriendsLayout == null) {
        break missingId;
      }

      return new ItemContactsBaseBinding((LinearLayout) rootView, mBlackListCount, mBlackListImg,
          mBlackListLayout, mBlackListName, mGroupChatLayout, mGroupCount, mGroupImg, mGroupName,
          mNewFriendCount, mNewFriendImg, mNewFriendName, mNewFriendsLayout);
    }
    // Only a break gets here, so id names the view that stopped the search; getResourceName gives
    // the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
