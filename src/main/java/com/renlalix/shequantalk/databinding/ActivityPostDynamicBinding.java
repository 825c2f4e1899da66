/*
 * Gives typed access to the views of the post-dynamic screen, a layout whose root is a
 * RelativeLayout. inflate builds the tree from R.layout.activity_post_dynamic and forwards it to
 * bind. bind looks up nine required views in a fixed order, and the first one missing stops it
 * with a NullPointerException carrying that view's resource name. When all are found, it hands
 * them to the private constructor, so a returned instance always has every field set, and the
 * fields are final.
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

public final class ActivityPostDynamicBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to RelativeLayout, so binding a tree with a different
   * root type throws a ClassCastException.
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
  public final RelativeLayout mTitleBarContainerRL;

  /**
   * Only bind calls this, and only with views it has already checked for null; the fields never
   * change afterwards.
   */
  private ActivityPostDynamicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBackIV,
      @NonNull EditText mContentET, @NonNull RelativeLayout mDeleteContainerRL,
      @NonNull TextView mDeleteTipsTV, @NonNull LinearLayout mLocationContainerLL,
      @NonNull TextView mLocationNameTV, @NonNull RecyclerView mPictureListRV,
      @NonNull TextView mPostTV, @NonNull RelativeLayout mTitleBarContainerRL) {
    this.rootView = rootView;
    this.mBackIV = mBackIV;
    this.mContentET = mContentET;
    this.mDeleteContainerRL = mDeleteContainerRL;
    this.mDeleteTipsTV = mDeleteTipsTV;
    this.mLocationContainerLL = mLocationContainerLL;
    this.mLocationNameTV = mLocationNameTV;
    this.mPictureListRV = mPictureListRV;
    this.mPostTV = mPostTV;
    this.mTitleBarContainerRL = mTitleBarContainerRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the layout's root element do not become
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive LayoutParams from it while false keeps it detached;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_post_dynamic, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDynamicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup assigns id first, so on a break id names the view that was not found. Lookups
    // run in field order, and later views are never checked once one is missing.
    missingId: {
      // findChildViewById searches the views under rootView, not rootView itself, and gives null
      // when rootView is not a ViewGroup.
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

      id = R.id.mTitleBarContainerRL;
      RelativeLayout mTitleBarContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarContainerRL == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null.
      return new ActivityPostDynamicBinding((RelativeLayout) rootView, mBackIV, mContentET,
          mDeleteContainerRL, mDeleteTipsTV, mLocationContainerLL, mLocationNameTV, mPictureListRV,
          mPostTV, mTitleBarContainerRL);
    }
    // The id becomes its full resource name; for example, a layout lacking only mPostTV passes the
    // first seven lookups and reports the resource name of R.id.mPostTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
