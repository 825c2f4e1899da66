package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * Binding for item_friend_info_test. It holds a ConstraintLayout root and one required TextView.
 */
@SuppressWarnings("all")
public final class ItemFriendInfoTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mFriendInfoJsonStringTV;

  private ItemFriendInfoTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mFriendInfoJsonStringTV) {
    this.rootView = rootView;
    this.mFriendInfoJsonStringTV = mFriendInfoJsonStringTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendInfoTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendInfoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to size the root's layout params. Attaching happens separately, so it is
    // never done twice.
    View root = inflater.inflate(R.layout.item_friend_info_test, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendInfoTestBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is checked, so a failure always names mFriendInfoJsonStringTV.
    missingId: {
      id = R.id.mFriendInfoJsonStringTV;
      TextView mFriendInfoJsonStringTV = ViewBindings.findChildViewById(rootView, id);
      if (mFriendInfoJsonStringTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast fails.
      return new ItemFriendInfoTestBinding((ConstraintLayout) rootView, mFriendInfoJsonStringTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
