/*
 * Binds the item_select_friends layout, whose LinearLayout root holds an avatar, an inner
 * LinearLayout, a name TextView and a select ImageView, to public final fields. inflate builds the
 * tree from the layout and passes it to bind, and bind can also be handed a view inflated
 * elsewhere. Each child is looked up by ID in declaration order. The first miss ends the search
 * with a NullPointerException naming that ID, so an instance exists only when all four views were
 * found.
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

public final class ItemSelectFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemFriendsAvatar;

  /**
   * A LinearLayout nested inside the root, separate from the view getRoot returns.
   */
  @NonNull
  public final LinearLayout itemFriendsContent;

  @NonNull
  public final TextView itemFriendsName;

  @NonNull
  public final ImageView itemFriendsSelectIV;

  private ItemSelectFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemFriendsAvatar, @NonNull LinearLayout itemFriendsContent,
      @NonNull TextView itemFriendsName, @NonNull ImageView itemFriendsSelectIV) {
    this.rootView = rootView;
    this.itemFriendsAvatar = itemFriendsAvatar;
    this.itemFriendsContent = itemFriendsContent;
    this.itemFriendsName = itemFriendsName;
    this.itemFriendsSelectIV = itemFriendsSelectIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_friends, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but this call needs it whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFriendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // For example, if only itemFriendsName is absent, the first two lookups pass, the third breaks
    // out with id set to its ID, and that name is reported.
    missingId: {
      id = R.id.itemFriendsAvatar;
      CircleImageView itemFriendsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsAvatar == null) {
        break missingId;
      }

      id = R.id.itemFriendsContent;
      LinearLayout itemFriendsContent = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsContent == null) {
        break missingId;
      }

      id = R.id.itemFriendsName;
      TextView itemFriendsName = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsName == null) {
        break missingId;
      }

      id = R.id.itemFriendsSelectIV;
      ImageView itemFriendsSelectIV = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsSelectIV == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the root cast assumes a LinearLayout.
      return new ItemSelectFriendsBinding((LinearLayout) rootView, itemFriendsAvatar,
          itemFriendsContent, itemFriendsName, itemFriendsSelectIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
