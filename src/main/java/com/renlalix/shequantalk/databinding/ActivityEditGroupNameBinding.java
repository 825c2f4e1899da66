/*
 * Binds the activity_edit_group_name layout, rooted at a LinearLayout, to its two child views
 * mClear and mGroupNameET. inflate builds the view tree and passes its root to bind. bind finds
 * both views by id and builds the binding only when both exist; otherwise it throws with the name
 * of the missing id.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityEditGroupNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mClear;

  @NonNull
  public final EditText mGroupNameET;

  private ActivityEditGroupNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mClear, @NonNull EditText mGroupNameET) {
    this.rootView = rootView;
    this.mClear = mClear;
    this.mGroupNameET = mGroupNameET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root itself. Attaching happens afterwards
    // by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGroupNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // mClear is checked before mGroupNameET, so if both are missing the exception names only
      // mClear.
      id = R.id.mClear;
      LinearLayout mClear = ViewBindings.findChildViewById(rootView, id);
      if (mClear == null) {
        break missingId;
      }

      id = R.id.mGroupNameET;
      EditText mGroupNameET = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNameET == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type surfaces as ClassCastException rather than a missing-view error.
      return new ActivityEditGroupNameBinding((LinearLayout) rootView, mClear, mGroupNameET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
