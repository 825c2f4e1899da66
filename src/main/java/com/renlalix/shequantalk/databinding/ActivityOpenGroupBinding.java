/*
 * Gives typed access to the group-creation layout: a root LinearLayout and seven child views.
 * These are two RelativeLayout containers, an ImageView, an EditText for the intro and three text
 * views. The inflate overloads build the tree from the layout resource and pass it to bind. bind
 * resolves each child by id in the order the fields are declared and constructs the instance only
 * after all seven are found. Any single absent view stops the binding with an exception, so
 * callers can use every field without null checks.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityOpenGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mClearIV;

  @NonNull
  public final TextView mCompleteTV;

  @NonNull
  public final RelativeLayout mGroupCategoryContainerRL;

  @NonNull
  public final TextView mGroupCategoryTV;

  @NonNull
  public final EditText mGroupIntroET;

  @NonNull
  public final RelativeLayout mGroupOpenStatusContainerRL;

  @NonNull
  public final TextView mIntroCountTV;

  /**
   * Private, so the only path to an instance runs through bind, which has already checked all
   * seven views.
   */
  private ActivityOpenGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView mClearIV,
      @NonNull TextView mCompleteTV, @NonNull RelativeLayout mGroupCategoryContainerRL,
      @NonNull TextView mGroupCategoryTV, @NonNull EditText mGroupIntroET,
      @NonNull RelativeLayout mGroupOpenStatusContainerRL, @NonNull TextView mIntroCountTV) {
    this.rootView = rootView;
    this.mClearIV = mClearIV;
    this.mCompleteTV = mCompleteTV;
    this.mGroupCategoryContainerRL = mGroupCategoryContainerRL;
    this.mGroupCategoryTV = mGroupCategoryTV;
    this.mGroupIntroET = mGroupIntroET;
    this.mGroupOpenStatusContainerRL = mGroupOpenStatusContainerRL;
    this.mIntroCountTV = mIntroCountTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own top view rather than the parent.
    // The optional addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_open_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run mClearIV, mCompleteTV, mGroupCategoryContainerRL, mGroupCategoryTV,
    // mGroupIntroET, mGroupOpenStatusContainerRL, mIntroCountTV. For example, if both
    // mGroupIntroET and mIntroCountTV are absent, the message names mGroupIntroET, because it is
    // checked fifth and the block is left there.
    missingId: {
      id = R.id.mClearIV;
      ImageView mClearIV = ViewBindings.findChildViewById(rootView, id);
      if (mClearIV == null) {
        break missingId;
      }

      id = R.id.mCompleteTV;
      TextView mCompleteTV = ViewBindings.findChildViewById(rootView, id);
      if (mCompleteTV == null) {
        break missingId;
      }

      id = R.id.mGroupCategoryContainerRL;
      RelativeLayout mGroupCategoryContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mGroupCategoryContainerRL == null) {
        break missingId;
      }

      id = R.id.mGroupCategoryTV;
      TextView mGroupCategoryTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupCategoryTV == null) {
        break missingId;
      }

      id = R.id.mGroupIntroET;
      EditText mGroupIntroET = ViewBindings.findChildViewById(rootView, id);
      if (mGroupIntroET == null) {
        break missingId;
      }

      id = R.id.mGroupOpenStatusContainerRL;
      RelativeLayout mGroupOpenStatusContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mGroupOpenStatusContainerRL == null) {
        break missingId;
      }

      id = R.id.mIntroCountTV;
      TextView mIntroCountTV = ViewBindings.findChildViewById(rootView, id);
      if (mIntroCountTV == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityOpenGroupBinding((LinearLayout) rootView, mClearIV, mCompleteTV,
          mGroupCategoryContainerRL, mGroupCategoryTV, mGroupIntroET, mGroupOpenStatusContainerRL,
          mIntroCountTV);
    }
    // The int id is turned into its full resource name, so the message shows which view is absent
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
