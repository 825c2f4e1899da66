/*
 * Gives typed access to the four required views of the activity_id_verify layout under a
 * LinearLayout root. Inflation always goes through bind, which looks up mBackView, mIdCardET,
 * mNameET and mVerifyTV in that order. It creates the binding only when every one is found and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityIdVerifyBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the other fields are all descendants found by id
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mBackView;

  @NonNull
  public final EditText mIdCardET;

  @NonNull
  public final EditText mNameET;

  @NonNull
  public final TextView mVerifyTV;

  private ActivityIdVerifyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mBackView,
      @NonNull EditText mIdCardET, @NonNull EditText mNameET, @NonNull TextView mVerifyTV) {
    this.rootView = rootView;
    this.mBackView = mBackView;
    this.mIdCardET = mIdCardET;
    this.mNameET = mNameET;
    this.mVerifyTV = mVerifyTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new view is added to parent by hand when attachToParent is set, because inflating with
    // attach true would return the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.activity_id_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdVerifyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // For example, if only mNameET is absent, the mBackView and mIdCardET lookups succeed, the
    // break leaves id at R.id.mNameET, and mVerifyTV is never searched.
    missingId: {
      id = R.id.mBackView;
      LinearLayout mBackView = ViewBindings.findChildViewById(rootView, id);
      if (mBackView == null) {
        break missingId;
      }

      id = R.id.mIdCardET;
      EditText mIdCardET = ViewBindings.findChildViewById(rootView, id);
      if (mIdCardET == null) {
        break missingId;
      }

      id = R.id.mNameET;
      EditText mNameET = ViewBindings.findChildViewById(rootView, id);
      if (mNameET == null) {
        break missingId;
      }

      id = R.id.mVerifyTV;
      TextView mVerifyTV = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyTV == null) {
        break missingId;
      }

      // Every local here is non-null, which is what lets all fields carry @NonNull.
      return new ActivityIdVerifyBinding((LinearLayout) rootView, mBackView, mIdCardET, mNameET,
          mVerifyTV);
    }
    // The message carries the resource name rather than the raw int id, so a layout edit that
    // drops or renames a view shows up by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
