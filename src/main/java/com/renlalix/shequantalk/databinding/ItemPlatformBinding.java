/*
 * Gives typed access to the views of the item_platform layout, so callers reach each child through
 * a final field instead of looking it up by id each time. Both inflate methods end in bind, and
 * callers that already hold a root view can call bind directly. bind looks up every child by id in
 * a fixed order and builds the binding only when each lookup succeeds; otherwise it throws, naming
 * the first id it could not find. The binding holds nothing but view references, so all display
 * state, such as the checkbox's checked flag, lives in the views themselves.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

/**
 * Instances can only be made through bind, because the constructor is private; inflate and bind
 * are the only entry points.
 */
public final class ItemPlatformBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set exactly once by the constructor. None of them can be
   * null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final LinearLayout mCommentContainerLL;

  @NonNull
  public final TextView mCommentsCountTV;

  @NonNull
  public final RecyclerView mCommentsListRV;

  @NonNull
  public final TextView mDescTV;

  @NonNull
  public final LinearLayout mEmptyCommentContainerLL;

  @NonNull
  public final LinearLayout mFiveImgContainerLL;

  @NonNull
  public final ImageView mFiveNo1;

  @NonNull
  public final ImageView mFiveNo2;

  @NonNull
  public final ImageView mFiveNo3;

  @NonNull
  public final ImageView mFiveNo4;

  @NonNull
  public final ImageView mFiveNo5;

  @NonNull
  public final LinearLayout mFourImgContainerLL;

  @NonNull
  public final ImageView mFourNo1;

  @NonNull
  public final ImageView mFourNo2;

  @NonNull
  public final ImageView mFourNo3;

  @NonNull
  public final ImageView mFourNo4;

  @NonNull
  public final LinearLayout mImageContainerLL;

  @NonNull
  public final CircleImageView mPublisherAvatarCIV;

  @NonNull
  public final TextView mPublisherNameTV;

  @NonNull
  public final LinearLayout mShareContainerLL;

  @NonNull
  public final ImageView mSinglePicIV;

  @NonNull
  public final ImageView mSixPic1IV;

  @NonNull
  public final ImageView mSixPic2IV;

  @NonNull
  public final ImageView mSixPic3IV;

  @NonNull
  public final ImageView mSixPic4IV;

  @NonNull
  public final ImageView mSixPic5IV;

  @NonNull
  public final ImageView mSixPic6IV;

  @NonNull
  public final LinearLayout mSixPicContainerLL;

  @NonNull
  public final LinearLayout mThreeImgContainerLL;

  @NonNull
  public final ImageView mThreeNo1;

  @NonNull
  public final ImageView mThreeNo2;

  @NonNull
  public final ImageView mThreeNo3;

  /**
   * The only CheckBox here. Its checked state is kept by the view, not by this binding, so
   * rebinding a recycled row must set it explicitly.
   */
  @NonNull
  public final CheckBox mThumbUpCB;

  @NonNull
  public final LinearLayout mThumbUpContainerLL;

  @NonNull
  public final TextView mThumbsCountTV;

  @NonNull
  public final LinearLayout mTitleDescContainerLL;

  @NonNull
  public final TextView mTitleTV;

  @NonNull
  public final LinearLayout mTwoImage;

  @NonNull
  public final ImageView mTwoNo1;

  @NonNull
  public final ImageView mTwoNo2;

  /**
   * The parameter order must match the argument list in bind's constructor call. Several
   * neighbouring parameters share a type, so swapping two of them would still compile but would
   * wire the wrong view to a field.
   */
  private ItemPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mCommentContainerLL, @NonNull TextView mCommentsCountTV,
      @NonNull RecyclerView mCommentsListRV, @NonNull TextView mDescTV,
      @NonNull LinearLayout mEmptyCommentContainerLL, @NonNull LinearLayout mFiveImgContainerLL,
      @NonNull ImageView mFiveNo1, @NonNull ImageView mFiveNo2, @NonNull ImageView mFiveNo3,
      @NonNull ImageView mFiveNo4, @NonNull ImageView mFiveNo5,
      @NonNull LinearLayout mFourImgContainerLL, @NonNull ImageView mFourNo1,
      @NonNull ImageView mFourNo2, @NonNull ImageView mFourNo3, @NonNull ImageView mFourNo4,
      @NonNull LinearLayout mImageContainerLL, @NonNull CircleImageView mPublisherAvatarCIV,
      @NonNull TextView mPublisherNameTV, @NonNull LinearLayout mShareContainerLL,
      @NonNull ImageView mSinglePicIV, @NonNull ImageView mSixPic1IV,
      @NonNull ImageView mSixPic2IV, @NonNull ImageView mSixPic3IV, @NonNull ImageView mSixPic4IV,
      @NonNull ImageView mSixPic5IV, @NonNull ImageView mSixPic6IV,
      @NonNull LinearLayout mSixPicContainerLL, @NonNull LinearLayout mThreeImgContainerLL,
      @NonNull ImageView mThreeNo1, @NonNull ImageView mThreeNo2, @NonNull ImageView mThreeNo3,
      @NonNull CheckBox mThumbUpCB, @NonNull LinearLayout mThumbUpContainerLL,
      @NonNull TextView mThumbsCountTV, @NonNull LinearLayout mTitleDescContainerLL,
      @NonNull TextView mTitleTV, @NonNull LinearLayout mTwoImage, @NonNull ImageView mTwoNo1,
      @NonNull ImageView mTwoNo2) {
    this.rootView = rootView;
    this.mCommentContainerLL = mCommentContainerLL;
    this.mCommentsCountTV = mCommentsCountTV;
    this.mCommentsListRV = mCommentsListRV;
    this.mDescTV = mDescTV;
    this.mEmptyCommentContainerLL = mEmptyCommentContainerLL;
    this.mFiveImgContainerLL = mFiveImgContainerLL;
    this.mFiveNo1 = mFiveNo1;
    this.mFiveNo2 = mFiveNo2;
    this.mFiveNo3 = mFiveNo3;
    this.mFiveNo4 = mFiveNo4;
    this.mFiveNo5 = mFiveNo5;
    this.mFourImgContainerLL = mFourImgContainerLL;
    this.mFourNo1 = mFourNo1;
    this.mFourNo2 = mFourNo2;
    this.mFourNo3 = mFourNo3;
    this.mFourNo4 = mFourNo4;
    this.mImageContainerLL = mImageContainerLL;
    this.mPublisherAvatarCIV = mPublisherAvatarCIV;
    this.mPublisherNameTV = mPublisherNameTV;
    this.mShareContainerLL = mShareContainerLL;
    this.mSinglePicIV = mSinglePicIV;
    this.mSixPic1IV = mSixPic1IV;
    this.mSixPic2IV = mSixPic2IV;
    this.mSixPic3IV = mSixPic3IV;
    this.mSixPic4IV = mSixPic4IV;
    this.mSixPic5IV = mSixPic5IV;
    this.mSixPic6IV = mSixPic6IV;
    this.mSixPicContainerLL = mSixPicContainerLL;
    this.mThreeImgContainerLL = mThreeImgContainerLL;
    this.mThreeNo1 = mThreeNo1;
    this.mThreeNo2 = mThreeNo2;
    this.mThreeNo3 = mThreeNo3;
    this.mThumbUpCB = mThumbUpCB;
    this.mThumbUpContainerLL = mThumbUpContainerLL;
    this.mThumbsCountTV = mThumbsCountTV;
    this.mTitleDescContainerLL = mTitleDescContainerLL;
    this.mTitleTV = mTitleTV;
    this.mTwoImage = mTwoImage;
    this.mTwoNo1 = mTwoNo1;
    this.mTwoNo2 = mTwoNo2;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater then has no parent to build the
   * root's layout params from, so the root's own layout_* attributes are not applied until
   * something adds it to a parent.
   */
  @NonNull
  public static ItemPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since parent.addView is then called
   * on it.
   */
  @NonNull
  public static ItemPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, even when a parent is given. The parent is
    // still passed so the root gets layout params built by that parent, and adding is left to the
    // step below.
    View root = inflater.inflate(R.layout.item_platform, parent, false);
    // Attaching happens before bind runs, so if bind throws, the root has already been added to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups for both inflate paths, so a layout missing a required child fails
    // here the same way as in a direct bind call.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the constructor call throws ClassCastException
   * after every child has been found.
   */
  @NonNull
  public static ItemPlatformBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the code that reports the missing id. A successful pass never reaches the code
    // after the block.
    missingId: {
      // id is assigned before each lookup so that, at any break, it still holds the id that
      // failed. For example, if mFiveNo3 is absent, the block exits with id equal to
      // R.id.mFiveNo3.
      id = R.id.mCommentContainerLL;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself. It
      // returns null when nothing under the root has that id.
      LinearLayout mCommentContainerLL = ViewBindings.findChildViewById(rootView, id);
      // A null result stops the lookups at once, so only the first missing view in this order is
      // ever reported, even if several are absent.
      if (mCommentContainerLL == null) {
        break missingId;
      }

      id = R.id.mCommentsCountTV;
      TextView mCommentsCountTV = ViewBindings.findChildViewById(rootView, id);
      if (mCommentsCountTV == null) {
        break missingId;
      }

      id = R.id.mCommentsListRV;
      RecyclerView mCommentsListRV = ViewBindings.findChildViewById(rootView, id);
      if (mCommentsListRV == null) {
        break missingId;
      }

      id = R.id.mDescTV;
      TextView mDescTV = ViewBindings.findChildViewById(rootView, id);
      if (mDescTV == null) {
        break missingId;
      }

      id = R.id.mEmptyCommentContainerLL;
      LinearLayout mEmptyCommentContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyCommentContainerLL == null) {
        break missingId;
      }

      id = R.id.mFiveImgContainerLL;
      LinearLayout mFiveImgContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mFiveImgContainerLL == null) {
        break missingId;
      }

      id = R.id.mFiveNo1;
      ImageView mFiveNo1 = ViewBindings.findChildViewById(rootView, id);
      if (mFiveNo1 == null) {
        break missingId;
      }

      id = R.id.mFiveNo2;
      ImageView mFiveNo2 = ViewBindings.findChildViewById(rootView, id);
      if (mFiveNo2 == null) {
        break missingId;
      }

      id = R.id.mFiveNo3;
      ImageView mFiveNo3 = ViewBindings.findChildViewById(rootView, id);
      if (mFiveNo3 == null) {
        break missingId;
      }

      id = R.id.mFiveNo4;
      ImageView mFiveNo4 = ViewBindings.findChildViewById(rootView, id);
      if (mFiveNo4 == null) {
        break missingId;
      }

      id = R.id.mFiveNo5;
      ImageView mFiveNo5 = ViewBindings.findChildViewById(rootView, id);
      if (mFiveNo5 == null) {
        break missingId;
      }

      id = R.id.mFourImgContainerLL;
      LinearLayout mFourImgContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mFourImgContainerLL == null) {
        break missingId;
      }

      id = R.id.mFourNo1;
      ImageView mFourNo1 = ViewBindings.findChildViewById(rootView, id);
      if (mFourNo1 == null) {
        break missingId;
      }

      id = R.id.mFourNo2;
      ImageView mFourNo2 = ViewBindings.findChildViewById(rootView, id);
      if (mFourNo2 == null) {
        break missingId;
      }

      id = R.id.mFourNo3;
      ImageView mFourNo3 = ViewBindings.findChildViewById(rootView, id);
      if (mFourNo3 == null) {
        break missingId;
      }

      id = R.id.mFourNo4;
      ImageView mFourNo4 = ViewBindings.findChildViewById(rootView, id);
      if (mFourNo4 == null) {
        break missingId;
      }

      id = R.id.mImageContainerLL;
      LinearLayout mImageContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mImageContainerLL == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to CircleImageView happens on assignment. A view
      // with this id of another type throws ClassCastException here rather than being reported as
      // missing.
      id = R.id.mPublisherAvatarCIV;
      CircleImageView mPublisherAvatarCIV = ViewBindings.findChildViewById(rootView, id);
      if (mPublisherAvatarCIV == null) {
        break missingId;
      }

      id = R.id.mPublisherNameTV;
      TextView mPublisherNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mPublisherNameTV == null) {
        break missingId;
      }

      id = R.id.mShareContainerLL;
      LinearLayout mShareContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mShareContainerLL == null) {
        break missingId;
      }

      id = R.id.mSinglePicIV;
      ImageView mSinglePicIV = ViewBindings.findChildViewById(rootView, id);
      if (mSinglePicIV == null) {
        break missingId;
      }

      id = R.id.mSixPic1IV;
      ImageView mSixPic1IV = ViewBindings.findChildViewById(rootView, id);
      if (mSixPic1IV == null) {
        break missingId;
      }

      id = R.id.mSixPic2IV;
      ImageView mSixPic2IV = ViewBindings.findChildViewById(rootView, id);
      if (mSixPic2IV == null) {
        break missingId;
      }

      id = R.id.mSixPic3IV;
      ImageView mSixPic3IV = ViewBindings.findChildViewById(rootView, id);
      if (mSixPic3IV == null) {
        break missingId;
      }

      id = R.id.mSixPic4IV;
      ImageView mSixPic4IV = ViewBindings.findChildViewById(rootView, id);
      if (mSixPic4IV == null) {
        break missingId;
      }

      id = R.id.mSixPic5IV;
      ImageView mSixPic5IV = ViewBindings.findChildViewById(rootView, id);
      if (mSixPic5IV == null) {
        break missingId;
      }

      id = R.id.mSixPic6IV;
      ImageView mSixPic6IV = ViewBindings.findChildViewById(rootView, id);
      if (mSixPic6IV == null) {
        break missingId;
      }

      id = R.id.mSixPicContainerLL;
      LinearLayout mSixPicContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mSixPicContainerLL == null) {
        break missingId;
      }

      id = R.id.mThreeImgContainerLL;
      LinearLayout mThreeImgContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mThreeImgContainerLL == null) {
        break missingId;
      }

      id = R.id.mThreeNo1;
      ImageView mThreeNo1 = ViewBindings.findChildViewById(rootView, id);
      if (mThreeNo1 == null) {
        break missingId;
      }

      id = R.id.mThreeNo2;
      ImageView mThreeNo2 = ViewBindings.findChildViewById(rootView, id);
      if (mThreeNo2 == null) {
        break missingId;
      }

      id = R.id.mThreeNo3;
      ImageView mThreeNo3 = ViewBindings.findChildViewById(rootView, id);
      if (mThreeNo3 == null) {
        break missingId;
      }

      // As with the avatar, a view with this id that is not a CheckBox fails on this assignment
      // with ClassCastException, not with the missing-view message.
      id = R.id.mThumbUpCB;
      CheckBox mThumbUpCB = ViewBindings.findChildViewById(rootView, id);
      if (mThumbUpCB == null) {
        break missingId;
      }

      id = R.id.mThumbUpContainerLL;
      LinearLayout mThumbUpContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mThumbUpContainerLL == null) {
        break missingId;
      }

      id = R.id.mThumbsCountTV;
      TextView mThumbsCountTV = ViewBindings.findChildViewById(rootView, id);
      if (mThumbsCountTV == null) {
        break missingId;
      }

      id = R.id.mTitleDescContainerLL;
      LinearLayout mTitleDescContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mTitleDescContainerLL == null) {
        break missingId;
      }

      id = R.id.mTitleTV;
      TextView mTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTV == null) {
        break missingId;
      }

      id = R.id.mTwoImage;
      LinearLayout mTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (mTwoImage == null) {
        break missingId;
      }

      id = R.id.mTwoNo1;
      ImageView mTwoNo1 = ViewBindings.findChildViewById(rootView, id);
      if (mTwoNo1 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every earlier lookup found its
      // view.
      id = R.id.mTwoNo2;
      ImageView mTwoNo2 = ViewBindings.findChildViewById(rootView, id);
      if (mTwoNo2 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument here is non-null, as the
      // constructor's annotations require.
      return new ItemPlatformBinding((LinearLayout) rootView, mCommentContainerLL, mCommentsCountTV,
          mCommentsListRV, mDescTV, mEmptyCommentContainerLL, mFiveImgContainerLL, mFiveNo1,
          mFiveNo2, mFiveNo3, mFiveNo4, mFiveNo5, mFourImgContainerLL, mFourNo1, mFourNo2, mFourNo3,
          mFourNo4, mImageContainerLL, mPublisherAvatarCIV, mPublisherNameTV, mShareContainerLL,
          mSinglePicIV, mSixPic1IV, mSixPic2IV, mSixPic3IV, mSixPic4IV, mSixPic5IV, mSixPic6IV,
          mSixPicContainerLL, mThreeImgContainerLL, mThreeNo1, mThreeNo2, mThreeNo3, mThumbUpCB,
          mThumbUpContainerLL, mThumbsCountTV, mTitleDescContainerLL, mTitleTV, mTwoImage, mTwoNo1,
          mTwoNo2);
    }
    // id names the first missing view. getResourceName turns it into its full resource name, so
    // the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. A layout lacking mTitleTV, for
    // example, yields the prefix plus the resource name for mTitleTV.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
