/*
 * Holds the views of the fragment_activity_list layout, whose root is a RelativeLayout, under
 * seven typed public fields: a CustomizedPullRecyclerView, an AppCompatEditText, two LinearLayouts
 * and three TextViews. Callers get an instance either from inflate, which builds the view tree and
 * passes it to bind, or from bind on an existing tree. bind resolves every child by id in a fixed
 * order and throws a NullPointerException naming the first child it cannot find, so a returned
 * binding never has a null field.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CustomizedPullRecyclerView;

public final class FragmentActivityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomizedPullRecyclerView mActivityList;

  @NonNull
  public final AppCompatEditText mCommentET;

  @NonNull
  public final LinearLayout mInputContainerLL;

  @NonNull
  public final LinearLayout mNewTipsContainerLL;

  @NonNull
  public final TextView mNewTipsCountTV;

  @NonNull
  public final TextView mNewTipsTV;

  @NonNull
  public final TextView mSendTV;

  private FragmentActivityListBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomizedPullRecyclerView mActivityList, @NonNull AppCompatEditText mCommentET,
      @NonNull LinearLayout mInputContainerLL, @NonNull LinearLayout mNewTipsContainerLL,
      @NonNull TextView mNewTipsCountTV, @NonNull TextView mNewTipsTV, @NonNull TextView mSendTV) {
    this.rootView = rootView;
    this.mActivityList = mActivityList;
    this.mCommentET = mCommentET;
    this.mInputContainerLL = mInputContainerLL;
    this.mNewTipsContainerLL = mNewTipsContainerLL;
    this.mNewTipsCountTV = mNewTipsCountTV;
    this.mNewTipsTV = mNewTipsTV;
    this.mSendTV = mSendTV;
  }

  /**
   * Returns the RelativeLayout root rather than a plain View, so callers needing RelativeLayout
   * methods need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build root layout params suited to that parent, while the
    // false flag leaves attaching to the next step; attachToParent true with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.fragment_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven lookups run in field order, and each one that succeeds moves id on to the next
    // resource. After a break, id therefore names exactly the lookup that returned null; for
    // example, a missing mNewTipsCountTV leaves mNewTipsTV and mSendTV unchecked.
    missingId: {
      id = R.id.mActivityList;
      CustomizedPullRecyclerView mActivityList = ViewBindings.findChildViewById(rootView, id);
      if (mActivityList == null) {
        break missingId;
      }

      id = R.id.mCommentET;
      AppCompatEditText mCommentET = ViewBindings.findChildViewById(rootView, id);
      if (mCommentET == null) {
        break missingId;
      }

      id = R.id.mInputContainerLL;
      LinearLayout mInputContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mInputContainerLL == null) {
        break missingId;
      }

      id = R.id.mNewTipsContainerLL;
      LinearLayout mNewTipsContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mNewTipsContainerLL == null) {
        break missingId;
      }

      id = R.id.mNewTipsCountTV;
      TextView mNewTipsCountTV = ViewBindings.findChildViewById(rootView, id);
      if (mNewTipsCountTV == null) {
        break missingId;
      }

      id = R.id.mNewTipsTV;
      TextView mNewTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mNewTipsTV == null) {
        break missingId;
      }

      id = R.id.mSendTV;
      TextView mSendTV = ViewBindings.findChildViewById(rootView, id);
      if (mSendTV == null) {
        break missingId;
      }

      // The RelativeLayout cast matches getRoot's return type and fails with a ClassCastException
      // if the bound view has another class.
      return new FragmentActivityListBinding((RelativeLayout) rootView, mActivityList, mCommentET,
          mInputContainerLL, mNewTipsContainerLL, mNewTipsCountTV, mNewTipsTV, mSendTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
