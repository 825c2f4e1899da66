/*
 * Binds the activity_edit_group_notice layout, rooted at a LinearLayout, to six child views: two
 * LinearLayouts, a RelativeLayout, an EditText, a TextView and a CardView. inflate creates the
 * tree and passes its root to bind. bind looks up each view by id in a fixed order and constructs
 * the binding only after all six are found. A missing view stops the lookups at once and throws a
 * NullPointerException naming that id, so callers never receive a binding with a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityEditGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mClear;

  @NonNull
  public final LinearLayout mGroupEmptyLayout;

  @NonNull
  public final RelativeLayout mGroupInputView;

  @NonNull
  public final EditText mGroupNoticeET;

  @NonNull
  public final TextView mGroupNoticeTV;

  @NonNull
  public final CardView mGroupNoticeView;

  /**
   * The parameter order must match the call at the end of bind. mClear and mGroupEmptyLayout are
   * both LinearLayouts, so swapping them would compile but bind the wrong views.
   */
  private ActivityEditGroupNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mClear, @NonNull LinearLayout mGroupEmptyLayout,
      @NonNull RelativeLayout mGroupInputView, @NonNull EditText mGroupNoticeET,
      @NonNull TextView mGroupNoticeTV, @NonNull CardView mGroupNoticeView) {
    this.rootView = rootView;
    this.mClear = mClear;
    this.mGroupEmptyLayout = mGroupEmptyLayout;
    this.mGroupInputView = mGroupInputView;
    this.mGroupNoticeET = mGroupNoticeET;
    this.mGroupNoticeTV = mGroupNoticeTV;
    this.mGroupNoticeView = mGroupNoticeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent; a true
    // attachToParent therefore requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_edit_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGroupNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from mClear to mGroupNoticeView in the order written. If mGroupInputView and
      // mGroupNoticeTV are both absent, only mGroupInputView is reported.
      id = R.id.mClear;
      LinearLayout mClear = ViewBindings.findChildViewById(rootView, id);
      if (mClear == null) {
        break missingId;
      }

      id = R.id.mGroupEmptyLayout;
      LinearLayout mGroupEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGroupEmptyLayout == null) {
        break missingId;
      }

      id = R.id.mGroupInputView;
      RelativeLayout mGroupInputView = ViewBindings.findChildViewById(rootView, id);
      if (mGroupInputView == null) {
        break missingId;
      }

      id = R.id.mGroupNoticeET;
      EditText mGroupNoticeET = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNoticeET == null) {
        break missingId;
      }

      id = R.id.mGroupNoticeTV;
      TextView mGroupNoticeTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNoticeTV == null) {
        break missingId;
      }

      id = R.id.mGroupNoticeView;
      CardView mGroupNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNoticeView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a wrongly typed root is reported only after all
      // six child views were found.
      return new ActivityEditGroupNoticeBinding((LinearLayout) rootView, mClear, mGroupEmptyLayout,
          mGroupInputView, mGroupNoticeET, mGroupNoticeTV, mGroupNoticeView);
    }
    // Converts the id to its resource name, such as "com.renlalix.shequantalk:id/mGroupNoticeET",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
