/*
 * Wraps the item_report_image layout: a RelativeLayout root holding a RelativeLayout container and
 * two ImageViews, each exposed as a public final field. Either inflate overload builds the tree
 * and passes it to bind. bind looks up the three children in a fixed order and constructs the
 * instance only if none is missing.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ItemReportImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mDeleteImageContainerRL;

  @NonNull
  public final ImageView mPostImageIV;

  @NonNull
  public final ImageView mVideoPlayIV;

  private ItemReportImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mDeleteImageContainerRL, @NonNull ImageView mPostImageIV,
      @NonNull ImageView mVideoPlayIV) {
    this.rootView = rootView;
    this.mDeleteImageContainerRL = mDeleteImageContainerRL;
    this.mPostImageIV = mPostImageIV;
    this.mVideoPlayIV = mVideoPlayIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the layout_ attributes on its
    // XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Views are checked in the order mDeleteImageContainerRL, mPostImageIV, mVideoPlayIV. If the
    // second is absent, id holds R.id.mPostImageIV at the break and mVideoPlayIV is never
    // searched.
    missingId: {
      id = R.id.mDeleteImageContainerRL;
      RelativeLayout mDeleteImageContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteImageContainerRL == null) {
        break missingId;
      }

      id = R.id.mPostImageIV;
      ImageView mPostImageIV = ViewBindings.findChildViewById(rootView, id);
      if (mPostImageIV == null) {
        break missingId;
      }

      id = R.id.mVideoPlayIV;
      ImageView mVideoPlayIV = ViewBindings.findChildViewById(rootView, id);
      if (mVideoPlayIV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. The two ImageView arguments
      // must also stay in constructor order, since swapping them would still compile.
      return new ItemReportImageBinding((RelativeLayout) rootView, mDeleteImageContainerRL,
          mPostImageIV, mVideoPlayIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
