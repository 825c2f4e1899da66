/*
 * Inflates or wraps the item_search_message_image layout, a row holding a month label and a
 * RecyclerView of pictures. The inflate methods create the view and pass it to bind, which finds
 * both children by ID and builds the binding only when both exist. The nested RecyclerView gets
 * its own adapter from the caller. ItemSearchMessageImageChildBinding matches the cells it can
 * show.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ItemSearchMessageImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mItemImgMonthTV;

  @NonNull
  public final RecyclerView mItemImgPicListRv;

  private ItemSearchMessageImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mItemImgMonthTV, @NonNull RecyclerView mItemImgPicListRv) {
    this.rootView = rootView;
    this.mItemImgMonthTV = mItemImgMonthTV;
    this.mItemImgPicListRv = mItemImgPicListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params during inflation; attaching is done
    // explicitly below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_message_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMessageImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mItemImgMonthTV;
      TextView mItemImgMonthTV = ViewBindings.findChildViewById(rootView, id);
      if (mItemImgMonthTV == null) {
        break missingId;
      }

      id = R.id.mItemImgPicListRv;
      RecyclerView mItemImgPicListRv = ViewBindings.findChildViewById(rootView, id);
      if (mItemImgPicListRv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; if mItemImgMonthTV is missing, the RecyclerView
      // is never searched and the message names the month label.
      return new ItemSearchMessageImageBinding((LinearLayout) rootView, mItemImgMonthTV,
          mItemImgPicListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
