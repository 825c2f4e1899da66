/*
 * Provides typed access to the fragment_at_group_member layout: a FrameLayout root holding a
 * FastIndexView, a LinearLayout, an ImageView, an EditText and two RecyclerViews. The inflate
 * overloads create the tree and delegate to bind, which finds each child by id and constructs the
 * binding only if all six exist. Otherwise bind throws a NullPointerException built from the
 * resource name of the first missing id. getRoot then hands back that same FrameLayout.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.FastIndexView;

public final class FragmentAtGroupMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FastIndexView mGroupMemberLetterFIV;

  @NonNull
  public final LinearLayout mGroupMemberLetterLayout;

  @NonNull
  public final RecyclerView mGroupMemberRV;

  @NonNull
  public final ImageView mHideBtnIV;

  @NonNull
  public final EditText mSearchET;

  @NonNull
  public final RecyclerView mSearchResultRV;

  /**
   * Takes the views in the same order bind finds them; all seven references come from one tree and
   * are stored as given.
   */
  private FragmentAtGroupMemberBinding(@NonNull FrameLayout rootView,
      @NonNull FastIndexView mGroupMemberLetterFIV, @NonNull LinearLayout mGroupMemberLetterLayout,
      @NonNull RecyclerView mGroupMemberRV, @NonNull ImageView mHideBtnIV,
      @NonNull EditText mSearchET, @NonNull RecyclerView mSearchResultRV) {
    this.rootView = rootView;
    this.mGroupMemberLetterFIV = mGroupMemberLetterFIV;
    this.mGroupMemberLetterLayout = mGroupMemberLetterLayout;
    this.mGroupMemberRV = mGroupMemberRV;
    this.mHideBtnIV = mHideBtnIV;
    this.mSearchET = mSearchET;
    this.mSearchResultRV = mSearchResultRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params, and the inflater never attaches.
    // The view is added to parent below only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_at_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtGroupMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six lookups run in order: mGroupMemberLetterFIV, mGroupMemberLetterLayout, mGroupMemberRV,
    // mHideBtnIV, mSearchET, mSearchResultRV. A break from any of them skips the rest and keeps id
    // at the failed one.
    missingId: {
      id = R.id.mGroupMemberLetterFIV;
      FastIndexView mGroupMemberLetterFIV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupMemberLetterFIV == null) {
        break missingId;
      }

      id = R.id.mGroupMemberLetterLayout;
      LinearLayout mGroupMemberLetterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGroupMemberLetterLayout == null) {
        break missingId;
      }

      id = R.id.mGroupMemberRV;
      RecyclerView mGroupMemberRV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupMemberRV == null) {
        break missingId;
      }

      id = R.id.mHideBtnIV;
      ImageView mHideBtnIV = ViewBindings.findChildViewById(rootView, id);
      if (mHideBtnIV == null) {
        break missingId;
      }

      id = R.id.mSearchET;
      EditText mSearchET = ViewBindings.findChildViewById(rootView, id);
      if (mSearchET == null) {
        break missingId;
      }

      id = R.id.mSearchResultRV;
      RecyclerView mSearchResultRV = ViewBindings.findChildViewById(rootView, id);
      if (mSearchResultRV == null) {
        break missingId;
      }

      return new FragmentAtGroupMemberBinding((FrameLayout) rootView, mGroupMemberLetterFIV,
          mGroupMemberLetterLayout, mGroupMemberRV, mHideBtnIV, mSearchET, mSearchResultRV);
    }
    // For a missing mSearchET, the message becomes the fixed prefix followed by the
    // package:id/mSearchET form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
