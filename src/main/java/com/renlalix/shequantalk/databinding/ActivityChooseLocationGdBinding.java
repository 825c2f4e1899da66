/*
 * Gives typed access to the location-picker layout, a RelativeLayout root holding an AMap MapView
 * and a RecyclerView. inflate builds the tree and passes it to bind. bind looks up the map first
 * and the list second and builds an instance only when both exist. The first one missing is named
 * in a NullPointerException. The binding only stores references and calls no lifecycle method on
 * the map view.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.renlalix.shequantalk.R;

/**
 * A view binding class for the layout file {@code activity_choose_location_gd.xml}.
 */
public final class ActivityChooseLocationGdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * @hide
   */
  @NonNull
  public final MapView mMapViewMV;

  /**
   * @hide
   */
  @NonNull
  public final RecyclerView mResultListRV;

  /**
   * Private, and reached only from bind once both views have been found.
   */
  private ActivityChooseLocationGdBinding(@NonNull RelativeLayout rootView,
      @NonNull MapView mMapViewMV, @NonNull RecyclerView mResultListRV) {
    this.rootView = rootView;
    this.mMapViewMV = mMapViewMV;
    this.mResultListRV = mResultListRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLocationGdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLocationGdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; addView below does the attaching, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_choose_location_gd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLocationGdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the map view is absent, id stays R.id.mMapViewMV and the list is never looked up; if only
    // the list is absent, id is R.id.mResultListRV.
    missingId: {
      id = R.id.mMapViewMV;
      MapView mMapViewMV = ViewBindings.findChildViewById(rootView, id);
      if (mMapViewMV == null) {
        break missingId;
      }

      id = R.id.mResultListRV;
      RecyclerView mResultListRV = ViewBindings.findChildViewById(rootView, id);
      if (mResultListRV == null) {
        break missingId;
      }

      return new ActivityChooseLocationGdBinding((RelativeLayout) rootView, mMapViewMV,
          mResultListRV);
    }
    // Resolves the int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
