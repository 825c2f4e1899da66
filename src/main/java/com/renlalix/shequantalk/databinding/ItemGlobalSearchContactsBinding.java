/*
 * Binds one item_global_search_contacts section: two TextViews and a RecyclerView, all found
 * beneath a LinearLayout root. inflate delegates to bind, which checks the three ids in turn and
 * throws on the first one that is absent. The field names and ids match the group and history
 * section bindings, but each class inflates its own layout resource.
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

public final class ItemGlobalSearchContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemGroupNameTV;

  @NonNull
  public final RecyclerView itemSubItemListRV;

  @NonNull
  public final TextView mMoreHistoryTV;

  private ItemGlobalSearchContactsBinding(@NonNull LinearLayout rootView,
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
  public static ItemGlobalSearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalSearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the addView call below is the only step that
    // attaches the root.
    View root = inflater.inflate(R.layout.item_global_search_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalSearchContactsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // The search covers only rootView's subtree, so the same id used in other layouts causes no
      // conflict.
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

      // The RecyclerView is handed over exactly as inflated; this binding sets no adapter or
      // layout manager on it.
      return new ItemGlobalSearchContactsBinding((LinearLayout) rootView, itemGroupNameTV,
          itemSubItemListRV, mMoreHistoryTV);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
