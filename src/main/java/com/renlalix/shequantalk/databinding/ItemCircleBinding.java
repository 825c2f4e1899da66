/*
 * Holds the views of a circle category row: a LinearLayout root with a category name TextView, a
 * RecyclerView for a group list and a TextView for more group info. inflate loads
 * R.layout.item_circle and forwards it to bind. bind looks up the three ids in order and returns a
 * binding only when each is present. The RecyclerView is returned as found; no adapter or layout
 * manager is set here.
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

public final class ItemCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCategoryNameTV;

  @NonNull
  public final RecyclerView mGroupListRV;

  @NonNull
  public final TextView mMoreGroupInfoTV;

  private ItemCircleBinding(@NonNull LinearLayout rootView, @NonNull TextView mCategoryNameTV,
      @NonNull RecyclerView mGroupListRV, @NonNull TextView mMoreGroupInfoTV) {
    this.rootView = rootView;
    this.mCategoryNameTV = mCategoryNameTV;
    this.mGroupListRV = mGroupListRV;
    this.mMoreGroupInfoTV = mMoreGroupInfoTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachToParent alone decides whether addView runs, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mCategoryNameTV;
      TextView mCategoryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryNameTV == null) {
        break missingId;
      }

      id = R.id.mGroupListRV;
      // The lookup is typed to RecyclerView; if the view under this id is another class, the
      // assignment fails with ClassCastException.
      RecyclerView mGroupListRV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupListRV == null) {
        break missingId;
      }

      id = R.id.mMoreGroupInfoTV;
      TextView mMoreGroupInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (mMoreGroupInfoTV == null) {
        break missingId;
      }

      return new ItemCircleBinding((LinearLayout) rootView, mCategoryNameTV, mGroupListRV,
          mMoreGroupInfoTV);
    }
    // Only reached after a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
