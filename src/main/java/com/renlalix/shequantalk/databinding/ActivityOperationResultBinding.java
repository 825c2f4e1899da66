/*
 * Gives typed access to the operation-result layout: a root LinearLayout holding mContinueTV,
 * mGoToDetailTV, the mResultIconIV image and mResultTipsTV. The inflate overloads turn the layout
 * resource into a view tree and pass it to bind. bind looks up the four children in a fixed order
 * and builds the instance only when all of them exist. The first absent view ends binding with an
 * exception naming its resource.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityOperationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mContinueTV;

  @NonNull
  public final TextView mGoToDetailTV;

  @NonNull
  public final ImageView mResultIconIV;

  @NonNull
  public final TextView mResultTipsTV;

  private ActivityOperationResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mContinueTV, @NonNull TextView mGoToDetailTV,
      @NonNull ImageView mResultIconIV, @NonNull TextView mResultTipsTV) {
    this.rootView = rootView;
    this.mContinueTV = mContinueTV;
    this.mGoToDetailTV = mGoToDetailTV;
    this.mResultIconIV = mResultIconIV;
    this.mResultTipsTV = mResultTipsTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view. Attachment happens through addView
    // only when requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_operation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the field order. If mGoToDetailTV and mResultTipsTV were both absent, the
      // exception would name mGoToDetailTV, because it is checked second and the block is left
      // there.
      id = R.id.mContinueTV;
      TextView mContinueTV = ViewBindings.findChildViewById(rootView, id);
      if (mContinueTV == null) {
        break missingId;
      }

      id = R.id.mGoToDetailTV;
      TextView mGoToDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (mGoToDetailTV == null) {
        break missingId;
      }

      id = R.id.mResultIconIV;
      ImageView mResultIconIV = ViewBindings.findChildViewById(rootView, id);
      if (mResultIconIV == null) {
        break missingId;
      }

      id = R.id.mResultTipsTV;
      TextView mResultTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mResultTipsTV == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityOperationResultBinding((LinearLayout) rootView, mContinueTV, mGoToDetailTV,
          mResultIconIV, mResultTipsTV);
    }
    // The resource name replaces the numeric id in the message, so the failing view can be
    // identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
