/*
 * Wraps the activity_image_preview layout, whose ConstraintLayout root contains one required
 * ViewPager2 found by id. inflate creates the view tree and defers to bind. bind either returns a
 * binding holding both views or throws a NullPointerException naming mPicListVP.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renlalix.shequantalk.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so a different top element
   * would throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 mPicListVP;

  private ActivityImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 mPicListVP) {
    this.rootView = rootView;
    this.mPicListVP = mPicListVP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent separately, so the returned view is always
    // this layout's root.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // With a single lookup, the break can only leave id set to R.id.mPicListVP.
    missingId: {
      id = R.id.mPicListVP;
      ViewPager2 mPicListVP = ViewBindings.findChildViewById(rootView, id);
      if (mPicListVP == null) {
        break missingId;
      }

      // The ViewPager2 is known non-null here, matching its @NonNull field.
      return new ActivityImagePreviewBinding((ConstraintLayout) rootView, mPicListVP);
    }
    // Resolves the id to its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
