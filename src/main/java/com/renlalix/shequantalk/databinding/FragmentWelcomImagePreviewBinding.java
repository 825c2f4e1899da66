/*
 * Wraps the fragment_welcom_image_preview layout, whose LinearLayout root must contain a single
 * required image view. inflate builds the tree and passes its root to bind, which looks up that
 * view and throws if it is absent, so mImagePreviewIV is always non-null once constructed.
 */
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

public final class FragmentWelcomImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mImagePreviewIV;

  private FragmentWelcomImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mImagePreviewIV) {
    this.rootView = rootView;
    this.mImagePreviewIV = mImagePreviewIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added through addView after inflation, so parent must
   * then be non-null.
   */
  @NonNull
  public static FragmentWelcomImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcom_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is one lookup, so a failure always reports mImagePreviewIV's id. A root that is not a
   * LinearLayout fails at the cast.
   */
  @NonNull
  public static FragmentWelcomImagePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mImagePreviewIV;
      ImageView mImagePreviewIV = ViewBindings.findChildViewById(rootView, id);
      if (mImagePreviewIV == null) {
        break missingId;
      }

      return new FragmentWelcomImagePreviewBinding((LinearLayout) rootView, mImagePreviewIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
