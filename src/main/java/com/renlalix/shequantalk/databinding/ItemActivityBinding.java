/*
 * Resolves the item layout's twenty child views into typed final fields. They are a
 * CircleImageView, seven TextViews, four ImageViews, a CheckBox, three RecyclerViews, a JzvdStd
 * player and three layout containers. inflate creates the item view, optionally attaches it, and
 * passes it to bind. bind looks up each id in a fixed order and constructs the binding only when
 * all twenty are found. Otherwise it throws NullPointerException naming the first id it could not
 * find.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

/**
 * Each bind call returns a new instance, so binding the same root twice gives two objects that
 * refer to the same view objects.
 */
public final class ItemActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mAvatarIV;

  @NonNull
  public final ImageView mCommentIV;

  @NonNull
  public final RecyclerView mCommentsListRV;

  @NonNull
  public final TextView mContentTV;

  @NonNull
  public final TextView mCreateTimeTV;

  @NonNull
  public final TextView mExpendTV;

  @NonNull
  public final CheckBox mFavoriteCB;

  @NonNull
  public final LinearLayout mFavoriteListContainerLL;

  @NonNull
  public final TextView mFavoriteUserIdsListTV;

  @NonNull
  public final RecyclerView mFavoritesRV;

  @NonNull
  public final LinearLayout mLikeAndCommentsContainerLL;

  @NonNull
  public final TextView mLocationNameTV;

  @NonNull
  public final TextView mMoreCommentsTV;

  @NonNull
  public final TextView mNicknameTV;

  @NonNull
  public final RecyclerView mPicListRV;

  @NonNull
  public final ImageView mShareIV;

  @NonNull
  public final ImageView mSinglePicIV;

  /**
   * The view with this id must be a JzvdStd or a subclass, otherwise the unchecked cast inside
   * bind throws ClassCastException.
   */
  @NonNull
  public final JzvdStd mSingleVideoIV;

  @NonNull
  public final ImageView mSingleVideoSnapshotIV;

  @NonNull
  public final RelativeLayout mVideoContainerRL;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null before it is stored.
   */
  private ItemActivityBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView mAvatarIV,
      @NonNull ImageView mCommentIV, @NonNull RecyclerView mCommentsListRV,
      @NonNull TextView mContentTV, @NonNull TextView mCreateTimeTV, @NonNull TextView mExpendTV,
      @NonNull CheckBox mFavoriteCB, @NonNull LinearLayout mFavoriteListContainerLL,
      @NonNull TextView mFavoriteUserIdsListTV, @NonNull RecyclerView mFavoritesRV,
      @NonNull LinearLayout mLikeAndCommentsContainerLL, @NonNull TextView mLocationNameTV,
      @NonNull TextView mMoreCommentsTV, @NonNull TextView mNicknameTV,
      @NonNull RecyclerView mPicListRV, @NonNull ImageView mShareIV, @NonNull ImageView mSinglePicIV,
      @NonNull JzvdStd mSingleVideoIV, @NonNull ImageView mSingleVideoSnapshotIV,
      @NonNull RelativeLayout mVideoContainerRL) {
    this.rootView = rootView;
    this.mAvatarIV = mAvatarIV;
    this.mCommentIV = mCommentIV;
    this.mCommentsListRV = mCommentsListRV;
    this.mContentTV = mContentTV;
    this.mCreateTimeTV = mCreateTimeTV;
    this.mExpendTV = mExpendTV;
    this.mFavoriteCB = mFavoriteCB;
    this.mFavoriteListContainerLL = mFavoriteListContainerLL;
    this.mFavoriteUserIdsListTV = mFavoriteUserIdsListTV;
    this.mFavoritesRV = mFavoritesRV;
    this.mLikeAndCommentsContainerLL = mLikeAndCommentsContainerLL;
    this.mLocationNameTV = mLocationNameTV;
    this.mMoreCommentsTV = mMoreCommentsTV;
    this.mNicknameTV = mNicknameTV;
    this.mPicListRV = mPicListRV;
    this.mShareIV = mShareIV;
    this.mSinglePicIV = mSinglePicIV;
    this.mSingleVideoIV = mSingleVideoIV;
    this.mSingleVideoSnapshotIV = mSingleVideoSnapshotIV;
    this.mVideoContainerRL = mVideoContainerRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item's own LinearLayout rather than the
    // parent, which bind needs as its root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_activity, parent, false);
    // attachToParent true with a null parent fails at addView. The one-argument overload always
    // passes false, so it never reaches that call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The views are checked in field order. If both mCommentIV and mShareIV are absent, the break
    // happens with id still equal to R.id.mCommentIV, so only that view is named and mShareIV goes
    // unreported.
    missingId: {
      // id is set before each lookup. If the assignment came after the search, a failed lookup
      // would report the previous view, which was found.
      id = R.id.mAvatarIV;
      // findChildViewById searches every descendant of the root, not only direct children, and
      // returns null on no match. It never matches the root itself.
      CircleImageView mAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIV == null) {
        break missingId;
      }

      id = R.id.mCommentIV;
      ImageView mCommentIV = ViewBindings.findChildViewById(rootView, id);
      if (mCommentIV == null) {
        break missingId;
      }

      id = R.id.mCommentsListRV;
      RecyclerView mCommentsListRV = ViewBindings.findChildViewById(rootView, id);
      if (mCommentsListRV == null) {
        break missingId;
      }

      id = R.id.mContentTV;
      TextView mContentTV = ViewBindings.findChildViewById(rootView, id);
      if (mContentTV == null) {
        break missingId;
      }

      id = R.id.mCreateTimeTV;
      TextView mCreateTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mCreateTimeTV == null) {
        break missingId;
      }

      id = R.id.mExpendTV;
      TextView mExpendTV = ViewBindings.findChildViewById(rootView, id);
      if (mExpendTV == null) {
        break missingId;
      }

      id = R.id.mFavoriteCB;
      CheckBox mFavoriteCB = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteCB == null) {
        break missingId;
      }

      id = R.id.mFavoriteListContainerLL;
      LinearLayout mFavoriteListContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteListContainerLL == null) {
        break missingId;
      }

      id = R.id.mFavoriteUserIdsListTV;
      TextView mFavoriteUserIdsListTV = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteUserIdsListTV == null) {
        break missingId;
      }

      id = R.id.mFavoritesRV;
      RecyclerView mFavoritesRV = ViewBindings.findChildViewById(rootView, id);
      if (mFavoritesRV == null) {
        break missingId;
      }

      id = R.id.mLikeAndCommentsContainerLL;
      LinearLayout mLikeAndCommentsContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mLikeAndCommentsContainerLL == null) {
        break missingId;
      }

      id = R.id.mLocationNameTV;
      TextView mLocationNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mLocationNameTV == null) {
        break missingId;
      }

      id = R.id.mMoreCommentsTV;
      TextView mMoreCommentsTV = ViewBindings.findChildViewById(rootView, id);
      if (mMoreCommentsTV == null) {
        break missingId;
      }

      id = R.id.mNicknameTV;
      TextView mNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (mNicknameTV == null) {
        break missingId;
      }

      id = R.id.mPicListRV;
      RecyclerView mPicListRV = ViewBindings.findChildViewById(rootView, id);
      if (mPicListRV == null) {
        break missingId;
      }

      id = R.id.mShareIV;
      ImageView mShareIV = ViewBindings.findChildViewById(rootView, id);
      if (mShareIV == null) {
        break missingId;
      }

      id = R.id.mSinglePicIV;
      ImageView mSinglePicIV = ViewBindings.findChildViewById(rootView, id);
      if (mSinglePicIV == null) {
        break missingId;
      }

      id = R.id.mSingleVideoIV;
      // The generic lookup casts to the declared type of the receiving variable. A view with this
      // id that is not a JzvdStd therefore fails here with ClassCastException, not with the
      // missing-view message.
      JzvdStd mSingleVideoIV = ViewBindings.findChildViewById(rootView, id);
      if (mSingleVideoIV == null) {
        break missingId;
      }

      id = R.id.mSingleVideoSnapshotIV;
      ImageView mSingleVideoSnapshotIV = ViewBindings.findChildViewById(rootView, id);
      if (mSingleVideoSnapshotIV == null) {
        break missingId;
      }

      id = R.id.mVideoContainerRL;
      RelativeLayout mVideoContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mVideoContainerRL == null) {
        break missingId;
      }

      // This line is reached only after all twenty lookups return non-null. The cast requires the
      // layout root to be a LinearLayout.
      return new ItemActivityBinding((LinearLayout) rootView, mAvatarIV, mCommentIV, mCommentsListRV,
          mContentTV, mCreateTimeTV, mExpendTV, mFavoriteCB, mFavoriteListContainerLL,
          mFavoriteUserIdsListTV, mFavoritesRV, mLikeAndCommentsContainerLL, mLocationNameTV,
          mMoreCommentsTV, mNicknameTV, mPicListRV, mShareIV, mSinglePicIV, mSingleVideoIV,
          mSingleVideoSnapshotIV, mVideoContainerRL);
    }
    // getResourceName gives the id's full package:type/entry name, and that name becomes the tail
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
