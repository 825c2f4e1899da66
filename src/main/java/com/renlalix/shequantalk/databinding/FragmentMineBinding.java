/*
 * Wraps the view tree inflated from R.layout.fragment_mine, whose root must be a FrameLayout, in
 * an object whose final fields hold 32 typed child views. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up each id in a fixed order and calls the private
 * constructor only when every lookup succeeds; otherwise it throws a NullPointerException naming
 * the first missing id. Callers may also call bind directly on a tree they inflated themselves.
 * The instance holds nothing beyond these references, so it is valid only for the tree it was
 * built from.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

/**
 * All fields are final and assigned once in the private constructor, which only bind calls, so a
 * caller cannot obtain an instance with a null view reference.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mAboutIV;

  @NonNull
  public final RelativeLayout mAboutRL;

  @NonNull
  public final RelativeLayout mAllMyOrderContainerRL;

  @NonNull
  public final TextView mAllOrderTV;

  @NonNull
  public final TextView mAppVersionTV;

  /**
   * Typed as the project's CircleImageView, so the layout element with this id must be that class
   * or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView mAvatarIV;

  @NonNull
  public final RelativeLayout mCoinContainerRL;

  @NonNull
  public final ImageView mFavoriteIV;

  @NonNull
  public final RelativeLayout mFavoriteRL;

  @NonNull
  public final ImageView mHelpIV;

  @NonNull
  public final RelativeLayout mHelpRL;

  @NonNull
  public final TextView mMemberIdTV;

  @NonNull
  public final ImageView mRefundIV;

  @NonNull
  public final TextView mRefundOrderCount;

  @NonNull
  public final RelativeLayout mRefundRL;

  /**
   * Declared as a RelativeLayout, not an ImageView, so code that sets an image on it will not
   * compile, and the layout element with this id must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mSettingsIV;

  @NonNull
  public final TextView mTipsTV;

  @NonNull
  public final LinearLayout mUserInfoLL;

  @NonNull
  public final RelativeLayout mUserInfoLayout;

  @NonNull
  public final TextView mUsernameTV;

  @NonNull
  public final ImageView mWaitPayIV;

  @NonNull
  public final TextView mWaitPayOrderCount;

  @NonNull
  public final RelativeLayout mWaitPayRL;

  @NonNull
  public final ImageView mWaitReceiveIV;

  @NonNull
  public final TextView mWaitReceiveOrderCount;

  @NonNull
  public final RelativeLayout mWaitReceiveRL;

  @NonNull
  public final ImageView mWaitSendIV;

  @NonNull
  public final TextView mWaitSendOrderCount;

  @NonNull
  public final RelativeLayout mWaitSendRL;

  @NonNull
  public final TextView mWalletTV;

  /**
   * Also a RelativeLayout whatever its suffix suggests, and bind looks it up with that type.
   */
  @NonNull
  public final RelativeLayout qrCodeIV;

  @NonNull
  public final ImageView rightArrowIV;

  /**
   * Parameters come in the same order as the fields and bind passes them by position, so
   * reordering either list silently swaps views of the same type, such as the many RelativeLayout
   * ones.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull ImageView mAboutIV,
      @NonNull RelativeLayout mAboutRL, @NonNull RelativeLayout mAllMyOrderContainerRL,
      @NonNull TextView mAllOrderTV, @NonNull TextView mAppVersionTV,
      @NonNull CircleImageView mAvatarIV, @NonNull RelativeLayout mCoinContainerRL,
      @NonNull ImageView mFavoriteIV, @NonNull RelativeLayout mFavoriteRL,
      @NonNull ImageView mHelpIV, @NonNull RelativeLayout mHelpRL,
      @NonNull TextView mMemberIdTV, @NonNull ImageView mRefundIV,
      @NonNull TextView mRefundOrderCount, @NonNull RelativeLayout mRefundRL,
      @NonNull RelativeLayout mSettingsIV, @NonNull TextView mTipsTV,
      @NonNull LinearLayout mUserInfoLL, @NonNull RelativeLayout mUserInfoLayout,
      @NonNull TextView mUsernameTV, @NonNull ImageView mWaitPayIV,
      @NonNull TextView mWaitPayOrderCount, @NonNull RelativeLayout mWaitPayRL,
      @NonNull ImageView mWaitReceiveIV, @NonNull TextView mWaitReceiveOrderCount,
      @NonNull RelativeLayout mWaitReceiveRL, @NonNull ImageView mWaitSendIV,
      @NonNull TextView mWaitSendOrderCount, @NonNull RelativeLayout mWaitSendRL,
      @NonNull TextView mWalletTV, @NonNull RelativeLayout qrCodeIV,
      @NonNull ImageView rightArrowIV) {
    this.rootView = rootView;
    this.mAboutIV = mAboutIV;
    this.mAboutRL = mAboutRL;
    this.mAllMyOrderContainerRL = mAllMyOrderContainerRL;
    this.mAllOrderTV = mAllOrderTV;
    this.mAppVersionTV = mAppVersionTV;
    this.mAvatarIV = mAvatarIV;
    this.mCoinContainerRL = mCoinContainerRL;
    this.mFavoriteIV = mFavoriteIV;
    this.mFavoriteRL = mFavoriteRL;
    this.mHelpIV = mHelpIV;
    this.mHelpRL = mHelpRL;
    this.mMemberIdTV = mMemberIdTV;
    this.mRefundIV = mRefundIV;
    this.mRefundOrderCount = mRefundOrderCount;
    this.mRefundRL = mRefundRL;
    this.mSettingsIV = mSettingsIV;
    this.mTipsTV = mTipsTV;
    this.mUserInfoLL = mUserInfoLL;
    this.mUserInfoLayout = mUserInfoLayout;
    this.mUsernameTV = mUsernameTV;
    this.mWaitPayIV = mWaitPayIV;
    this.mWaitPayOrderCount = mWaitPayOrderCount;
    this.mWaitPayRL = mWaitPayRL;
    this.mWaitReceiveIV = mWaitReceiveIV;
    this.mWaitReceiveOrderCount = mWaitReceiveOrderCount;
    this.mWaitReceiveRL = mWaitReceiveRL;
    this.mWaitSendIV = mWaitSendIV;
    this.mWaitSendOrderCount = mWaitSendOrderCount;
    this.mWaitSendRL = mWaitSendRL;
    this.mWalletTV = mWalletTV;
    this.qrCodeIV = qrCodeIV;
    this.rightArrowIV = rightArrowIV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because the inflater would otherwise
    // return parent instead of the layout's root; giving parent still lets the inflater build
    // matching layout params for root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When this is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required id makes this call throw, and by then the root is already attached to
    // parent if attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break out of this labeled block
    // leaves it naming the missing view and skips the constructor call.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing id is
      // reported: if mAboutRL and mHelpRL were both absent, the message would name mAboutRL.
      id = R.id.mAboutIV;
      // findChildViewById searches under rootView, and the assignment casts to the declared type,
      // so a view of the wrong class throws ClassCastException here rather than the missing-id
      // error.
      ImageView mAboutIV = ViewBindings.findChildViewById(rootView, id);
      if (mAboutIV == null) {
        break missingId;
      }

      id = R.id.mAboutRL;
      RelativeLayout mAboutRL = ViewBindings.findChildViewById(rootView, id);
      if (mAboutRL == null) {
        break missingId;
      }

      id = R.id.mAllMyOrderContainerRL;
      RelativeLayout mAllMyOrderContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mAllMyOrderContainerRL == null) {
        break missingId;
      }

      id = R.id.mAllOrderTV;
      TextView mAllOrderTV = ViewBindings.findChildViewById(rootView, id);
      if (mAllOrderTV == null) {
        break missingId;
      }

      id = R.id.mAppVersionTV;
      TextView mAppVersionTV = ViewBindings.findChildViewById(rootView, id);
      if (mAppVersionTV == null) {
        break missingId;
      }

      id = R.id.mAvatarIV;
      CircleImageView mAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIV == null) {
        break missingId;
      }

      id = R.id.mCoinContainerRL;
      RelativeLayout mCoinContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mCoinContainerRL == null) {
        break missingId;
      }

      id = R.id.mFavoriteIV;
      ImageView mFavoriteIV = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteIV == null) {
        break missingId;
      }

      id = R.id.mFavoriteRL;
      RelativeLayout mFavoriteRL = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteRL == null) {
        break missingId;
      }

      id = R.id.mHelpIV;
      ImageView mHelpIV = ViewBindings.findChildViewById(rootView, id);
      if (mHelpIV == null) {
        break missingId;
      }

      id = R.id.mHelpRL;
      RelativeLayout mHelpRL = ViewBindings.findChildViewById(rootView, id);
      if (mHelpRL == null) {
        break missingId;
      }

      id = R.id.mMemberIdTV;
      TextView mMemberIdTV = ViewBindings.findChildViewById(rootView, id);
      if (mMemberIdTV == null) {
        break missingId;
      }

      id = R.id.mRefundIV;
      ImageView mRefundIV = ViewBindings.findChildViewById(rootView, id);
      if (mRefundIV == null) {
        break missingId;
      }

      id = R.id.mRefundOrderCount;
      TextView mRefundOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (mRefundOrderCount == null) {
        break missingId;
      }

      id = R.id.mRefundRL;
      RelativeLayout mRefundRL = ViewBindings.findChildViewById(rootView, id);
      if (mRefundRL == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout to match the field type.
      id = R.id.mSettingsIV;
      RelativeLayout mSettingsIV = ViewBindings.findChildViewById(rootView, id);
      if (mSettingsIV == null) {
        break missingId;
      }

      id = R.id.mTipsTV;
      TextView mTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mTipsTV == null) {
        break missingId;
      }

      id = R.id.mUserInfoLL;
      LinearLayout mUserInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (mUserInfoLL == null) {
        break missingId;
      }

      id = R.id.mUserInfoLayout;
      RelativeLayout mUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.mUsernameTV;
      TextView mUsernameTV = ViewBindings.findChildViewById(rootView, id);
      if (mUsernameTV == null) {
        break missingId;
      }

      id = R.id.mWaitPayIV;
      ImageView mWaitPayIV = ViewBindings.findChildViewById(rootView, id);
      if (mWaitPayIV == null) {
        break missingId;
      }

      id = R.id.mWaitPayOrderCount;
      TextView mWaitPayOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (mWaitPayOrderCount == null) {
        break missingId;
      }

      id = R.id.mWaitPayRL;
      RelativeLayout mWaitPayRL = ViewBindings.findChildViewById(rootView, id);
      if (mWaitPayRL == null) {
        break missingId;
      }

      id = R.id.mWaitReceiveIV;
      ImageView mWaitReceiveIV = ViewBindings.findChildViewById(rootView, id);
      if (mWaitReceiveIV == null) {
        break missingId;
      }

      id = R.id.mWaitReceiveOrderCount;
      TextView mWaitReceiveOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (mWaitReceiveOrderCount == null) {
        break missingId;
      }

      id = R.id.mWaitReceiveRL;
      RelativeLayout mWaitReceiveRL = ViewBindings.findChildViewById(rootView, id);
      if (mWaitReceiveRL == null) {
        break missingId;
      }

      id = R.id.mWaitSendIV;
      ImageView mWaitSendIV = ViewBindings.findChildViewById(rootView, id);
      if (mWaitSendIV == null) {
        break missingId;
      }

      id = R.id.mWaitSendOrderCount;
      TextView mWaitSendOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (mWaitSendOrderCount == null) {
        break missingId;
      }

      id = R.id.mWaitSendRL;
      RelativeLayout mWaitSendRL = ViewBindings.findChildViewById(rootView, id);
      if (mWaitSendRL == null) {
        break missingId;
      }

      id = R.id.mWalletTV;
      TextView mWalletTV = ViewBindings.findChildViewById(rootView, id);
      if (mWalletTV == null) {
        break missingId;
      }

      // Like mSettingsIV, fetched as a RelativeLayout, so a layout element of another class with
      // this id throws ClassCastException.
      id = R.id.qrCodeIV;
      RelativeLayout qrCodeIV = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIV == null) {
        break missingId;
      }

      id = R.id.rightArrowIV;
      ImageView rightArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIV == null) {
        break missingId;
      }

      // Reached only after all 32 lookups returned non-null; the cast requires the layout's root
      // to be a FrameLayout.
      return new FragmentMineBinding((FrameLayout) rootView, mAboutIV, mAboutRL,
          mAllMyOrderContainerRL, mAllOrderTV, mAppVersionTV, mAvatarIV, mCoinContainerRL,
          mFavoriteIV, mFavoriteRL, mHelpIV, mHelpRL, mMemberIdTV, mRefundIV, mRefundOrderCount,
          mRefundRL, mSettingsIV, mTipsTV, mUserInfoLL, mUserInfoLayout, mUsernameTV, mWaitPayIV,
          mWaitPayOrderCount, mWaitPayRL, mWaitReceiveIV, mWaitReceiveOrderCount, mWaitReceiveRL,
          mWaitSendIV, mWaitSendOrderCount, mWaitSendRL, mWalletTV, qrCodeIV, rightArrowIV);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // local shares the label's name, which Java allows because labels and variables are separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers of inflate or bind see that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
