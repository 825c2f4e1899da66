/*
 * Holds typed references to the area layout, whose root is a NestedScrollView holding a
 * RecyclerView and two labels. inflate creates the layout and passes the root to bind. bind finds
 * the three children by ID and throws a NullPointerException with the resource name of the first
 * one that is absent.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityAreaBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView; bind casts the root to that type, so a layout with
   * another top element fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView mAreaRcv;

  @NonNull
  public final TextView mLocationTV;

  @NonNull
  public final TextView mOverseasTV;

  private ActivityAreaBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView mAreaRcv,
      @NonNull TextView mLocationTV, @NonNull TextView mOverseasTV) {
    this.rootView = rootView;
    this.mAreaRcv = mAreaRcv;
    this.mLocationTV = mLocationTV;
    this.mOverseasTV = mOverseasTV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come back unresolved and the view is not
   * attached to anything.
   */
  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaBinding bind(@NonNull View rootView) {
    int id;
    // A break on any null lookup skips the constructor call and leaves id set for the message
    // below.
    missingId: {
      id = R.id.mAreaRcv;
      RecyclerView mAreaRcv = ViewBindings.findChildViewById(rootView, id);
      if (mAreaRcv == null) {
        break missingId;
      }

      id = R.id.mLocationTV;
      TextView mLocationTV = ViewBindings.findChildViewById(rootView, id);
      if (mLocationTV == null) {
        break missingId;
      }

      id = R.id.mOverseasTV;
      TextView mOverseasTV = ViewBindings.findChildViewById(rootView, id);
      if (mOverseasTV == null) {
        break missingId;
      }

      return new ActivityAreaBinding((NestedScrollView) rootView, mAreaRcv, mLocationTV,
          mOverseasTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
