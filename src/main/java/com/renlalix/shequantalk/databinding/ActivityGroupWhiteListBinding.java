/*
 * Holds typed references for the activity_group_white_list layout, whose LinearLayout root
 * contains a CheckBox, a RecyclerView and a TextView. Views are found once in bind, which is
 * called directly or from inflate after the tree is built. They are stored in final fields, so
 * later code reads them without searching the hierarchy again.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityGroupWhiteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox mOpenStatusCB;

  @NonNull
  public final RecyclerView mWhiteListRV;

  @NonNull
  public final TextView mWhiteListTipsTV;

  /**
   * Stores views that have already been checked; every argument is non-null when bind calls it.
   */
  private ActivityGroupWhiteListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox mOpenStatusCB, @NonNull RecyclerView mWhiteListRV,
      @NonNull TextView mWhiteListTipsTV) {
    this.rootView = rootView;
    this.mOpenStatusCB = mOpenStatusCB;
    this.mWhiteListRV = mWhiteListRV;
    this.mWhiteListTipsTV = mWhiteListTipsTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_white_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupWhiteListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The lookups check mOpenStatusCB, mWhiteListRV and mWhiteListTipsTV in turn. A null result
    // breaks out at once, so later views are not searched for.
    missingId: {
      id = R.id.mOpenStatusCB;
      CheckBox mOpenStatusCB = ViewBindings.findChildViewById(rootView, id);
      if (mOpenStatusCB == null) {
        break missingId;
      }

      id = R.id.mWhiteListRV;
      RecyclerView mWhiteListRV = ViewBindings.findChildViewById(rootView, id);
      if (mWhiteListRV == null) {
        break missingId;
      }

      id = R.id.mWhiteListTipsTV;
      TextView mWhiteListTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mWhiteListTipsTV == null) {
        break missingId;
      }

      return new ActivityGroupWhiteListBinding((LinearLayout) rootView, mOpenStatusCB, mWhiteListRV,
          mWhiteListTipsTV);
    }
    // Builds the message from the resource name of the id that failed, then reports it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
