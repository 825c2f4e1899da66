/*
 * Inflates or wraps the item_my_favorite layout and exposes five required children under a
 * LinearLayout root: three TextViews, the ImageView mFavoriteTypeIV and the androidx CardView
 * mGroupNoticeView. Construction always runs through bind, which resolves each id in a fixed
 * order. It either returns the filled, immutable holder or throws with the resource name of the
 * first view it could not find.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ItemMyFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mFavoriteCountTV;

  @NonNull
  public final TextView mFavoriteDescTV;

  @NonNull
  public final ImageView mFavoriteTypeIV;

  @NonNull
  public final TextView mFavoriteTypeNameTV;

  /**
   * This is the one CardView child; it is required like the others, so a layout without it makes
   * bind throw.
   */
  @NonNull
  public final CardView mGroupNoticeView;

  private ItemMyFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mFavoriteCountTV, @NonNull TextView mFavoriteDescTV,
      @NonNull ImageView mFavoriteTypeIV, @NonNull TextView mFavoriteTypeNameTV,
      @NonNull CardView mGroupNoticeView) {
    this.rootView = rootView;
    this.mFavoriteCountTV = mFavoriteCountTV;
    this.mFavoriteDescTV = mFavoriteDescTV;
    this.mFavoriteTypeIV = mFavoriteTypeIV;
    this.mFavoriteTypeNameTV = mFavoriteTypeNameTV;
    this.mGroupNoticeView = mGroupNoticeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attachment; the caller adds getRoot()
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_favorite, parent, false);
    // Only on this branch is parent dereferenced, so a null parent is fine when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFavoriteBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming the last id looked up.
    int id;
    missingId: {
      id = R.id.mFavoriteCountTV;
      TextView mFavoriteCountTV = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteCountTV == null) {
        break missingId;
      }

      id = R.id.mFavoriteDescTV;
      TextView mFavoriteDescTV = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteDescTV == null) {
        break missingId;
      }

      id = R.id.mFavoriteTypeIV;
      ImageView mFavoriteTypeIV = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteTypeIV == null) {
        break missingId;
      }

      id = R.id.mFavoriteTypeNameTV;
      TextView mFavoriteTypeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteTypeNameTV == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all five ids resolved; if only
      // this one is absent, the message names mGroupNoticeView.
      id = R.id.mGroupNoticeView;
      CardView mGroupNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNoticeView == null) {
        break missingId;
      }

      return new ItemMyFavoriteBinding((LinearLayout) rootView, mFavoriteCountTV, mFavoriteDescTV,
          mFavoriteTypeIV, mFavoriteTypeNameTV, mGroupNoticeView);
    }
    // id here always holds the first failing lookup, because each break happens right after id is
    // set and before the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
