/*
 * Inflates or wraps the item_group_category layout and keeps a typed handle to its single required
 * child, mGroupNameTV, alongside the LinearLayout root. Both inflate overloads end in bind, which
 * resolves the child by id once, so callers read the public final field instead of searching the
 * view tree again.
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

public final class ItemGroupCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mGroupNameTV;

  private ItemGroupCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView mGroupNameTV) {
    this.rootView = rootView;
    this.mGroupNameTV = mGroupNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply LayoutParams for the root while the
    // returned view stays the layout root rather than the parent. Attaching happens by hand below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming the last id looked up.
    int id;
    missingId: {
      id = R.id.mGroupNameTV;
      TextView mGroupNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNameTV == null) {
        break missingId;
      }

      return new ItemGroupCategoryBinding((LinearLayout) rootView, mGroupNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
