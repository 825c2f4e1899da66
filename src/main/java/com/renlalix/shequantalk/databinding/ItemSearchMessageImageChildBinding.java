/*
 * Inflates or wraps the item_search_message_image_child layout and holds its one ImageView as a
 * final field. inflate creates the view and passes it to bind, which finds the image by ID. The
 * binding is built only when that view is found, and getRoot returns the LinearLayout root.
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

public final class ItemSearchMessageImageChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mItemImageIV;

  private ItemSearchMessageImageChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mItemImageIV) {
    this.rootView = rootView;
    this.mItemImageIV = mItemImageIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMessageImageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMessageImageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to the parent at most once, by the
    // addView call below.
    View root = inflater.inflate(R.layout.item_search_message_image_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMessageImageChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mItemImageIV;
      ImageView mItemImageIV = ViewBindings.findChildViewById(rootView, id);
      if (mItemImageIV == null) {
        break missingId;
      }

      return new ItemSearchMessageImageChildBinding((LinearLayout) rootView, mItemImageIV);
    }
    // With a single lookup, this error can only name mItemImageIV. The ID is turned into a
    // readable resource name first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
