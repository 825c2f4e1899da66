/*
 * Binds the activity_welcome layout to typed references to a ViewPager2, a DotsIndicator and two
 * text views. An inflate overload creates the tree from that layout, and bind resolves the four
 * children by id. The holder is built only when every one is found; otherwise a
 * NullPointerException names the first absent id. Callers read the public fields directly and use
 * getRoot as the screen content.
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
import androidx.viewpager2.widget.ViewPager2;

import com.renlalix.shequantalk.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Fields are final and set only by the private constructor, so a binding always refers to one
 * fixed tree.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 mImageListVP;

  @NonNull
  public final TextView mJumpTV;

  @NonNull
  public final TextView mUseNowTV;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager2 mImageListVP,
      @NonNull TextView mJumpTV, @NonNull TextView mUseNowTV) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.mImageListVP = mImageListVP;
    this.mJumpTV = mJumpTV;
    this.mUseNowTV = mUseNowTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that the root's layout params can be built. Attaching happens
    // below, so that bind still gets the layout root itself.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // The field name dotsIndicator is the camel-cased form of this dots_indicator id; the lookup
      // uses the id exactly as written.
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.mImageListVP;
      ViewPager2 mImageListVP = ViewBindings.findChildViewById(rootView, id);
      if (mImageListVP == null) {
        break missingId;
      }

      id = R.id.mJumpTV;
      TextView mJumpTV = ViewBindings.findChildViewById(rootView, id);
      if (mJumpTV == null) {
        break missingId;
      }

      id = R.id.mUseNowTV;
      TextView mUseNowTV = ViewBindings.findChildViewById(rootView, id);
      if (mUseNowTV == null) {
        break missingId;
      }

      // The cast means the layout's top element must be a LinearLayout, or a ClassCastException is
      // raised instead of the missing-view error.
      return new ActivityWelcomeBinding((LinearLayout) rootView, dotsIndicator, mImageListVP,
          mJumpTV, mUseNowTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
