/*
 * Gives typed access to the common-settings layout, a LinearLayout root with a cache-size TextView
 * and two LinearLayout rows. bind looks up the three children in a fixed order, stops at the first
 * missing one and reports its id in a NullPointerException. Only when all three exist does bind
 * call the private constructor. inflate always ends in bind, so both entry points share those
 * checks.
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

/**
 * A view binding class for the layout file {@code activity_common_set.xml}.
 */
public final class ActivityCommonSetBinding implements ViewBinding {
  /**
   * Reached through getRoot; the field type fixes the root as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * @hide
   */
  @NonNull
  public final TextView mCacheSizeTV;

  /**
   * @hide
   */
  @NonNull
  public final LinearLayout mClearCacheContainerLL;

  /**
   * @hide
   */
  @NonNull
  public final LinearLayout mFontSizeLL;

  /**
   * Private, so every public field is non-null, because only bind calls it.
   */
  private ActivityCommonSetBinding(@NonNull LinearLayout rootView, @NonNull TextView mCacheSizeTV,
      @NonNull LinearLayout mClearCacheContainerLL, @NonNull LinearLayout mFontSizeLL) {
    this.rootView = rootView;
    this.mCacheSizeTV = mCacheSizeTV;
    this.mClearCacheContainerLL = mClearCacheContainerLL;
    this.mFontSizeLL = mFontSizeLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent lend layout params while addView does the
    // attaching; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_common_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With mCacheSizeTV found but mClearCacheContainerLL missing, the break leaves id at
    // R.id.mClearCacheContainerLL, and mFontSizeLL is never searched.
    missingId: {
      id = R.id.mCacheSizeTV;
      TextView mCacheSizeTV = ViewBindings.findChildViewById(rootView, id);
      if (mCacheSizeTV == null) {
        break missingId;
      }

      id = R.id.mClearCacheContainerLL;
      LinearLayout mClearCacheContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mClearCacheContainerLL == null) {
        break missingId;
      }

      id = R.id.mFontSizeLL;
      LinearLayout mFontSizeLL = ViewBindings.findChildViewById(rootView, id);
      if (mFontSizeLL == null) {
        break missingId;
      }

      return new ActivityCommonSetBinding((LinearLayout) rootView, mCacheSizeTV,
          mClearCacheContainerLL, mFontSizeLL);
    }
    // Converts the int id to its resource name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
