/*
 * Binds the item_select_group_member layout to typed fields: an avatar, an inner LinearLayout, a
 * name TextView and a select ImageView below a LinearLayout root. Both inflate overloads produce
 * the view tree and end in bind, which checks the children by ID one after another. A missing
 * child stops the checks and raises a NullPointerException carrying its resource name, so a
 * returned binding always holds four non-null views.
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

public final class ItemSelectGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemMemberAvatar;

  @NonNull
  public final LinearLayout itemMemberContent;

  @NonNull
  public final TextView itemMemberName;

  @NonNull
  public final ImageView itemMemberSelectIV;

  /**
   * Takes views that bind has already resolved; it checks nothing itself.
   */
  private ItemSelectGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemMemberAvatar, @NonNull LinearLayout itemMemberContent,
      @NonNull TextView itemMemberName, @NonNull ImageView itemMemberSelectIV) {
    this.rootView = rootView;
    this.itemMemberAvatar = itemMemberAvatar;
    this.itemMemberContent = itemMemberContent;
    this.itemMemberName = itemMemberName;
    this.itemMemberSelectIV = itemMemberSelectIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflate argument is always false; any attaching is done by the addView below, so
    // bind receives the inflated root whether or not it is attached.
    View root = inflater.inflate(R.layout.item_select_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGroupMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.itemMemberAvatar;
      CircleImageView itemMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberAvatar == null) {
        break missingId;
      }

      // Second check; when the avatar is also missing, this line is never reached and the avatar's
      // ID is the one reported.
      id = R.id.itemMemberContent;
      LinearLayout itemMemberContent = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberContent == null) {
        break missingId;
      }

      id = R.id.itemMemberName;
      TextView itemMemberName = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberName == null) {
        break missingId;
      }

      id = R.id.itemMemberSelectIV;
      ImageView itemMemberSelectIV = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberSelectIV == null) {
        break missingId;
      }

      return new ItemSelectGroupMemberBinding((LinearLayout) rootView, itemMemberAvatar,
          itemMemberContent, itemMemberName, itemMemberSelectIV);
    }
    // id holds the last ID assigned, which is the one whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
