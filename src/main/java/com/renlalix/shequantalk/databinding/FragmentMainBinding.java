/*
 * Binds the fragment_main layout to six typed children: a ViewPager2, two ImageViews, a
 * RelativeLayout, a TabLayout and a plain View. inflate produces the detached tree and optionally
 * attaches it. bind then resolves each id in declaration order and constructs the binding only
 * once all six are found, so every public field is non-null after a successful call.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renlalix.shequantalk.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a ViewPager2; nothing here connects it to mTabLayout.
   */
  @NonNull
  public final ViewPager2 mContentVP2;

  @NonNull
  public final ImageView mMainAdd;

  @NonNull
  public final ImageView mMainSearch;

  @NonNull
  public final RelativeLayout mMainToolbar;

  @NonNull
  public final TabLayout mTabLayout;

  /**
   * A plain View, so the layout may use any view class under the vline id.
   */
  @NonNull
  public final View vline;

  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 mContentVP2,
      @NonNull ImageView mMainAdd, @NonNull ImageView mMainSearch,
      @NonNull RelativeLayout mMainToolbar, @NonNull TabLayout mTabLayout, @NonNull View vline) {
    this.rootView = rootView;
    this.mContentVP2 = mContentVP2;
    this.mMainAdd = mMainAdd;
    this.mMainSearch = mMainSearch;
    this.mMainToolbar = mMainToolbar;
    this.mTabLayout = mTabLayout;
    this.vline = vline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is not attached and its layout_
    // attributes have no container to apply them to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // addView uses the layout params produced during inflation against parent; parent must be
      // non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.mContentVP2;
      // Returns null if the id is absent below rootView. That drops out to the error report with
      // id still set to mContentVP2's id.
      ViewPager2 mContentVP2 = ViewBindings.findChildViewById(rootView, id);
      if (mContentVP2 == null) {
        break missingId;
      }

      id = R.id.mMainAdd;
      ImageView mMainAdd = ViewBindings.findChildViewById(rootView, id);
      if (mMainAdd == null) {
        break missingId;
      }

      id = R.id.mMainSearch;
      ImageView mMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (mMainSearch == null) {
        break missingId;
      }

      id = R.id.mMainToolbar;
      RelativeLayout mMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mMainToolbar == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.vline;
      View vline = ViewBindings.findChildViewById(rootView, id);
      if (vline == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a layout whose root changes type fails here with
      // ClassCastException.
      return new FragmentMainBinding((LinearLayout) rootView, mContentVP2, mMainAdd, mMainSearch,
          mMainToolbar, mTabLayout, vline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
