/*
 * Wraps one inflated item_favorite_list row and exposes its child views as public final fields, so
 * callers reach them without repeated id lookups. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up every required id beneath that root and constructs the
 * binding only when all of them are present. bind can also be called directly on a view inflated
 * elsewhere. Instances share no state and cache nothing beyond these references.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;
import com.renlalix.shequantalk.widget.swipe.SwipeLayout;

/**
 * Holds the views of item_favorite_list by id. Every field is non-null because bind builds an
 * instance only after all eighteen child views are found.
 */
public final class ItemFavoriteListBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns this same object, and every
   * child field below was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mFavoriteContentTV;

  @NonNull
  public final TextView mFavoriteDelete;

  @NonNull
  public final ImageView mFavoriteImgIV;

  @NonNull
  public final TextView mFavoriteInfoTV;

  @NonNull
  public final LinearLayout mFavoriteLayout;

  @NonNull
  public final SwipeLayout mFavoriteSwipe;

  @NonNull
  public final ImageView mFavoriteTypeIV;

  @NonNull
  public final TextView mFavoriteVoiceDurationTV;

  @NonNull
  public final LinearLayout mFavoriteVoiceLayout;

  @NonNull
  public final ProgressBar mFavoriteVoicePG;

  @NonNull
  public final RelativeLayout mImgLayout;

  @NonNull
  public final ImageView mPlayIV;

  @NonNull
  public final ImageView mRightVoiceAnimIV;

  @NonNull
  public final CircleImageView mCardUserAvatarCIV;

  @NonNull
  public final TextView mCardUserNameTV;

  @NonNull
  public final LinearLayout mContactCardContainerLL;

  @NonNull
  public final TextView mFavoriteTargetName;

  @NonNull
  public final TextView mFavoriteTimeTV;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check; it stores references and does no lookups itself.
   */
  private ItemFavoriteListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mFavoriteContentTV, @NonNull TextView mFavoriteDelete,
      @NonNull ImageView mFavoriteImgIV, @NonNull TextView mFavoriteInfoTV,
      @NonNull LinearLayout mFavoriteLayout, @NonNull SwipeLayout mFavoriteSwipe,
      @NonNull ImageView mFavoriteTypeIV, @NonNull TextView mFavoriteVoiceDurationTV,
      @NonNull LinearLayout mFavoriteVoiceLayout, @NonNull ProgressBar mFavoriteVoicePG,
      @NonNull RelativeLayout mImgLayout, @NonNull ImageView mPlayIV,
      @NonNull ImageView mRightVoiceAnimIV, @NonNull CircleImageView mCardUserAvatarCIV,
      @NonNull TextView mCardUserNameTV, @NonNull LinearLayout mContactCardContainerLL,
      @NonNull TextView mFavoriteTargetName, @NonNull TextView mFavoriteTimeTV) {
    this.rootView = rootView;
    this.mFavoriteContentTV = mFavoriteContentTV;
    this.mFavoriteDelete = mFavoriteDelete;
    this.mFavoriteImgIV = mFavoriteImgIV;
    this.mFavoriteInfoTV = mFavoriteInfoTV;
    this.mFavoriteLayout = mFavoriteLayout;
    this.mFavoriteSwipe = mFavoriteSwipe;
    this.mFavoriteTypeIV = mFavoriteTypeIV;
    this.mFavoriteVoiceDurationTV = mFavoriteVoiceDurationTV;
    this.mFavoriteVoiceLayout = mFavoriteVoiceLayout;
    this.mFavoriteVoicePG = mFavoriteVoicePG;
    this.mImgLayout = mImgLayout;
    this.mPlayIV = mPlayIV;
    this.mRightVoiceAnimIV = mRightVoiceAnimIV;
    this.mCardUserAvatarCIV = mCardUserAvatarCIV;
    this.mCardUserNameTV = mCardUserNameTV;
    this.mContactCardContainerLL = mContactCardContainerLL;
    this.mFavoriteTargetName = mFavoriteTargetName;
    this.mFavoriteTimeTV = mFavoriteTimeTV;
  }

  /**
   * The covariant LinearLayout return lets callers use LinearLayout methods on the row without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to build LayoutParams from, so the root
   * element's layout_ attributes are not applied until the caller attaches the returned root.
   */
  @NonNull
  public static ItemFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ItemFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: the parent still supplies
    // LayoutParams, and inflate then returns the layout root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.item_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first one that returns null decides the id in the
      // exception. For example, if both mFavoriteDelete and mFavoriteTimeTV are absent, the break
      // happens with id set to mFavoriteDelete, so only that id is reported.
      id = R.id.mFavoriteContentTV;
      TextView mFavoriteContentTV = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteContentTV == null) {
        break missingId;
      }

      id = R.id.mFavoriteDelete;
      TextView mFavoriteDelete = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteDelete == null) {
        break missingId;
      }

      id = R.id.mFavoriteImgIV;
      ImageView mFavoriteImgIV = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteImgIV == null) {
        break missingId;
      }

      id = R.id.mFavoriteInfoTV;
      TextView mFavoriteInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteInfoTV == null) {
        break missingId;
      }

      id = R.id.mFavoriteLayout;
      LinearLayout mFavoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteLayout == null) {
        break missingId;
      }

      id = R.id.mFavoriteSwipe;
      // findChildViewById is generic, so the SwipeLayout type is checked at this assignment; a
      // view with this id but another class throws ClassCastException here rather than the
      // missing-view error.
      SwipeLayout mFavoriteSwipe = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteSwipe == null) {
        break missingId;
      }

      id = R.id.mFavoriteTypeIV;
      ImageView mFavoriteTypeIV = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteTypeIV == null) {
        break missingId;
      }

      id = R.id.mFavoriteVoiceDurationTV;
      TextView mFavoriteVoiceDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteVoiceDurationTV == null) {
        break missingId;
      }

      id = R.id.mFavoriteVoiceLayout;
      LinearLayout mFavoriteVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteVoiceLayout == null) {
        break missingId;
      }

      id = R.id.mFavoriteVoicePG;
      ProgressBar mFavoriteVoicePG = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteVoicePG == null) {
        break missingId;
      }

      id = R.id.mImgLayout;
      RelativeLayout mImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mImgLayout == null) {
        break missingId;
      }

      id = R.id.mPlayIV;
      ImageView mPlayIV = ViewBindings.findChildViewById(rootView, id);
      if (mPlayIV == null) {
        break missingId;
      }

      id = R.id.mRightVoiceAnimIV;
      ImageView mRightVoiceAnimIV = ViewBindings.findChildViewById(rootView, id);
      if (mRightVoiceAnimIV == null) {
        break missingId;
      }

      id = R.id.mCardUserAvatarCIV;
      CircleImageView mCardUserAvatarCIV = ViewBindings.findChildViewById(rootView, id);
      if (mCardUserAvatarCIV == null) {
        break missingId;
      }

      id = R.id.mCardUserNameTV;
      TextView mCardUserNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mCardUserNameTV == null) {
        break missingId;
      }

      id = R.id.mContactCardContainerLL;
      LinearLayout mContactCardContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mContactCardContainerLL == null) {
        break missingId;
      }

      id = R.id.mFavoriteTargetName;
      TextView mFavoriteTargetName = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteTargetName == null) {
        break missingId;
      }

      id = R.id.mFavoriteTimeTV;
      TextView mFavoriteTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteTimeTV == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout, and it runs only after all the lookups.
      return new ItemFavoriteListBinding((LinearLayout) rootView, mFavoriteContentTV,
          mFavoriteDelete, mFavoriteImgIV, mFavoriteInfoTV, mFavoriteLayout, mFavoriteSwipe,
          mFavoriteTypeIV, mFavoriteVoiceDurationTV, mFavoriteVoiceLayout, mFavoriteVoicePG,
          mImgLayout, mPlayIV, mRightVoiceAnimIV, mCardUserAvatarCIV, mCardUserNameTV,
          mContactCardContainerLL, mFavoriteTargetName, mFavoriteTimeTV);
    }
    // getResourceName turns the integer id into its package-qualified name of the form
    // package:id/entry, so the message ends in, for example, id/mFavoriteDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
