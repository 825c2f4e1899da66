/*
 * Wraps the inflated user card layout and gives typed, non-null references to its ConstraintLayout
 * root and twenty-four child views, among them buttons, text, image views, layouts, a plain
 * divider View and two ConstraintLayout Groups. Both inflate overloads end in bind, which finds
 * every child by id in a fixed order and passes them to the private constructor only when all of
 * them are present. The first absent id stops the lookups and is named in a NullPointerException.
 * The public final fields are then read directly by whatever code holds the binding.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

/**
 * A view binding class for the layout R.layout.activity_user_card.
 */
public final class ActivityUserCardBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout, matching the cast in bind, so getRoot can return it
   * without further casting by callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mAddFriendsBtn;

  @NonNull
  public final TextView mAddressTV;

  @NonNull
  public final Button mAgreeBtn;

  @NonNull
  public final LinearLayout mBackView;

  @NonNull
  public final TextView mCardTips;

  /**
   * Typed as a plain View, so callers get only View methods on it without casting.
   */
  @NonNull
  public final View mDividerLineV;

  @NonNull
  public final CircleImageView mFriendsAvater;

  @NonNull
  public final TextView mMemberIDTV;

  /**
   * Typed as ImageView despite its suffix; the layout element with this id must be an ImageView or
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView mModifyRemarkTV;

  @NonNull
  public final LinearLayout mMoreView;

  @NonNull
  public final TextView mNicknameTV;

  @NonNull
  public final TextView mNicknameTV2;

  /**
   * Group is a ConstraintLayout helper rather than a container, so changing its visibility applies
   * to the views it references instead of to children of its own.
   */
  @NonNull
  public final Group mQRCodeContainer;

  @NonNull
  public final TextView mQrCodeTipsTV;

  @NonNull
  public final ImageView mQrCodeView;

  @NonNull
  public final Button mRefuseBtn;

  @NonNull
  public final TextView mRemarks;

  @NonNull
  public final Button mRemoveBlackBtn;

  @NonNull
  public final Button mSendMsgBtn;

  @NonNull
  public final Group mSexContainerG;

  @NonNull
  public final ImageView mSexIV;

  @NonNull
  public final TextView mSignatureTV;

  @NonNull
  public final ImageView mTopBgIV;

  @NonNull
  public final RelativeLayout mTopContainerRL;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private ActivityUserCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mAddFriendsBtn, @NonNull TextView mAddressTV, @NonNull Button mAgreeBtn,
      @NonNull LinearLayout mBackView, @NonNull TextView mCardTips, @NonNull View mDividerLineV,
      @NonNull CircleImageView mFriendsAvater, @NonNull TextView mMemberIDTV,
      @NonNull ImageView mModifyRemarkTV, @NonNull LinearLayout mMoreView,
      @NonNull TextView mNicknameTV, @NonNull TextView mNicknameTV2,
      @NonNull Group mQRCodeContainer, @NonNull TextView mQrCodeTipsTV,
      @NonNull ImageView mQrCodeView, @NonNull Button mRefuseBtn, @NonNull TextView mRemarks,
      @NonNull Button mRemoveBlackBtn, @NonNull Button mSendMsgBtn, @NonNull Group mSexContainerG,
      @NonNull ImageView mSexIV, @NonNull TextView mSignatureTV, @NonNull ImageView mTopBgIV,
      @NonNull RelativeLayout mTopContainerRL) {
    this.rootView = rootView;
    this.mAddFriendsBtn = mAddFriendsBtn;
    this.mAddressTV = mAddressTV;
    this.mAgreeBtn = mAgreeBtn;
    this.mBackView = mBackView;
    this.mCardTips = mCardTips;
    this.mDividerLineV = mDividerLineV;
    this.mFriendsAvater = mFriendsAvater;
    this.mMemberIDTV = mMemberIDTV;
    this.mModifyRemarkTV = mModifyRemarkTV;
    this.mMoreView = mMoreView;
    this.mNicknameTV = mNicknameTV;
    this.mNicknameTV2 = mNicknameTV2;
    this.mQRCodeContainer = mQRCodeContainer;
    this.mQrCodeTipsTV = mQrCodeTipsTV;
    this.mQrCodeView = mQrCodeView;
    this.mRefuseBtn = mRefuseBtn;
    this.mRemarks = mRemarks;
    this.mRemoveBlackBtn = mRemoveBlackBtn;
    this.mSendMsgBtn = mSendMsgBtn;
    this.mSexContainerG = mSexContainerG;
    this.mSexIV = mSexIV;
    this.mSignatureTV = mSignatureTV;
    this.mTopBgIV = mTopBgIV;
    this.mTopContainerRL = mTopContainerRL;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching is done only by the explicit addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing child throws with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups below run in the order of the field declarations, and the first null result
    // breaks out with id still set to that view's id.
    missingId: {
      id = R.id.mAddFriendsBtn;
      Button mAddFriendsBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAddFriendsBtn == null) {
        break missingId;
      }

      id = R.id.mAddressTV;
      TextView mAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (mAddressTV == null) {
        break missingId;
      }

      id = R.id.mAgreeBtn;
      Button mAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAgreeBtn == null) {
        break missingId;
      }

      id = R.id.mBackView;
      LinearLayout mBackView = ViewBindings.findChildViewById(rootView, id);
      if (mBackView == null) {
        break missingId;
      }

      id = R.id.mCardTips;
      TextView mCardTips = ViewBindings.findChildViewById(rootView, id);
      if (mCardTips == null) {
        break missingId;
      }

      id = R.id.mDividerLineV;
      // Declared as View, so whatever view has this id is accepted without a type check beyond
      // View.
      View mDividerLineV = ViewBindings.findChildViewById(rootView, id);
      if (mDividerLineV == null) {
        break missingId;
      }

      id = R.id.mFriendsAvater;
      CircleImageView mFriendsAvater = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsAvater == null) {
        break missingId;
      }

      id = R.id.mMemberIDTV;
      TextView mMemberIDTV = ViewBindings.findChildViewById(rootView, id);
      if (mMemberIDTV == null) {
        break missingId;
      }

      id = R.id.mModifyRemarkTV;
      ImageView mModifyRemarkTV = ViewBindings.findChildViewById(rootView, id);
      if (mModifyRemarkTV == null) {
        break missingId;
      }

      id = R.id.mMoreView;
      LinearLayout mMoreView = ViewBindings.findChildViewById(rootView, id);
      if (mMoreView == null) {
        break missingId;
      }

      id = R.id.mNicknameTV;
      TextView mNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (mNicknameTV == null) {
        break missingId;
      }

      id = R.id.mNicknameTV2;
      TextView mNicknameTV2 = ViewBindings.findChildViewById(rootView, id);
      if (mNicknameTV2 == null) {
        break missingId;
      }

      id = R.id.mQRCodeContainer;
      // Groups are found by the same child search as ordinary views, so the Group element must
      // carry this id in the layout.
      Group mQRCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (mQRCodeContainer == null) {
        break missingId;
      }

      id = R.id.mQrCodeTipsTV;
      TextView mQrCodeTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mQrCodeTipsTV == null) {
        break missingId;
      }

      id = R.id.mQrCodeView;
      ImageView mQrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (mQrCodeView == null) {
        break missingId;
      }

      id = R.id.mRefuseBtn;
      Button mRefuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRefuseBtn == null) {
        break missingId;
      }

      id = R.id.mRemarks;
      TextView mRemarks = ViewBindings.findChildViewById(rootView, id);
      if (mRemarks == null) {
        break missingId;
      }

      id = R.id.mRemoveBlackBtn;
      Button mRemoveBlackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRemoveBlackBtn == null) {
        break missingId;
      }

      id = R.id.mSendMsgBtn;
      Button mSendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSendMsgBtn == null) {
        break missingId;
      }

      id = R.id.mSexContainerG;
      // A second Group; like mQRCodeContainer it is required, so a layout without it makes bind
      // throw even if every other view is present.
      Group mSexContainerG = ViewBindings.findChildViewById(rootView, id);
      if (mSexContainerG == null) {
        break missingId;
      }

      id = R.id.mSexIV;
      ImageView mSexIV = ViewBindings.findChildViewById(rootView, id);
      if (mSexIV == null) {
        break missingId;
      }

      id = R.id.mSignatureTV;
      TextView mSignatureTV = ViewBindings.findChildViewById(rootView, id);
      if (mSignatureTV == null) {
        break missingId;
      }

      id = R.id.mTopBgIV;
      ImageView mTopBgIV = ViewBindings.findChildViewById(rootView, id);
      if (mTopBgIV == null) {
        break missingId;
      }

      id = R.id.mTopContainerRL;
      RelativeLayout mTopContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mTopContainerRL == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; the argument order must match the constructor
      // exactly, since many parameters share the Button, TextView or ImageView types and a swap
      // would still compile.
      return new ActivityUserCardBinding((ConstraintLayout) rootView, mAddFriendsBtn, mAddressTV,
          mAgreeBtn, mBackView, mCardTips, mDividerLineV, mFriendsAvater, mMemberIDTV,
          mModifyRemarkTV, mMoreView, mNicknameTV, mNicknameTV2, mQRCodeContainer, mQrCodeTipsTV,
          mQrCodeView, mRefuseBtn, mRemarks, mRemoveBlackBtn, mSendMsgBtn, mSexContainerG, mSexIV,
          mSignatureTV, mTopBgIV, mTopContainerRL);
    }
    // Reached only through a break. If mAddFriendsBtn were missing, the message would end in
    // "com.renlalix.shequantalk:id/mAddFriendsBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so no instance ever holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
