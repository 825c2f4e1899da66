/*
 * Binds the item_select_contacts_childs layout to three typed fields: an avatar, a name TextView
 * and a select ImageView under a LinearLayout root. Callers either inflate the layout, optionally
 * adding it to a parent, or pass an already inflated view to bind. bind resolves each child by ID,
 * stops at the first one it cannot find and throws a NullPointerException that names it.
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

public final class ItemSelectContactsChildsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemContactAvatar;

  @NonNull
  public final TextView itemContactName;

  @NonNull
  public final ImageView mContactsSelectIV;

  /**
   * Private so that every instance comes from bind, after all three lookups have succeeded.
   */
  private ItemSelectContactsChildsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemContactAvatar, @NonNull TextView itemContactName,
      @NonNull ImageView mContactsSelectIV) {
    this.rootView = rootView;
    this.itemContactAvatar = itemContactAvatar;
    this.itemContactName = itemContactName;
    this.mContactsSelectIV = mContactsSelectIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectContactsChildsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectContactsChildsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_contacts_childs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectContactsChildsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.itemContactAvatar;
      // The found view is assigned straight to a CircleImageView, so a view with this ID that is
      // not a CircleImageView fails with ClassCastException.
      CircleImageView itemContactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemContactAvatar == null) {
        break missingId;
      }

      id = R.id.itemContactName;
      TextView itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }

      // Lookups run in the order avatar, name, select icon; when several views are missing, only
      // the first in this order is reported.
      id = R.id.mContactsSelectIV;
      ImageView mContactsSelectIV = ViewBindings.findChildViewById(rootView, id);
      if (mContactsSelectIV == null) {
        break missingId;
      }

      return new ItemSelectContactsChildsBinding((LinearLayout) rootView, itemContactAvatar,
          itemContactName, mContactsSelectIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
