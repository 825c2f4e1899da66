/*
 * Binds one item_global_search_contact_child row and exposes its four child views, including a
 * CircleImageView avatar, as non-null fields. inflate inflates the layout and delegates to bind.
 * bind looks up each id beneath the root and builds the instance only when all four are found;
 * otherwise it throws.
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

/**
 * An instance exists only after a successful bind, so none of its fields can be null.
 */
public final class ItemGlobalSearchContactChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mFriendsAvatar;

  @NonNull
  public final TextView mFriendsName;

  @NonNull
  public final ImageView mItemChatIv;

  @NonNull
  public final LinearLayout mWholeContainerLL;

  /**
   * Private, so bind is the only caller and has already checked every argument.
   */
  private ItemGlobalSearchContactChildBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mFriendsAvatar, @NonNull TextView mFriendsName,
      @NonNull ImageView mItemChatIv, @NonNull LinearLayout mWholeContainerLL) {
    this.rootView = rootView;
    this.mFriendsAvatar = mFriendsAvatar;
    this.mFriendsName = mFriendsName;
    this.mItemChatIv = mItemChatIv;
    this.mWholeContainerLL = mWholeContainerLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalSearchContactChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalSearchContactChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this row's root, not parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_global_search_contact_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalSearchContactChildBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // The lookup order fixes which id is reported. If mFriendsName and mWholeContainerLL are
      // both missing, id still holds mFriendsName when the block is left.
      id = R.id.mFriendsAvatar;
      CircleImageView mFriendsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsAvatar == null) {
        break missingId;
      }

      id = R.id.mFriendsName;
      TextView mFriendsName = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsName == null) {
        break missingId;
      }

      id = R.id.mItemChatIv;
      ImageView mItemChatIv = ViewBindings.findChildViewById(rootView, id);
      if (mItemChatIv == null) {
        break missingId;
      }

      id = R.id.mWholeContainerLL;
      LinearLayout mWholeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mWholeContainerLL == null) {
        break missingId;
      }

      // The root itself is not among the looked-up ids, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view message.
      return new ItemGlobalSearchContactChildBinding((LinearLayout) rootView, mFriendsAvatar,
          mFriendsName, mItemChatIv, mWholeContainerLL);
    }
    // Reached only through a break, with id still holding the absent view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
