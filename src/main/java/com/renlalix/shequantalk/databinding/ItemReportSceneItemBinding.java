/*
 * Inflates or wraps the item_report_scene_item layout and exposes its scene name TextView and its
 * whole-row container. The inflate methods build the tree and pass the root to bind, which finds
 * the one child by ID. The container field is not found by ID but taken from the root itself. A
 * returned binding always has both fields set.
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

public final class ItemReportSceneItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mSceneNameTV;

  @NonNull
  public final RelativeLayout mWholeContainerRL;

  private ItemReportSceneItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mSceneNameTV, @NonNull RelativeLayout mWholeContainerRL) {
    this.rootView = rootView;
    this.mSceneNameTV = mSceneNameTV;
    this.mWholeContainerRL = mWholeContainerRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportSceneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; whether the view joins the parent is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.item_report_scene_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportSceneItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mSceneNameTV;
      TextView mSceneNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mSceneNameTV == null) {
        break missingId;
      }

      // No lookup is needed: the container is the root view itself, so mWholeContainerRL and
      // getRoot() refer to the same object and this step cannot fail.
      RelativeLayout mWholeContainerRL = (RelativeLayout) rootView;

      return new ItemReportSceneItemBinding((RelativeLayout) rootView, mSceneNameTV,
          mWholeContainerRL);
    }
    // Reached only when mSceneNameTV is absent, because that is the sole lookup that can break out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
