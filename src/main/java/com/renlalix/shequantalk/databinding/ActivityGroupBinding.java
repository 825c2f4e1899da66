/*
 * Holds typed references into the activity_group layout: the root LinearLayout and seven children,
 * including the EditText mSearchET and the RecyclerView mGroupRCV. Views reach a binding only
 * through bind, which both inflate overloads call after creating the tree. bind resolves the seven
 * ids in field order and either returns a fully populated binding or throws a NullPointerException
 * naming the first id it could not find. A binding keeps no state beyond these final references.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * A binding is tied to one view tree; calling bind twice on the same root yields two distinct
 * objects that refer to the same views.
 */
public final class ActivityGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelTV;

  @NonNull
  public final LinearLayout mClear;

  @NonNull
  public final RecyclerView mGroupRCV;

  @NonNull
  public final EditText mSearchET;

  @NonNull
  public final RelativeLayout mSearchInputRL;

  @NonNull
  public final LinearLayout mSearchTypeContainerLL;

  @NonNull
  public final TextView mSearchTypeNameTV;

  private ActivityGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancelTV,
      @NonNull LinearLayout mClear, @NonNull RecyclerView mGroupRCV, @NonNull EditText mSearchET,
      @NonNull RelativeLayout mSearchInputRL, @NonNull LinearLayout mSearchTypeContainerLL,
      @NonNull TextView mSearchTypeNameTV) {
    this.rootView = rootView;
    this.mCancelTV = mCancelTV;
    this.mClear = mClear;
    this.mGroupRCV = mGroupRCV;
    this.mSearchET = mSearchET;
    this.mSearchInputRL = mSearchInputRL;
    this.mSearchTypeContainerLL = mSearchTypeContainerLL;
    this.mSearchTypeNameTV = mSearchTypeNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received, since the constructor stores the
    // reference directly.
    return rootView;
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group, parent, false);
    // Attaching after inflation lets the layout be inflated against parent's layout parameters
    // even when the caller does not want it added yet; with attachToParent true, parent must not
    // be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // mCancelTV is resolved first, so a layout lacking it reports mCancelTV even if later ids
      // such as mGroupRCV are also absent.
      id = R.id.mCancelTV;
      TextView mCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTV == null) {
        break missingId;
      }

      id = R.id.mClear;
      LinearLayout mClear = ViewBindings.findChildViewById(rootView, id);
      if (mClear == null) {
        break missingId;
      }

      id = R.id.mGroupRCV;
      RecyclerView mGroupRCV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupRCV == null) {
        break missingId;
      }

      id = R.id.mSearchET;
      EditText mSearchET = ViewBindings.findChildViewById(rootView, id);
      if (mSearchET == null) {
        break missingId;
      }

      id = R.id.mSearchInputRL;
      RelativeLayout mSearchInputRL = ViewBindings.findChildViewById(rootView, id);
      if (mSearchInputRL == null) {
        break missingId;
      }

      id = R.id.mSearchTypeContainerLL;
      LinearLayout mSearchTypeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mSearchTypeContainerLL == null) {
        break missingId;
      }

      id = R.id.mSearchTypeNameTV;
      TextView mSearchTypeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mSearchTypeNameTV == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field order; the
      // root cast requires a LinearLayout root.
      return new ActivityGroupBinding((LinearLayout) rootView, mCancelTV, mClear, mGroupRCV,
          mSearchET, mSearchInputRL, mSearchTypeContainerLL, mSearchTypeNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.renlalix.shequantalk:id/mGroupRCV".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
