/*
 * Binds the fragment_discover layout to twelve typed child references: three LinearLayout and
 * plain View pairs, a ViewPager2, a TabLayout, a divider View, a FrameLayout, a RelativeLayout and
 * an ImageView. inflate builds the tree detached from any parent, optionally adds it with addView,
 * and passes the root to bind. bind resolves the twelve ids one after another in the order the
 * fields are declared. A single missing id aborts the whole bind with a NullPointerException
 * naming that id, so a caller never receives a partly filled binding.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mActivityContainerLL;

  /**
   * Declared as a plain View, so the lookup accepts any view class for this id.
   */
  @NonNull
  public final View mActivityIndicatorV;

  @NonNull
  public final LinearLayout mCircleContainerLL;

  @NonNull
  public final View mCircleIndicatorV;

  @NonNull
  public final ViewPager2 mDiscoverFragmentListVP;

  @NonNull
  public final TabLayout mDiscoverTL;

  @NonNull
  public final View mDividerLineV;

  /**
   * Typed FrameLayout; the view found at its id must be a FrameLayout, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout mFragmentContainerLL;

  @NonNull
  public final RelativeLayout mHeadContainerRL;

  @NonNull
  public final LinearLayout mPlatformContainerLL;

  @NonNull
  public final View mPlatformIndicatorV;

  @NonNull
  public final ImageView mPostNewIV;

  /**
   * Private, so instances come only from bind, which passes all twelve views already checked
   * non-null.
   */
  private FragmentDiscoverBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mActivityContainerLL, @NonNull View mActivityIndicatorV,
      @NonNull LinearLayout mCircleContainerLL, @NonNull View mCircleIndicatorV,
      @NonNull ViewPager2 mDiscoverFragmentListVP, @NonNull TabLayout mDiscoverTL,
      @NonNull View mDividerLineV, @NonNull FrameLayout mFragmentContainerLL,
      @NonNull RelativeLayout mHeadContainerRL, @NonNull LinearLayout mPlatformContainerLL,
      @NonNull View mPlatformIndicatorV, @NonNull ImageView mPostNewIV) {
    this.rootView = rootView;
    this.mActivityContainerLL = mActivityContainerLL;
    this.mActivityIndicatorV = mActivityIndicatorV;
    this.mCircleContainerLL = mCircleContainerLL;
    this.mCircleIndicatorV = mCircleIndicatorV;
    this.mDiscoverFragmentListVP = mDiscoverFragmentListVP;
    this.mDiscoverTL = mDiscoverTL;
    this.mDividerLineV = mDividerLineV;
    this.mFragmentContainerLL = mFragmentContainerLL;
    this.mHeadContainerRL = mHeadContainerRL;
    this.mPlatformContainerLL = mPlatformContainerLL;
    this.mPlatformIndicatorV = mPlatformIndicatorV;
    this.mPostNewIV = mPostNewIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the false flag keeps inflate
    // returning the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    // When attachToParent is true, a null parent fails at addView with NullPointerException, so
    // callers that attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in declaration order and the first null wins: if both mCircleIndicatorV and
    // mPostNewIV are absent, id stops at mCircleIndicatorV's id and only that one is reported.
    missingId: {
      id = R.id.mActivityContainerLL;
      LinearLayout mActivityContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mActivityContainerLL == null) {
        break missingId;
      }

      id = R.id.mActivityIndicatorV;
      View mActivityIndicatorV = ViewBindings.findChildViewById(rootView, id);
      if (mActivityIndicatorV == null) {
        break missingId;
      }

      id = R.id.mCircleContainerLL;
      LinearLayout mCircleContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mCircleContainerLL == null) {
        break missingId;
      }

      id = R.id.mCircleIndicatorV;
      View mCircleIndicatorV = ViewBindings.findChildViewById(rootView, id);
      if (mCircleIndicatorV == null) {
        break missingId;
      }

      id = R.id.mDiscoverFragmentListVP;
      ViewPager2 mDiscoverFragmentListVP = ViewBindings.findChildViewById(rootView, id);
      if (mDiscoverFragmentListVP == null) {
        break missingId;
      }

      id = R.id.mDiscoverTL;
      // Only fetched by id; nothing here links this TabLayout to mDiscoverFragmentListVP.
      TabLayout mDiscoverTL = ViewBindings.findChildViewById(rootView, id);
      if (mDiscoverTL == null) {
        break missingId;
      }

      id = R.id.mDividerLineV;
      View mDividerLineV = ViewBindings.findChildViewById(rootView, id);
      if (mDividerLineV == null) {
        break missingId;
      }

      id = R.id.mFragmentContainerLL;
      FrameLayout mFragmentContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mFragmentContainerLL == null) {
        break missingId;
      }

      id = R.id.mHeadContainerRL;
      RelativeLayout mHeadContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mHeadContainerRL == null) {
        break missingId;
      }

      id = R.id.mPlatformContainerLL;
      LinearLayout mPlatformContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mPlatformContainerLL == null) {
        break missingId;
      }

      id = R.id.mPlatformIndicatorV;
      View mPlatformIndicatorV = ViewBindings.findChildViewById(rootView, id);
      if (mPlatformIndicatorV == null) {
        break missingId;
      }

      id = R.id.mPostNewIV;
      ImageView mPostNewIV = ViewBindings.findChildViewById(rootView, id);
      if (mPostNewIV == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new FragmentDiscoverBinding((RelativeLayout) rootView, mActivityContainerLL,
          mActivityIndicatorV, mCircleContainerLL, mCircleIndicatorV, mDiscoverFragmentListVP,
          mDiscoverTL, mDividerLineV, mFragmentContainerLL, mHeadContainerRL, mPlatformContainerLL,
          mPlatformIndicatorV, mPostNewIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
