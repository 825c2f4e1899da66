/*
 * Binds the item_discover_avatar layout, a LinearLayout root with one ImageView, mAvatarIV. The
 * inflate overloads create the tree and pass its root to bind, which requires that ImageView and
 * throws an exception naming it when it is absent.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ItemDiscoverAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mAvatarIV;

  private ItemDiscoverAvatarBinding(@NonNull LinearLayout rootView, @NonNull ImageView mAvatarIV) {
    this.rootView = rootView;
    this.mAvatarIV = mAvatarIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root for bind to cast. Attaching to
    // parent is done manually, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_discover_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single required view, id is always R.id.mAvatarIV when the block is left, so the
      // exception can name only this view.
      id = R.id.mAvatarIV;
      ImageView mAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIV == null) {
        break missingId;
      }

      return new ItemDiscoverAvatarBinding((LinearLayout) rootView, mAvatarIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
