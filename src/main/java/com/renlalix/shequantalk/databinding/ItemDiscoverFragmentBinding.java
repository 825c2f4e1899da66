/*
 * Binds the item_discover_fragment layout, whose root is a RelativeLayout holding one required
 * TextView, mTagNameTV. Both inflate paths end in bind, which finds that TextView below the root
 * and returns the binding, or throws an exception naming it when absent.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ItemDiscoverFragmentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type, unlike the LinearLayout roots of the
   * other item bindings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTagNameTV;

  private ItemDiscoverFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTagNameTV) {
    this.rootView = rootView;
    this.mTagNameTV = mTagNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's RelativeLayout root instead of
    // parent. addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_discover_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mTagNameTV;
      TextView mTagNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mTagNameTV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemDiscoverFragmentBinding((RelativeLayout) rootView, mTagNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
