/*
 * Binds the country-selection screen. inflate expands R.layout.activity_select_country and sends
 * the root to bind. bind finds a cancel TextView, a RecyclerView, an EditText and a LinearLayout
 * by ID, then builds the binding with the LinearLayout root. bind throws on the first missing
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * Immutable set of four child views plus the root, created only through the static factories.
 */
public final class ActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelTV;

  @NonNull
  public final RecyclerView mCountryRcv;

  @NonNull
  public final EditText mSearchCountyET;

  @NonNull
  public final LinearLayout mSearchCountyLayout;

  private ActivitySelectCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancelTV,
      @NonNull RecyclerView mCountryRcv, @NonNull EditText mSearchCountyET,
      @NonNull LinearLayout mSearchCountyLayout) {
    this.rootView = rootView;
    this.mCancelTV = mCancelTV;
    this.mCountryRcv = mCountryRcv;
    this.mSearchCountyET = mSearchCountyET;
    this.mSearchCountyLayout = mSearchCountyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attachToParent decides on the next lines whether the view is added
    // to parent.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Checks run in the field order above. The ID is stored before each lookup so a break can
    // report exactly which view was not found.
    missingId: {
      id = R.id.mCancelTV;
      TextView mCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTV == null) {
        break missingId;
      }

      id = R.id.mCountryRcv;
      RecyclerView mCountryRcv = ViewBindings.findChildViewById(rootView, id);
      if (mCountryRcv == null) {
        break missingId;
      }

      id = R.id.mSearchCountyET;
      EditText mSearchCountyET = ViewBindings.findChildViewById(rootView, id);
      if (mSearchCountyET == null) {
        break missingId;
      }

      id = R.id.mSearchCountyLayout;
      LinearLayout mSearchCountyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchCountyLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout relies on the layout's top element being one.
      return new ActivitySelectCountryBinding((LinearLayout) rootView, mCancelTV, mCountryRcv,
          mSearchCountyET, mSearchCountyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix followed by the resource name of the view that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
