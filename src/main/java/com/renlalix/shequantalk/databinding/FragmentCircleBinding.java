/*
 * Binds the fragment_circle layout to typed references: the inflate overloads build the view tree
 * and hand its root to bind, which looks up the RecyclerView and the LinearLayout by id and fails
 * fast if either is absent. The resulting object holds the root and both children as final fields,
 * so a caller reads them directly after one inflate or bind call.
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

public final class FragmentCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mCircleListRV;

  @NonNull
  public final LinearLayout mSearchContainerLL;

  private FragmentCircleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mCircleListRV, @NonNull LinearLayout mSearchContainerLL) {
    this.rootView = rootView;
    this.mCircleListRV = mCircleListRV;
    this.mSearchContainerLL = mSearchContainerLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the root. Attachment
    // happens only through addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.mCircleListRV;
      RecyclerView mCircleListRV = ViewBindings.findChildViewById(rootView, id);
      if (mCircleListRV == null) {
        break missingId;
      }

      id = R.id.mSearchContainerLL;
      LinearLayout mSearchContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mSearchContainerLL == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentCircleBinding((LinearLayout) rootView, mCircleListRV, mSearchContainerLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
