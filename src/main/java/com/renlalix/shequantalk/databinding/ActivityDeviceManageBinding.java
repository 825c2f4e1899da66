/*
 * Gives typed access to the device-manage layout, a LinearLayout root with one RecyclerView.
 * inflate builds the tree and hands it to bind, which confirms the list exists before the private
 * constructor stores it. The list field is therefore non-null on any instance. When the list is
 * missing, bind throws a NullPointerException naming its id.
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
 * A view binding class for the layout file {@code activity_device_manage.xml}.
 */
public final class ActivityDeviceManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * @hide
   */
  @NonNull
  public final RecyclerView mDeviceListRV;

  /**
   * Only bind calls this, after its null check.
   */
  private ActivityDeviceManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mDeviceListRV) {
    this.rootView = rootView;
    this.mDeviceListRV = mDeviceListRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; addView does the attaching, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_device_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mDeviceListRV;
      RecyclerView mDeviceListRV = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceListRV == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new ActivityDeviceManageBinding((LinearLayout) rootView, mDeviceListRV);
    }
    // Reached only when the list was not found, so id is always R.id.mDeviceListRV here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
