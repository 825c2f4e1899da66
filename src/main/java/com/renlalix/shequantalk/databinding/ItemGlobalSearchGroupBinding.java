/*
 * Binds one item_global_search_group section to a name TextView, a RecyclerView and a second
 * TextView beneath a LinearLayout root. inflate inflates item_global_search_group and passes the
 * root to bind. bind verifies the three ids in order and either returns a complete binding or
 * throws naming the absent id.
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

/**
 * Every field is set once in the constructor and never reassigned.
 */
public final class ItemGlobalSearchGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemGroupNameTV;

  @NonNull
  public final RecyclerView itemSubItemListRV;

  @NonNull
  public final TextView mMoreHistoryTV;

  private ItemGlobalSearchGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemGroupNameTV, @NonNull RecyclerView itemSubItemListRV,
      @NonNull TextView mMoreHistoryTV) {
    this.rootView = rootView;
    this.itemGroupNameTV = itemGroupNameTV;
    this.itemSubItemListRV = itemSubItemListRV;
    this.mMoreHistoryTV = mMoreHistoryTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper LayoutParams while still
    // returning the root itself rather than parent.
    View root = inflater.inflate(R.layout.item_global_search_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalSearchGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // If itemGroupNameTV is missing, the later ids are never looked up and the exception names
      // itemGroupNameTV.
      id = R.id.itemGroupNameTV;
      TextView itemGroupNameTV = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupNameTV == null) {
        break missingId;
      }

      id = R.id.itemSubItemListRV;
      RecyclerView itemSubItemListRV = ViewBindings.findChildViewById(rootView, id);
      if (itemSubItemListRV == null) {
        break missingId;
      }

      id = R.id.mMoreHistoryTV;
      TextView mMoreHistoryTV = ViewBindings.findChildViewById(rootView, id);
      if (mMoreHistoryTV == null) {
        break missingId;
      }

      // The RecyclerView is passed on without an adapter or layout manager; setting those up is
      // left to the caller.
      return new ItemGlobalSearchGroupBinding((LinearLayout) rootView, itemGroupNameTV,
          itemSubItemListRV, mMoreHistoryTV);
    }
    // Only the first absent id is reported, even when several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
