/*
 * Binds the item_contacts_childs layout, exposing its CircleImageView and TextView as final fields
 * beside the LinearLayout root. The inflate overloads create the view tree and pass its root to
 * bind, which finds both children by id and throws an exception naming the first one it cannot
 * find.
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

public final class ItemContactsChildsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemContactAvatar;

  @NonNull
  public final TextView itemContactName;

  private ItemContactsChildsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemContactAvatar, @NonNull TextView itemContactName) {
    this.rootView = rootView;
    this.itemContactAvatar = itemContactAvatar;
    this.itemContactName = itemContactName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsChildsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsChildsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root, not parent. addView attaches it
    // afterwards, so attachToParent cannot be true with a null parent.
    View root = inflater.inflate(R.layout.item_contacts_childs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up itemContactAvatar before itemContactName, so if both are absent the exception names
   * only itemContactAvatar.
   */
  @NonNull
  public static ItemContactsChildsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemContactAvatar;
      CircleImageView itemContactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemContactAvatar == null) {
        break missingId;
      }

      id = R.id.itemContactName;
      TextView itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }

      // This cast means the layout root must be a LinearLayout.
      return new ItemContactsChildsBinding((LinearLayout) rootView, itemContactAvatar,
          itemContactName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
