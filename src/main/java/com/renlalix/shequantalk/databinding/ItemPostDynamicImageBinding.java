/*
 * Inflates or wraps the item_post_dynamic_image layout and holds its one ImageView as a typed,
 * final field. Callers either use an inflate method, which inflates the layout and passes the new
 * root to bind, or call bind on a view inflated elsewhere. bind resolves the child once, so later
 * code reads mPostImageIV without repeating a view lookup.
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

public final class ItemPostDynamicImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mPostImageIV;

  private ItemPostDynamicImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mPostImageIV) {
    this.rootView = rootView;
    this.mPostImageIV = mPostImageIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, so it happens at most once.
    View root = inflater.inflate(R.layout.item_post_dynamic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDynamicImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id holds the ID being looked up, so when the lookup fails the exception built after the
      // block names this child.
      id = R.id.mPostImageIV;
      ImageView mPostImageIV = ViewBindings.findChildViewById(rootView, id);
      if (mPostImageIV == null) {
        break missingId;
      }

      return new ItemPostDynamicImageBinding((LinearLayout) rootView, mPostImageIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
