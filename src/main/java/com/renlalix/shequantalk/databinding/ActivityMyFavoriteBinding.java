/*
 * Gives typed access to the favorites layout: a root LinearLayout holding one RecyclerView,
 * mMyFavoriteRCV. The inflate overloads create the view tree from the layout resource and hand it
 * to bind. bind returns an instance only after the RecyclerView has been found by id; otherwise it
 * throws with the resource name of the missing id.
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

public final class ActivityMyFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mMyFavoriteRCV;

  private ActivityMyFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mMyFavoriteRCV) {
    this.rootView = rootView;
    this.mMyFavoriteRCV = mMyFavoriteRCV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. The optional addView
    // attaches it afterwards and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_my_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mMyFavoriteRCV;
      RecyclerView mMyFavoriteRCV = ViewBindings.findChildViewById(rootView, id);
      if (mMyFavoriteRCV == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout for this cast to succeed.
      return new ActivityMyFavoriteBinding((LinearLayout) rootView, mMyFavoriteRCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
