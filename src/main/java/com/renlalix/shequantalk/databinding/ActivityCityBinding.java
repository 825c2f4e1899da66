/*
 * Wraps the city layout, a LinearLayout root with one RecyclerView. inflate builds the tree, bind
 * confirms the list exists, and the private constructor stores both references, so the list field
 * is non-null on any instance. A missing list throws a NullPointerException naming its id.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * A view binding class for the layout file {@code activity_city.xml}.
 */
public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * @hide
   */
  @NonNull
  public final RecyclerView mCityRcv;

  /**
   * Only bind calls this, after its null check.
   */
  private ActivityCityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mCityRcv) {
    this.rootView = rootView;
    this.mCityRcv = mCityRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mCityRcv;
      RecyclerView mCityRcv = ViewBindings.findChildViewById(rootView, id);
      if (mCityRcv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ActivityCityBinding((LinearLayout) rootView, mCityRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
