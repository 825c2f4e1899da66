/*
 * Inflates or wraps the item_search_friend layout and resolves a friend row's avatar and name
 * views into public final fields. The inflate methods create the view and pass it to bind. bind
 * searches for the avatar first and the name second, and builds the binding only when both exist.
 * Callers then set the row's content through the fields and add getRoot() to their container.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

public final class ItemSearchFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemFriendAvatar;

  @NonNull
  public final TextView itemFriendName;

  private ItemSearchFriendBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemFriendAvatar, @NonNull TextView itemFriendName) {
    this.rootView = rootView;
    this.itemFriendAvatar = itemFriendAvatar;
    this.itemFriendName = itemFriendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip the constructor. If the avatar is present but
    // itemFriendName is missing, id is R.id.itemFriendName at the break, and the exception names
    // that view.
    missingId: {
      id = R.id.itemFriendAvatar;
      CircleImageView itemFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendAvatar == null) {
        break missingId;
      }

      id = R.id.itemFriendName;
      TextView itemFriendName = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendName == null) {
        break missingId;
      }

      return new ItemSearchFriendBinding((LinearLayout) rootView, itemFriendAvatar, itemFriendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
