/*
 * Binds one item_global_search_group_child row and exposes its avatar, name text, chat icon and
 * container views as non-null fields. inflate delegates to bind, which looks up each id beneath
 * the given root in a fixed order. It constructs the binding only when all four are found;
 * otherwise it throws NullPointerException with the absent id's name.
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
 * No field here is ever null, because the only constructor call sits after the last null check in
 * bind.
 */
public final class ItemGlobalSearchGroupChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mGroupAvatarIV;

  @NonNull
  public final TextView mGroupNameTV;

  @NonNull
  public final ImageView mItemChatIv;

  @NonNull
  public final LinearLayout mWholeContainerLL;

  /**
   * Private; callers obtain instances only through inflate or bind.
   */
  private ItemGlobalSearchGroupChildBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mGroupAvatarIV, @NonNull TextView mGroupNameTV,
      @NonNull ImageView mItemChatIv, @NonNull LinearLayout mWholeContainerLL) {
    this.rootView = rootView;
    this.mGroupAvatarIV = mGroupAvatarIV;
    this.mGroupNameTV = mGroupNameTV;
    this.mItemChatIv = mItemChatIv;
    this.mWholeContainerLL = mWholeContainerLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalSearchGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalSearchGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; attachToRoot stays false so the row's own
    // root reaches bind.
    View root = inflater.inflate(R.layout.item_global_search_group_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalSearchGroupChildBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // mGroupAvatarIV is typed as CircleImageView, so a view with this id but another class
      // throws ClassCastException at this assignment instead of the missing-view error.
      id = R.id.mGroupAvatarIV;
      CircleImageView mGroupAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupAvatarIV == null) {
        break missingId;
      }

      id = R.id.mGroupNameTV;
      TextView mGroupNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNameTV == null) {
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

      // rootView is cast only here, after all four lookups, so a root that is not a LinearLayout
      // fails as a ClassCastException.
      return new ItemGlobalSearchGroupChildBinding((LinearLayout) rootView, mGroupAvatarIV,
          mGroupNameTV, mItemChatIv, mWholeContainerLL);
    }
    // Thrown with id still set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
