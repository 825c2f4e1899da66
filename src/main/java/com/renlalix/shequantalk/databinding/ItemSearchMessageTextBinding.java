/*
 * Inflates or wraps the item_search_message_text layout and resolves a text search result's
 * avatar, content, date and sender name into public final fields. The inflate methods create the
 * view and pass it to bind, which finds the four children in a fixed order and builds the binding
 * only when all exist. Callers fill the fields and add getRoot() to their list.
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

public final class ItemSearchMessageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mItemAvatarCIV;

  @NonNull
  public final TextView mItemContent;

  @NonNull
  public final TextView mItemDate;

  @NonNull
  public final TextView mItemName;

  private ItemSearchMessageTextBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mItemAvatarCIV, @NonNull TextView mItemContent,
      @NonNull TextView mItemDate, @NonNull TextView mItemName) {
    this.rootView = rootView;
    this.mItemAvatarCIV = mItemAvatarCIV;
    this.mItemContent = mItemContent;
    this.mItemDate = mItemDate;
    this.mItemName = mItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMessageTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out with id still set to that view's ID. If mItemContent is
    // missing, mItemDate and mItemName are never searched, and the error names mItemContent.
    missingId: {
      id = R.id.mItemAvatarCIV;
      CircleImageView mItemAvatarCIV = ViewBindings.findChildViewById(rootView, id);
      if (mItemAvatarCIV == null) {
        break missingId;
      }

      id = R.id.mItemContent;
      TextView mItemContent = ViewBindings.findChildViewById(rootView, id);
      if (mItemContent == null) {
        break missingId;
      }

      id = R.id.mItemDate;
      TextView mItemDate = ViewBindings.findChildViewById(rootView, id);
      if (mItemDate == null) {
        break missingId;
      }

      id = R.id.mItemName;
      TextView mItemName = ViewBindings.findChildViewById(rootView, id);
      if (mItemName == null) {
        break missingId;
      }

      return new ItemSearchMessageTextBinding((LinearLayout) rootView, mItemAvatarCIV, mItemContent,
          mItemDate, mItemName);
    }
    // Reached only through a break. The message uses the package:id/name form of the last ID
    // tried, so it always names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
