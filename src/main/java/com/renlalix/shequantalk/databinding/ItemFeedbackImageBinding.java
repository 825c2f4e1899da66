package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * Binding for item_feedback_image. It holds only the LinearLayout root and the required mPicIV.
 */
@SuppressWarnings("all")
public final class ItemFeedbackImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mPicIV;

  private ItemFeedbackImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView mPicIV) {
    this.rootView = rootView;
    this.mPicIV = mPicIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params without attaching it. addView below does that, at
    // most once.
    View root = inflater.inflate(R.layout.item_feedback_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImageBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, a failure here always names mPicIV.
    missingId: {
      id = R.id.mPicIV;
      ImageView mPicIV = ViewBindings.findChildViewById(rootView, id);
      if (mPicIV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemFeedbackImageBinding((LinearLayout) rootView, mPicIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
