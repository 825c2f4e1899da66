/*
 * Inflates or wraps the item_search_message_red_packet layout and resolves five required children
 * into public final fields: an avatar, sender name, date, an icon and a content line. The inflate
 * methods create the tree and always finish in bind, which looks up the children by ID in a fixed
 * order before the private constructor runs. The first missing child ends construction with an
 * exception, so a returned binding has every field non-null.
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

public final class ItemSearchMessageRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mItemAvatarCIV;

  @NonNull
  public final TextView mItemDate;

  @NonNull
  public final ImageView mItemFileTypeImgIV;

  @NonNull
  public final TextView mItemName;

  @NonNull
  public final TextView mItemRedPackageContentTV;

  private ItemSearchMessageRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mItemAvatarCIV, @NonNull TextView mItemDate,
      @NonNull ImageView mItemFileTypeImgIV, @NonNull TextView mItemName,
      @NonNull TextView mItemRedPackageContentTV) {
    this.rootView = rootView;
    this.mItemAvatarCIV = mItemAvatarCIV;
    this.mItemDate = mItemDate;
    this.mItemFileTypeImgIV = mItemFileTypeImgIV;
    this.mItemName = mItemName;
    this.mItemRedPackageContentTV = mItemRedPackageContentTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMessageRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMessageRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_message_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMessageRedPacketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: avatar, date, icon, name, content. For example, if only mItemName
    // is missing, id holds R.id.mItemName at the break, mItemRedPackageContentTV is never
    // searched, and the error names mItemName.
    missingId: {
      id = R.id.mItemAvatarCIV;
      CircleImageView mItemAvatarCIV = ViewBindings.findChildViewById(rootView, id);
      if (mItemAvatarCIV == null) {
        break missingId;
      }

      id = R.id.mItemDate;
      TextView mItemDate = ViewBindings.findChildViewById(rootView, id);
      if (mItemDate == null) {
        break missingId;
      }

      id = R.id.mItemFileTypeImgIV;
      ImageView mItemFileTypeImgIV = ViewBindings.findChildViewById(rootView, id);
      if (mItemFileTypeImgIV == null) {
        break missingId;
      }

      id = R.id.mItemName;
      TextView mItemName = ViewBindings.findChildViewById(rootView, id);
      if (mItemName == null) {
        break missingId;
      }

      id = R.id.mItemRedPackageContentTV;
      TextView mItemRedPackageContentTV = ViewBindings.findChildViewById(rootView, id);
      if (mItemRedPackageContentTV == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException instead
      // of the missing-view error.
      return new ItemSearchMessageRedPacketBinding((LinearLayout) rootView, mItemAvatarCIV,
          mItemDate, mItemFileTypeImgIV, mItemName, mItemRedPackageContentTV);
    }
    // The resource name turns the stored ID into package:id/name text, so the exception names the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
