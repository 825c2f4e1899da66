/*
 * Connects the activity_select_group_manager_member layout to typed references for its
 * letter-index container, FastIndexView, contacts list, search input and search tips text. Callers
 * get an instance through inflate, which inflates and passes the root to bind, or call bind
 * directly on a tree they already hold. bind checks all five views in order and either returns a
 * binding whose getRoot is the LinearLayout root or throws naming the first absent view.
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
import com.renlalix.shequantalk.widget.FastIndexView;

/**
 * 选择负责人或者管理员
 * */
public final class ActivitySelectGroupManagerMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mContactsLetterLayout;

  @NonNull
  public final FastIndexView mContactsLetterView;

  @NonNull
  public final RecyclerView mContactsRcv;

  @NonNull
  public final EditText mSearchInputET;

  @NonNull
  public final TextView mSearchTipsTV;

  private ActivitySelectGroupManagerMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mContactsLetterLayout, @NonNull FastIndexView mContactsLetterView,
      @NonNull RecyclerView mContactsRcv, @NonNull EditText mSearchInputET,
      @NonNull TextView mSearchTipsTV) {
    this.rootView = rootView;
    this.mContactsLetterLayout = mContactsLetterLayout;
    this.mContactsLetterView = mContactsLetterView;
    this.mContactsRcv = mContactsRcv;
    this.mSearchInputET = mSearchInputET;
    this.mSearchTipsTV = mSearchTipsTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGroupManagerMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGroupManagerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the root detached so bind runs on it alone; it is attached
    // afterwards only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_select_group_manager_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGroupManagerMemberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every missing view: the return sits inside it, so
    // the throw after it is reached only through a break.
    missingId: {
      id = R.id.mContactsLetterLayout;
      LinearLayout mContactsLetterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContactsLetterLayout == null) {
        break missingId;
      }

      id = R.id.mContactsLetterView;
      FastIndexView mContactsLetterView = ViewBindings.findChildViewById(rootView, id);
      if (mContactsLetterView == null) {
        break missingId;
      }

      id = R.id.mContactsRcv;
      RecyclerView mContactsRcv = ViewBindings.findChildViewById(rootView, id);
      if (mContactsRcv == null) {
        break missingId;
      }

      id = R.id.mSearchInputET;
      EditText mSearchInputET = ViewBindings.findChildViewById(rootView, id);
      if (mSearchInputET == null) {
        break missingId;
      }

      // Last check; only once all five references are non-null does control reach the constructor,
      // so every public field of the result is non-null.
      id = R.id.mSearchTipsTV;
      TextView mSearchTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mSearchTipsTV == null) {
        break missingId;
      }

      return new ActivitySelectGroupManagerMemberBinding((LinearLayout) rootView,
          mContactsLetterLayout, mContactsLetterView, mContactsRcv, mSearchInputET, mSearchTipsTV);
    }
    // Example: a layout without mSearchTipsTV leaves id at R.id.mSearchTipsTV, and the message
    // ends with the name getResourceName gives for it, of the form package:id/mSearchTipsTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
