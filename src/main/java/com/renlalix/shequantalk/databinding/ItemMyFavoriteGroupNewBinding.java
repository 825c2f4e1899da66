/*
 * Turns the item_my_favorite_group_new layout into an object holding its LinearLayout root and its
 * one required TextView. Both inflate overloads end in bind. bind is the only place that looks the
 * child up, checks that it is present and calls the private constructor, so an instance never
 * holds a null view.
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

public final class ItemMyFavoriteGroupNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mFavoriteTypeNameTV;

  private ItemMyFavoriteGroupNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mFavoriteTypeNameTV) {
    this.rootView = rootView;
    this.mFavoriteTypeNameTV = mFavoriteTypeNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFavoriteGroupNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFavoriteGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match it, but attachToRoot stays
    // false, so attaching is the separate step below. When attachToParent is true, parent must not
    // be null, or addView fails.
    View root = inflater.inflate(R.layout.item_my_favorite_group_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFavoriteGroupNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.mFavoriteTypeNameTV;
      TextView mFavoriteTypeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteTypeNameTV == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemMyFavoriteGroupNewBinding((LinearLayout) rootView, mFavoriteTypeNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
