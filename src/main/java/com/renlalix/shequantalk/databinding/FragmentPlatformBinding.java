/*
 * Wraps the view tree inflated from R.layout.fragment_platform, whose root must be a LinearLayout,
 * and exposes three views found under it: a SwipeRefreshLayout, a ViewPager2 and a material
 * TabLayout. inflate inflates the layout and passes the root to bind. bind fetches the three views
 * by id and builds the binding only if all are found; otherwise it throws a NullPointerException
 * with the missing resource name.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renlalix.shequantalk.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout mContentSRL;

  @NonNull
  public final ViewPager2 mFragmentViewPagerVP;

  @NonNull
  public final TabLayout mTabTL;

  private FragmentPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout mContentSRL, @NonNull ViewPager2 mFragmentViewPagerVP,
      @NonNull TabLayout mTabTL) {
    this.rootView = rootView;
    this.mContentSRL = mContentSRL;
    this.mFragmentViewPagerVP = mFragmentViewPagerVP;
    this.mTabTL = mTabTL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so this call returns the layout's root rather than
    // parent. Attaching, if asked for, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatformBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in order, and the first null breaks out with id still set to it, so
    // only one missing id is reported even if several are absent.
    missingId: {
      id = R.id.mContentSRL;
      SwipeRefreshLayout mContentSRL = ViewBindings.findChildViewById(rootView, id);
      if (mContentSRL == null) {
        break missingId;
      }

      id = R.id.mFragmentViewPagerVP;
      ViewPager2 mFragmentViewPagerVP = ViewBindings.findChildViewById(rootView, id);
      if (mFragmentViewPagerVP == null) {
        break missingId;
      }

      id = R.id.mTabTL;
      TabLayout mTabTL = ViewBindings.findChildViewById(rootView, id);
      if (mTabTL == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentPlatformBinding((LinearLayout) rootView, mContentSRL, mFragmentViewPagerVP,
          mTabTL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
