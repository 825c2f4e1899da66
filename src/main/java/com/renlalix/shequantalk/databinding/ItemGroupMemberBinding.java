/*
 * Inflates or wraps the item_group_member layout and exposes its required CircleImageView
 * itemMemberAvatar and TextView itemMemberName beside the LinearLayout root. Every path goes
 * through bind, which looks both up by id and then stores them in final fields, so the views can
 * be reused without further searches.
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
import com.renlalix.shequantalk.widget.CircleImageView;

public final class ItemGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemMemberAvatar;

  @NonNull
  public final TextView itemMemberName;

  private ItemGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemMemberAvatar, @NonNull TextView itemMemberName) {
    this.rootView = rootView;
    this.itemMemberAvatar = itemMemberAvatar;
    this.itemMemberName = itemMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here; addView below does it only on request, and a
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming the last id looked up.
    int id;
    missingId: {
      id = R.id.itemMemberAvatar;
      // findChildViewById looks among rootView's children and their descendants, not at rootView
      // itself, so passing the avatar view instead of the row root ends in the missing-view
      // exception.
      CircleImageView itemMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberAvatar == null) {
        break missingId;
      }

      id = R.id.itemMemberName;
      TextView itemMemberName = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberName == null) {
        break missingId;
      }

      return new ItemGroupMemberBinding((LinearLayout) rootView, itemMemberAvatar, itemMemberName);
    }
    // This is reached only through a break, with id holding the first missing view, e.g.
    // R.id.itemMemberName when the avatar was found but the name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
