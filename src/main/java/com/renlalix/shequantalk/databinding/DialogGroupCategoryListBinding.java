/*
 * Gives typed access to the dialog_group_category_list layout: a LinearLayout root with two
 * TextViews and a RecyclerView. Inflation through inflate ends in bind, which looks up the three
 * children and builds the binding only if each is found. The RecyclerView is only located here,
 * and nothing in this class sets its adapter or layout manager.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class DialogGroupCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelTV;

  /**
   * Typed as RecyclerView, so the layout view with this id must be a RecyclerView or a subclass.
   */
  @NonNull
  public final RecyclerView mCategoryListRV;

  @NonNull
  public final TextView mConfirmTV;

  private DialogGroupCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCancelTV, @NonNull RecyclerView mCategoryListRV,
      @NonNull TextView mConfirmTV) {
    this.rootView = rootView;
    this.mCancelTV = mCancelTV;
    this.mCategoryListRV = mCategoryListRV;
    this.mConfirmTV = mConfirmTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which gives a detached root with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_group_category_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the root is inflated detached above and only added here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupCategoryListBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.mCancelTV;
      TextView mCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTV == null) {
        break missingId;
      }

      id = R.id.mCategoryListRV;
      RecyclerView mCategoryListRV = ViewBindings.findChildViewById(rootView, id);
      // A missing mCategoryListRV leaves id at its value and skips the mConfirmTV check.
      if (mCategoryListRV == null) {
        break missingId;
      }

      id = R.id.mConfirmTV;
      TextView mConfirmTV = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmTV == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new DialogGroupCategoryListBinding((LinearLayout) rootView, mCancelTV, mCategoryListRV,
          mConfirmTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With mConfirmTV absent, for example, the message ends in id/mConfirmTV.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
