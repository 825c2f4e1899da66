/*
 * Gives typed access to the nickname-editing layout: its root LinearLayout, the mClear container
 * and the mNickNameET input field. Both inflate overloads build the view tree from the layout
 * resource and pass it to bind. bind looks up each child by id in a fixed order and can also be
 * called on a view that was inflated elsewhere. An instance is created only after every child has
 * been found, so its public fields are never null.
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

public final class ActivityModifyNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mClear;

  @NonNull
  public final EditText mNickNameET;

  private ActivityModifyNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mClear, @NonNull EditText mNickNameET) {
    this.rootView = rootView;
    this.mClear = mClear;
    this.mNickNameET = mNickNameET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes the returned view the layout's own root rather than the
    // parent. The addView below then attaches it, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mClear;
      LinearLayout mClear = ViewBindings.findChildViewById(rootView, id);
      if (mClear == null) {
        break missingId;
      }

      id = R.id.mNickNameET;
      EditText mNickNameET = ViewBindings.findChildViewById(rootView, id);
      if (mNickNameET == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityModifyNicknameBinding((LinearLayout) rootView, mClear, mNickNameET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
