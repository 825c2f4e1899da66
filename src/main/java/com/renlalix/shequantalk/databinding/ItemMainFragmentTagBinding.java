/*
 * Inflates or wraps the item_main_fragment_tag layout, whose root is a RelativeLayout, and exposes
 * its TextViews mNewMessageTV and mTitleNameTV plus the nested RelativeLayout mTextContainerRL.
 * bind resolves these three by id in order and either builds the holder or throws naming the first
 * absent id; both inflate overloads end there.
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

public final class ItemMainFragmentTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mNewMessageTV;

  /**
   * This is a child container distinct from rootView even though both are RelativeLayouts; bind
   * finds it by id rather than reusing the root.
   */
  @NonNull
  public final RelativeLayout mTextContainerRL;

  @NonNull
  public final TextView mTitleNameTV;

  private ItemMainFragmentTagBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mNewMessageTV, @NonNull RelativeLayout mTextContainerRL,
      @NonNull TextView mTitleNameTV) {
    this.rootView = rootView;
    this.mNewMessageTV = mNewMessageTV;
    this.mTextContainerRL = mTextContainerRL;
    this.mTitleNameTV = mTitleNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFragmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout root itself, which bind needs
    // to cast; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_main_fragment_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFragmentTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming the last id looked up.
    int id;
    missingId: {
      id = R.id.mNewMessageTV;
      TextView mNewMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (mNewMessageTV == null) {
        break missingId;
      }

      id = R.id.mTextContainerRL;
      RelativeLayout mTextContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mTextContainerRL == null) {
        break missingId;
      }

      id = R.id.mTitleNameTV;
      TextView mTitleNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mTitleNameTV == null) {
        break missingId;
      }

      // The cast here is to RelativeLayout, matching getRoot(); a bind call on a root of another
      // type throws ClassCastException.
      return new ItemMainFragmentTagBinding((RelativeLayout) rootView, mNewMessageTV,
          mTextContainerRL, mTitleNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
