/*
 * Holds typed references to the views of the post-article screen, so callers use fields instead of
 * looking views up by id. An instance comes only from inflate or bind. inflate builds the tree
 * from R.layout.activity_post_article and hands it to bind. bind resolves every required view once
 * and throws a NullPointerException naming the first id it cannot find. Otherwise it passes all
 * views to the private constructor, so each field of a returned instance is non-null and never
 * changes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.AutoNewLineLayout;

public final class ActivityPostArticleBinding implements ViewBinding {
  /**
   * Top of the view tree, exposed through getRoot. bind casts the view it receives to
   * RelativeLayout, so a tree whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBackIV;

  @NonNull
  public final EditText mContentET;

  @NonNull
  public final RelativeLayout mDeleteContainerRL;

  @NonNull
  public final TextView mDeleteTipsTV;

  @NonNull
  public final LinearLayout mLocationContainerLL;

  @NonNull
  public final TextView mLocationNameTV;

  @NonNull
  public final RecyclerView mPictureListRV;

  @NonNull
  public final TextView mPostTV;

  @NonNull
  public final AutoNewLineLayout mTagContainerANLL;

  @NonNull
  public final LinearLayout mTagListContainerLL;

  @NonNull
  public final TextView mTagTipsTV;

  @NonNull
  public final RelativeLayout mTitleBarContainerRL;

  @NonNull
  public final EditText mTitleET;

  /**
   * Stores the references without checking them. bind only calls this after every lookup has
   * returned non-null, and its argument order must match this parameter list.
   */
  private ActivityPostArticleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBackIV,
      @NonNull EditText mContentET, @NonNull RelativeLayout mDeleteContainerRL,
      @NonNull TextView mDeleteTipsTV, @NonNull LinearLayout mLocationContainerLL,
      @NonNull TextView mLocationNameTV, @NonNull RecyclerView mPictureListRV,
      @NonNull TextView mPostTV, @NonNull AutoNewLineLayout mTagContainerANLL,
      @NonNull LinearLayout mTagListContainerLL, @NonNull TextView mTagTipsTV,
      @NonNull RelativeLayout mTitleBarContainerRL, @NonNull EditText mTitleET) {
    this.rootView = rootView;
    this.mBackIV = mBackIV;
    this.mContentET = mContentET;
    this.mDeleteContainerRL = mDeleteContainerRL;
    this.mDeleteTipsTV = mDeleteTipsTV;
    this.mLocationContainerLL = mLocationContainerLL;
    this.mLocationNameTV = mLocationNameTV;
    this.mPictureListRV = mPictureListRV;
    this.mPostTV = mPostTV;
    this.mTagContainerANLL = mTagContainerANLL;
    this.mTagListContainerLL = mTagListContainerLL;
    this.mTagTipsTV = mTagTipsTV;
    this.mTitleBarContainerRL = mTitleBarContainerRL;
    this.mTitleET = mTitleET;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. As LayoutInflater does for a null root, the layout_ attributes on
    // the layout's root element are then not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's LayoutParams for it, but attaching
    // is always false here; any attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_post_article, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks any required id fails at inflation
    // time.
    return bind(root);
  }

  @NonNull
  public static ActivityPostArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    // Views are checked in this fixed order, and only the first missing one is ever reported.
    missingId: {
      // ViewBindings.findChildViewById searches only the views under rootView. It returns null
      // when rootView is not a ViewGroup or when no view has the id.
      id = R.id.mBackIV;
      ImageView mBackIV = ViewBindings.findChildViewById(rootView, id);
      if (mBackIV == null) {
        break missingId;
      }

      id = R.id.mContentET;
      EditText mContentET = ViewBindings.findChildViewById(rootView, id);
      if (mContentET == null) {
        break missingId;
      }

      id = R.id.mDeleteContainerRL;
      RelativeLayout mDeleteContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteContainerRL == null) {
        break missingId;
      }

      id = R.id.mDeleteTipsTV;
      TextView mDeleteTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteTipsTV == null) {
        break missingId;
      }

      id = R.id.mLocationContainerLL;
      LinearLayout mLocationContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mLocationContainerLL == null) {
        break missingId;
      }

      id = R.id.mLocationNameTV;
      TextView mLocationNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mLocationNameTV == null) {
        break missingId;
      }

      id = R.id.mPictureListRV;
      RecyclerView mPictureListRV = ViewBindings.findChildViewById(rootView, id);
      if (mPictureListRV == null) {
        break missingId;
      }

      id = R.id.mPostTV;
      TextView mPostTV = ViewBindings.findChildViewById(rootView, id);
      if (mPostTV == null) {
        break missingId;
      }

      id = R.id.mTagContainerANLL;
      AutoNewLineLayout mTagContainerANLL = ViewBindings.findChildViewById(rootView, id);
      if (mTagContainerANLL == null) {
        break missingId;
      }

      id = R.id.mTagListContainerLL;
      LinearLayout mTagListContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mTagListContainerLL == null) {
        break missingId;
      }

      id = R.id.mTagTipsTV;
      TextView mTagTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mTagTipsTV == null) {
        break missingId;
      }

      id = R.id.mTitleBarContainerRL;
      RelativeLayout mTitleBarContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarContainerRL == null) {
        break missingId;
      }

      id = R.id.mTitleET;
      EditText mTitleET = ViewBindings.findChildViewById(rootView, id);
      if (mTitleET == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast is the one check made on the
      // root's own type.
      return new ActivityPostArticleBinding((RelativeLayout) rootView, mBackIV, mContentET,
          mDeleteContainerRL, mDeleteTipsTV, mLocationContainerLL, mLocationNameTV, mPictureListRV,
          mPostTV, mTagContainerANLL, mTagListContainerLL, mTagTipsTV, mTitleBarContainerRL,
          mTitleET);
    }
    // getResourceName turns the int id into its full name in package:type/entry form. For example,
    // if only mTitleET is absent, the twelve earlier lookups pass, id ends as R.id.mTitleET, and
    // the message ends with that resource's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
