/*
 * Gives typed access to the image-show layout, a FrameLayout root holding one HackyViewPager.
 * inflate builds the tree and bind checks that the pager exists before the private constructor
 * stores it, so the field is never null on a built instance. A missing pager throws a
 * NullPointerException naming its id.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.HackyViewPager;

/**
 * A view binding class for the layout file {@code activity_chat_img_show.xml}.
 */
public final class ActivityChatImgShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * @hide
   */
  @NonNull
  public final HackyViewPager mAlbumPager;

  private ActivityChatImgShowBinding(@NonNull FrameLayout rootView,
      @NonNull HackyViewPager mAlbumPager) {
    this.rootView = rootView;
    this.mAlbumPager = mAlbumPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatImgShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatImgShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the parent only lends layout params and addView
    // does the attaching, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_chat_img_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatImgShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mAlbumPager;
      // The generic lookup takes its type from the target variable, so a view of another type
      // under this id fails with a ClassCastException at this assignment rather than returning
      // null.
      HackyViewPager mAlbumPager = ViewBindings.findChildViewById(rootView, id);
      if (mAlbumPager == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a FrameLayout.
      return new ActivityChatImgShowBinding((FrameLayout) rootView, mAlbumPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
