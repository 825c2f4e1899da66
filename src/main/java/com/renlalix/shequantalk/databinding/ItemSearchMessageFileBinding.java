/*
 * Inflates or wraps the item_search_message_file layout and resolves six required children into
 * public final fields: an avatar, sender name, date, file name, file size and file-type icon. The
 * inflate methods build the tree and always call bind, which looks up each child by ID in a fixed
 * order before calling the private constructor. The first missing child stops the search with an
 * exception, so a returned binding never holds a null field. getRoot gives back the LinearLayout
 * to insert into the list.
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

public final class ItemSearchMessageFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mItemAvatarCIV;

  @NonNull
  public final TextView mItemDate;

  @NonNull
  public final TextView mItemFileName;

  @NonNull
  public final TextView mItemFileSizeTV;

  @NonNull
  public final ImageView mItemFileTypeImgIV;

  @NonNull
  public final TextView mItemName;

  private ItemSearchMessageFileBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mItemAvatarCIV, @NonNull TextView mItemDate,
      @NonNull TextView mItemFileName, @NonNull TextView mItemFileSizeTV,
      @NonNull ImageView mItemFileTypeImgIV, @NonNull TextView mItemName) {
    this.rootView = rootView;
    this.mItemAvatarCIV = mItemAvatarCIV;
    this.mItemDate = mItemDate;
    this.mItemFileName = mItemFileName;
    this.mItemFileSizeTV = mItemFileSizeTV;
    this.mItemFileTypeImgIV = mItemFileTypeImgIV;
    this.mItemName = mItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMessageFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMessageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_message_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMessageFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it names the first absent child.
    // With all views present except mItemFileSizeTV, the fourth lookup breaks, mItemFileTypeImgIV
    // and mItemName are never searched, and the message names mItemFileSizeTV.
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

      id = R.id.mItemFileName;
      TextView mItemFileName = ViewBindings.findChildViewById(rootView, id);
      if (mItemFileName == null) {
        break missingId;
      }

      id = R.id.mItemFileSizeTV;
      TextView mItemFileSizeTV = ViewBindings.findChildViewById(rootView, id);
      if (mItemFileSizeTV == null) {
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

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all six children were found.
      return new ItemSearchMessageFileBinding((LinearLayout) rootView, mItemAvatarCIV, mItemDate,
          mItemFileName, mItemFileSizeTV, mItemFileTypeImgIV, mItemName);
    }
    // getResourceName maps the stored ID to its package:id/name string, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
