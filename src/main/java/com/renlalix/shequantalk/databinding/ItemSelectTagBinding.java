/*
 * Binds the item_select_tag layout to typed fields: a name TextView, an ImageView, a CheckBox and
 * an inner LinearLayout container, under a LinearLayout root. Callers get an instance from
 * inflate, which can add the new view to a parent, or from bind on an existing view. bind looks up
 * the four children in order, throws on the first one that is absent and names it by its resource
 * name.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ItemSelectTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCategoryNameTV;

  @NonNull
  public final ImageView mCategoryPicIV;

  @NonNull
  public final CheckBox mTagCheckCB;

  /**
   * A LinearLayout found by ID under the root, so it is a separate view from the one getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout mWholeItemContainerLL;

  private ItemSelectTagBinding(@NonNull LinearLayout rootView, @NonNull TextView mCategoryNameTV,
      @NonNull ImageView mCategoryPicIV, @NonNull CheckBox mTagCheckCB,
      @NonNull LinearLayout mWholeItemContainerLL) {
    this.rootView = rootView;
    this.mCategoryNameTV = mCategoryNameTV;
    this.mCategoryPicIV = mCategoryPicIV;
    this.mTagCheckCB = mTagCheckCB;
    this.mWholeItemContainerLL = mWholeItemContainerLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_tag, parent, false);
    // Inflation always uses attach false and attaching happens afterwards, so bind receives the
    // inflated root itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.mCategoryNameTV;
      TextView mCategoryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryNameTV == null) {
        break missingId;
      }

      id = R.id.mCategoryPicIV;
      ImageView mCategoryPicIV = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryPicIV == null) {
        break missingId;
      }

      id = R.id.mTagCheckCB;
      // The result is assigned to a CheckBox, so a view with this ID that is not a CheckBox fails
      // with ClassCastException.
      CheckBox mTagCheckCB = ViewBindings.findChildViewById(rootView, id);
      if (mTagCheckCB == null) {
        break missingId;
      }

      id = R.id.mWholeItemContainerLL;
      LinearLayout mWholeItemContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mWholeItemContainerLL == null) {
        break missingId;
      }

      return new ItemSelectTagBinding((LinearLayout) rootView, mCategoryNameTV, mCategoryPicIV,
          mTagCheckCB, mWholeItemContainerLL);
    }
    // getResources comes from the passed view; the message holds the name of the first ID that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
