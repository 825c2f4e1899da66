/*
 * Binds the item_contacts_group layout, exposing a RecyclerView and a TextView found under its
 * LinearLayout root. Inflation runs through bind, which checks both ids in turn. It either returns
 * a binding holding all three views or throws an exception naming the missing one.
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

public final class ItemContactsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is kept; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView itemContactsChilds;

  @NonNull
  public final TextView itemContactsCode;

  private ItemContactsGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemContactsChilds, @NonNull TextView itemContactsCode) {
    this.rootView = rootView;
    this.itemContactsChilds = itemContactsChilds;
    this.itemContactsCode = itemContactsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's root even when a parent is given. The
    // parent then only provides layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_contacts_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemContactsChilds;
      RecyclerView itemContactsChilds = ViewBindings.findChildViewById(rootView, id);
      if (itemContactsChilds == null) {
        break missingId;
      }

      id = R.id.itemContactsCode;
      TextView itemContactsCode = ViewBindings.findChildViewById(rootView, id);
      if (itemContactsCode == null) {
        break missingId;
      }

      // Both lookups succeeded. The root is cast to LinearLayout, so any other root type throws
      // ClassCastException here.
      return new ItemContactsGroupBinding((LinearLayout) rootView, itemContactsChilds,
          itemContactsCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
