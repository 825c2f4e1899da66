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

/**
 * Binding for item_help_center. It holds a LinearLayout root, a required TextView, and a required
 * inner LinearLayout.
 */
@SuppressWarnings("all")
public final class ItemHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mHelpItemContainerTV;

  @NonNull
  public final LinearLayout mItemContainerLL;

  private ItemHelpCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mHelpItemContainerTV, @NonNull LinearLayout mItemContainerLL) {
    this.rootView = rootView;
    this.mHelpItemContainerTV = mHelpItemContainerTV;
    this.mItemContainerLL = mItemContainerLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. The root is added below at most once.
    View root = inflater.inflate(R.layout.item_help_center, parent, false);
    // attachToParent true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mHelpItemContainerTV is checked first. If both views are absent, only its id is reported.
      id = R.id.mHelpItemContainerTV;
      TextView mHelpItemContainerTV = ViewBindings.findChildViewById(rootView, id);
      if (mHelpItemContainerTV == null) {
        break missingId;
      }

      id = R.id.mItemContainerLL;
      // The view with this id must be a LinearLayout. Another type fails with a
      // ClassCastException, not the missing-view message.
      LinearLayout mItemContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mItemContainerLL == null) {
        break missingId;
      }

      return new ItemHelpCenterBinding((LinearLayout) rootView, mHelpItemContainerTV,
          mItemContainerLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
