/*
 * Gives typed access to the views of layout_image_show_fragment: two ImageViews, a PinchImageView,
 * a SubsamplingScaleImageView, a LoadingView, and the FrameLayout root. inflate creates the tree
 * and calls bind, which looks up each child by ID in field order. bind reuses the root itself for
 * mPicPreviewWholeContainerFL instead of searching for it. Any missing child stops binding with an
 * exception naming its ID.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.PinchImageView;
import com.renlalix.shequantalk.widget.loading.LoadingView;

public final class LayoutImageShowFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView TestIV;

  @NonNull
  public final PinchImageView mImage;

  @NonNull
  public final SubsamplingScaleImageView mLargeImage;

  @NonNull
  public final LoadingView mLoadingView;

  /**
   * Holds the same object as rootView, so this field and getRoot() return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout mPicPreviewWholeContainerFL;

  @NonNull
  public final ImageView mSaveIV;

  private LayoutImageShowFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView TestIV,
      @NonNull PinchImageView mImage, @NonNull SubsamplingScaleImageView mLargeImage,
      @NonNull LoadingView mLoadingView, @NonNull FrameLayout mPicPreviewWholeContainerFL,
      @NonNull ImageView mSaveIV) {
    this.rootView = rootView;
    this.TestIV = TestIV;
    this.mImage = mImage;
    this.mLargeImage = mLargeImage;
    this.mLoadingView = mLoadingView;
    this.mPicPreviewWholeContainerFL = mPicPreviewWholeContainerFL;
    this.mSaveIV = mSaveIV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageShowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageShowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under the addView call below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_image_show_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageShowFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which ID the error names when more than one child is missing:
    // TestIV is checked first, mSaveIV last.
    missingId: {
      id = R.id.TestIV;
      ImageView TestIV = ViewBindings.findChildViewById(rootView, id);
      if (TestIV == null) {
        break missingId;
      }

      id = R.id.mImage;
      PinchImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mLargeImage;
      SubsamplingScaleImageView mLargeImage = ViewBindings.findChildViewById(rootView, id);
      if (mLargeImage == null) {
        break missingId;
      }

      id = R.id.mLoadingView;
      LoadingView mLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }

      // No lookup here: findChildViewById does not match the root itself, so the root is cast
      // directly and can never be reported missing.
      FrameLayout mPicPreviewWholeContainerFL = (FrameLayout) rootView;

      id = R.id.mSaveIV;
      ImageView mSaveIV = ViewBindings.findChildViewById(rootView, id);
      if (mSaveIV == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts need the layout root to be a
      // FrameLayout.
      return new LayoutImageShowFragmentBinding((FrameLayout) rootView, TestIV, mImage, mLargeImage,
          mLoadingView, mPicPreviewWholeContainerFL, mSaveIV);
    }
    // id holds the last ID assigned before the break, which is the ID of the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
