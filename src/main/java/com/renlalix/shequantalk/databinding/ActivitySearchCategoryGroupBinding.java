/*
 * Binds the search-category-group screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_search_category_group and passes its root to bind. bind looks up five child
 * views by ID and stores them, with the root, in final fields. Callers can either inflate a new
 * tree or bind one that already exists. In both cases a binding is returned only when every
 * required view is found; otherwise bind throws.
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
 * Holds one bound view tree. Every field is set once in the private constructor, so instances come
 * only from inflate or bind.
 */
public final class ActivitySearchCategoryGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancleTV;

  @NonNull
  public final RecyclerView mCategoryNameListRV;

  @NonNull
  public final LinearLayout mClear;

  @NonNull
  public final EditText mSearchET;

  @NonNull
  public final RelativeLayout mSearchInputRL;

  private ActivitySearchCategoryGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCancleTV, @NonNull RecyclerView mCategoryNameListRV,
      @NonNull LinearLayout mClear, @NonNull EditText mSearchET,
      @NonNull RelativeLayout mSearchInputRL) {
    this.rootView = rootView;
    this.mCancleTV = mCancleTV;
    this.mCategoryNameListRV = mCategoryNameListRV;
    this.mClear = mClear;
    this.mSearchET = mSearchET;
    this.mSearchInputRL = mSearchInputRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCategoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the returned root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCategoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false even when attaching. The parent is still passed so the root
    // receives its layout parameters, and the attach itself is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_search_category_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCategoryGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Each step stores the ID in id before the lookup, so after a break id names the first absent
    // view. Views are checked in the order listed: if both mClear and mSearchET are absent, only
    // mClear is reported.
    missingId: {
      id = R.id.mCancleTV;
      TextView mCancleTV = ViewBindings.findChildViewById(rootView, id);
      if (mCancleTV == null) {
        break missingId;
      }

      id = R.id.mCategoryNameListRV;
      RecyclerView mCategoryNameListRV = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryNameListRV == null) {
        break missingId;
      }

      id = R.id.mClear;
      LinearLayout mClear = ViewBindings.findChildViewById(rootView, id);
      if (mClear == null) {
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

      // Casts the root to LinearLayout. A root of any other type fails here with a
      // ClassCastException instead of the exception below.
      return new ActivitySearchCategoryGroupBinding((LinearLayout) rootView, mCancleTV,
          mCategoryNameListRV, mClear, mSearchET, mSearchInputRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
