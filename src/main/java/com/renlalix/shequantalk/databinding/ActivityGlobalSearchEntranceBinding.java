/*
 * Binds the activity_global_search_entrance layout: its root LinearLayout and six children, five
 * LinearLayouts and the RecyclerView mResultListRV. Both inflate overloads build the view tree
 * without attaching it during inflation and then pass it to bind. bind finds the six children by
 * id in field order and builds the binding through the private constructor only when all of them
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityGlobalSearchEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mContactsLL;

  @NonNull
  public final LinearLayout mGroupSearchLL;

  @NonNull
  public final LinearLayout mHistoryLL;

  @NonNull
  public final RecyclerView mResultListRV;

  @NonNull
  public final LinearLayout mSearchLayout;

  @NonNull
  public final LinearLayout mSearchTypeWholeContainerLL;

  private ActivityGlobalSearchEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mContactsLL, @NonNull LinearLayout mGroupSearchLL,
      @NonNull LinearLayout mHistoryLL, @NonNull RecyclerView mResultListRV,
      @NonNull LinearLayout mSearchLayout, @NonNull LinearLayout mSearchTypeWholeContainerLL) {
    this.rootView = rootView;
    this.mContactsLL = mContactsLL;
    this.mGroupSearchLL = mGroupSearchLL;
    this.mHistoryLL = mHistoryLL;
    this.mResultListRV = mResultListRV;
    this.mSearchLayout = mSearchLayout;
    this.mSearchTypeWholeContainerLL = mSearchTypeWholeContainerLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalSearchEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created standalone and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalSearchEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent may be null; when parent is non-null, it still supplies
    // layout parameters for root without root being added to it.
    View root = inflater.inflate(R.layout.activity_global_search_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalSearchEntranceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error: if mHistoryLL and mSearchLayout are both absent, the
      // exception names mHistoryLL because it is looked up first.
      id = R.id.mContactsLL;
      LinearLayout mContactsLL = ViewBindings.findChildViewById(rootView, id);
      if (mContactsLL == null) {
        break missingId;
      }

      id = R.id.mGroupSearchLL;
      LinearLayout mGroupSearchLL = ViewBindings.findChildViewById(rootView, id);
      if (mGroupSearchLL == null) {
        break missingId;
      }

      id = R.id.mHistoryLL;
      LinearLayout mHistoryLL = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryLL == null) {
        break missingId;
      }

      id = R.id.mResultListRV;
      // findChildViewById infers RecyclerView from the assignment; if the view with this id has a
      // different class, the assignment throws ClassCastException instead of producing null.
      RecyclerView mResultListRV = ViewBindings.findChildViewById(rootView, id);
      if (mResultListRV == null) {
        break missingId;
      }

      id = R.id.mSearchLayout;
      LinearLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      id = R.id.mSearchTypeWholeContainerLL;
      LinearLayout mSearchTypeWholeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mSearchTypeWholeContainerLL == null) {
        break missingId;
      }

      // Every reference passed here has been null-checked above, which keeps the @NonNull
      // annotations on the fields accurate.
      return new ActivityGlobalSearchEntranceBinding((LinearLayout) rootView, mContactsLL,
          mGroupSearchLL, mHistoryLL, mResultListRV, mSearchLayout, mSearchTypeWholeContainerLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name has the form package:id/entry, for example
    // com.renlalix.shequantalk:id/mHistoryLL.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
