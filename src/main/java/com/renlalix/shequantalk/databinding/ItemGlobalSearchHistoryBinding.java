/*
 * Binds one item_global_search_history section: a name TextView, a RecyclerView and another
 * TextView beneath a LinearLayout root. inflate inflates item_global_search_history and hands the
 * root to bind. bind checks the three ids in order and throws on the first absent one, so a
 * returned binding always has every field set.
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
 * Uses the same field names and ids as the contacts and group section bindings, but is tied to its
 * own layout resource.
 */
public final class ItemGlobalSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemGroupNameTV;

  @NonNull
  public final RecyclerView itemSubItemListRV;

  @NonNull
  public final TextView mMoreHistoryTV;

  private ItemGlobalSearchHistoryBinding(@NonNull LinearLayout rootView,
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
  public static ItemGlobalSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root, not parent; attaching, when
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.item_global_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalSearchHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // If both itemSubItemListRV and mMoreHistoryTV are absent, the lookups stop at
      // itemSubItemListRV, so the message names only that id.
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

      // The RecyclerView arrives unconfigured; this binding attaches no adapter or layout manager.
      return new ItemGlobalSearchHistoryBinding((LinearLayout) rootView, itemGroupNameTV,
          itemSubItemListRV, mMoreHistoryTV);
    }
    // getResourceName gives the package-qualified form package:id/entry for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
