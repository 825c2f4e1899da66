/*
 * Resolves five required children of a LinearLayout-rooted tree (four TextViews and the
 * LinearLayout mContentLayout) into final fields next to the root. The inflate overloads inflate
 * the layout detached, optionally attach it to a parent, and hand the root to bind. bind finds the
 * children by id in declaration order and either returns a full binding or throws for the first
 * absent view.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class DialogContentOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCollectionTV;

  @NonNull
  public final LinearLayout mContentLayout;

  @NonNull
  public final TextView mCopyTV;

  @NonNull
  public final TextView mDeleteTV;

  @NonNull
  public final TextView mForwardedTV;

  private DialogContentOperationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCollectionTV, @NonNull LinearLayout mContentLayout,
      @NonNull TextView mCopyTV, @NonNull TextView mDeleteTV, @NonNull TextView mForwardedTV) {
    this.rootView = rootView;
    this.mCollectionTV = mCollectionTV;
    this.mContentLayout = mContentLayout;
    this.mCopyTV = mCopyTV;
    this.mDeleteTV = mDeleteTV;
    this.mForwardedTV = mForwardedTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: null parent and no attaching, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_content_operation, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent ends in
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentOperationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The assignment to id before each lookup is what lets the code after this block report which
    // view was missing.
    missingId: {
      id = R.id.mCollectionTV;
      TextView mCollectionTV = ViewBindings.findChildViewById(rootView, id);
      if (mCollectionTV == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      LinearLayout mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mCopyTV;
      TextView mCopyTV = ViewBindings.findChildViewById(rootView, id);
      if (mCopyTV == null) {
        break missingId;
      }

      // Example: with mCollectionTV, mContentLayout and mCopyTV present and mDeleteTV absent, the
      // break here leaves id at R.id.mDeleteTV and mForwardedTV is never searched.
      id = R.id.mDeleteTV;
      TextView mDeleteTV = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteTV == null) {
        break missingId;
      }

      id = R.id.mForwardedTV;
      TextView mForwardedTV = ViewBindings.findChildViewById(rootView, id);
      if (mForwardedTV == null) {
        break missingId;
      }

      return new DialogContentOperationBinding((LinearLayout) rootView, mCollectionTV,
          mContentLayout, mCopyTV, mDeleteTV, mForwardedTV);
    }
    // The message is the fixed prefix joined with the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
