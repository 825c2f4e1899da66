/*
 * Gives a caller typed, final references to the views of the activity_delete_group_mute_member
 * layout: a LinearLayout root holding a LinearLayout, a FastIndexView, a RecyclerView, an EditText
 * and a TextView. Either inflate overload builds the view tree and hands it to bind. bind looks
 * each child up by ID and either builds the binding through the private constructor or throws. A
 * binding therefore exists only when all five views were found, and its fields never change
 * afterwards.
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

public final class ActivityDeleteGroupMuteMemberBinding implements ViewBinding {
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

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityDeleteGroupMuteMemberBinding(@NonNull LinearLayout rootView,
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
    // Returns the view that bind received, and each public field is found beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityDeleteGroupMuteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteGroupMuteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; a non-null parent still supplies LayoutParams for the
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_delete_group_mute_member, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteGroupMuteMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error report, with id still naming
    // that view; reaching the return means all five were found.
    missingId: {
      // id is set before each lookup so a break reports the right view. If the first two lookups
      // succeed and mContactsRcv is absent, id holds R.id.mContactsRcv at the throw.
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

      id = R.id.mSearchTipsTV;
      TextView mSearchTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mSearchTipsTV == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDeleteGroupMuteMemberBinding((LinearLayout) rootView,
          mContactsLetterLayout, mContactsLetterView, mContactsRcv, mSearchInputET, mSearchTipsTV);
    }
    // Only the first missing view in lookup order is named, even when later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
