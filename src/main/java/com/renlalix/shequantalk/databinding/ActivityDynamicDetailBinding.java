/*
 * Binds the views of the activity_dynamic_detail layout, whose root must be a RelativeLayout, to
 * typed final fields so callers can reach them without their own findViewById calls. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up all twenty-one child
 * views by id and only then builds the instance through the private constructor. A binding
 * therefore exists only when every listed view was found; otherwise bind throws and returns no
 * partial binding.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;
import com.renlalix.shequantalk.widget.VideoTextureView;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, whose return type is the concrete
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from a view that bind has
   * already checked for null, so none of them is null on a constructed binding.
   */
  @NonNull
  public final CircleImageView mAvatarIV;

  @NonNull
  public final AppCompatEditText mCommentET;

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
  public final LinearLayout mInputContainerLL;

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
  public final TextView mSendTV;

  @NonNull
  public final ImageView mShareIV;

  @NonNull
  public final ImageView mSinglePicIV;

  @NonNull
  public final VideoTextureView mSingleVideoIV;

  /**
   * Private so that bind is the only way to build an instance. The argument order must match the
   * call at the end of bind: eight parameters are TextViews and three are RecyclerViews, so
   * swapping two of them would still compile but bind the wrong views.
   */
  private ActivityDynamicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView mAvatarIV, @NonNull AppCompatEditText mCommentET,
      @NonNull ImageView mCommentIV, @NonNull RecyclerView mCommentsListRV,
      @NonNull TextView mContentTV, @NonNull TextView mCreateTimeTV, @NonNull TextView mExpendTV,
      @NonNull CheckBox mFavoriteCB, @NonNull LinearLayout mFavoriteListContainerLL,
      @NonNull TextView mFavoriteUserIdsListTV, @NonNull RecyclerView mFavoritesRV,
      @NonNull LinearLayout mInputContainerLL, @NonNull LinearLayout mLikeAndCommentsContainerLL,
      @NonNull TextView mLocationNameTV, @NonNull TextView mMoreCommentsTV,
      @NonNull TextView mNicknameTV, @NonNull RecyclerView mPicListRV, @NonNull TextView mSendTV,
      @NonNull ImageView mShareIV, @NonNull ImageView mSinglePicIV,
      @NonNull VideoTextureView mSingleVideoIV) {
    this.rootView = rootView;
    this.mAvatarIV = mAvatarIV;
    this.mCommentET = mCommentET;
    this.mCommentIV = mCommentIV;
    this.mCommentsListRV = mCommentsListRV;
    this.mContentTV = mContentTV;
    this.mCreateTimeTV = mCreateTimeTV;
    this.mExpendTV = mExpendTV;
    this.mFavoriteCB = mFavoriteCB;
    this.mFavoriteListContainerLL = mFavoriteListContainerLL;
    this.mFavoriteUserIdsListTV = mFavoriteUserIdsListTV;
    this.mFavoritesRV = mFavoritesRV;
    this.mInputContainerLL = mInputContainerLL;
    this.mLikeAndCommentsContainerLL = mLikeAndCommentsContainerLL;
    this.mLocationNameTV = mLocationNameTV;
    this.mMoreCommentsTV = mMoreCommentsTV;
    this.mNicknameTV = mNicknameTV;
    this.mPicListRV = mPicListRV;
    this.mSendTV = mSendTV;
    this.mShareIV = mShareIV;
    this.mSinglePicIV = mSinglePicIV;
    this.mSingleVideoIV = mSingleVideoIV;
  }

  /**
   * Returns the RelativeLayout root, narrowing the View type that ViewBinding.getRoot declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root rather than the parent, while a
    // non-null parent still supplies layout params for it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order, from mAvatarIV through mSingleVideoIV. If several are
   * missing, only the first in that order is named; for example, if mNicknameTV and mShareIV are
   * both absent, the message names mNicknameTV.
   */
  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with id still
    // holding the failing id, while the success path returns from inside the block and never
    // reaches that path.
    missingId: {
      id = R.id.mAvatarIV;
      // findChildViewById searches beneath rootView and returns null when no view has the id. The
      // declared type on the left fixes the cast, so a view of another class with this id fails
      // with ClassCastException rather than null.
      CircleImageView mAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIV == null) {
        break missingId;
      }

      id = R.id.mCommentET;
      AppCompatEditText mCommentET = ViewBindings.findChildViewById(rootView, id);
      if (mCommentET == null) {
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

      id = R.id.mInputContainerLL;
      LinearLayout mInputContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mInputContainerLL == null) {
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

      id = R.id.mSendTV;
      TextView mSendTV = ViewBindings.findChildViewById(rootView, id);
      if (mSendTV == null) {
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
      VideoTextureView mSingleVideoIV = ViewBindings.findChildViewById(rootView, id);
      if (mSingleVideoIV == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all lookups, so a layout whose root is another type
      // fails with ClassCastException only once every child view has been found.
      return new ActivityDynamicDetailBinding((RelativeLayout) rootView, mAvatarIV, mCommentET,
          mCommentIV, mCommentsListRV, mContentTV, mCreateTimeTV, mExpendTV, mFavoriteCB,
          mFavoriteListContainerLL, mFavoriteUserIdsListTV, mFavoritesRV, mInputContainerLL,
          mLikeAndCommentsContainerLL, mLocationNameTV, mMoreCommentsTV, mNicknameTV, mPicListRV,
          mSendTV, mShareIV, mSinglePicIV, mSingleVideoIV);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.renlalix.shequantalk:id/mSendTV" when mSendTV was the first missing view, so the
    // message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
