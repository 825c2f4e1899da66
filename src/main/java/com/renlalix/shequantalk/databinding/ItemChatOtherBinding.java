/*
 * Binds the children of the item_chat_other layout to typed, final fields so callers can reach
 * each view without repeating lookups. Either inflate overload inflates the layout, may add it to
 * a parent, and hands the new root to bind. bind can also be called directly on a tree inflated
 * elsewhere. It looks up forty-five child views by id in a fixed order and calls the private
 * constructor only when every one is found, so a built binding never holds a null view. A missing
 * child aborts with a NullPointerException naming the first absent id, and a root that is not a
 * LinearLayout fails its cast.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * Holds references only and changes no view itself, so filling, showing or hiding parts of an item
 * is left to whoever uses these fields. Instances come only from bind, because the constructor is
 * private.
 */
public final class ItemChatOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so a binding stays tied to
   * the one view tree it was built from; a different tree needs a new binding from bind.
   */
  @NonNull
  public final CircleImageView mAvatarIV;

  @NonNull
  public final TextView mCallEventTypeNameTV;

  @NonNull
  public final LinearLayout mCallMessageContentLL;

  @NonNull
  public final ImageView mCallTypeIV;

  @NonNull
  public final RelativeLayout mChatContentLayout;

  @NonNull
  public final TextView mChatTimeTV;

  @NonNull
  public final CircleImageView mContactAvatarCIV;

  @NonNull
  public final RelativeLayout mContactCardLayout;

  @NonNull
  public final TextView mContactNicknameTV;

  @NonNull
  public final TextView mContactRegionNameTV;

  @NonNull
  public final TextView mContactSignTV;

  @NonNull
  public final LinearLayout mContentLayout;

  /**
   * Declared as EmojiconTextView from the emojicon library, so the view with this id must be that
   * class or a subclass, not a plain TextView, or bind fails.
   */
  @NonNull
  public final EmojiconTextView mContentTV;

  @NonNull
  public final TextView mDurationTV;

  @NonNull
  public final RelativeLayout mFileLayout;

  @NonNull
  public final TextView mFileName;

  @NonNull
  public final TextView mFileSize;

  @NonNull
  public final ImageView mFileTypeImg;

  @NonNull
  public final RelativeLayout mGroupInviteInfoLayoutRL;

  @NonNull
  public final ImageView mGroupMemberRoleTypeIV;

  /**
   * Typed as the androidx CardView, so the layout must use that class, or a subclass, for this id.
   */
  @NonNull
  public final CardView mImgCardView;

  @NonNull
  public final ImageView mImgIV;

  @NonNull
  public final ImageView mInviteGroupAvatarIV;

  @NonNull
  public final TextView mInviterNameTipsTV;

  /**
   * Typed LinearLayout; bind casts the found view to this type, so changing the view class in the
   * layout means changing this field's type too.
   */
  @NonNull
  public final LinearLayout mNickNameContainerRL;

  @NonNull
  public final TextView mNicknameTV;

  @NonNull
  public final RelativeLayout mOtherContentsContainer;

  @NonNull
  public final ImageView mPlayIV;

  @NonNull
  public final TextView mRedPacketBestWishes;

  @NonNull
  public final ImageView mRedPacketImg;

  @NonNull
  public final RelativeLayout mRedPacketLayout;

  @NonNull
  public final TextView mRedPacketStatusTV;

  @NonNull
  public final LinearLayout mRedPacketWishContainerLL;

  @NonNull
  public final ImageView mSendFailIV;

  @NonNull
  public final TextView mTransferAmountTV;

  @NonNull
  public final RelativeLayout mTransferContainerRL;

  @NonNull
  public final TextView mTransferRemarksTV;

  @NonNull
  public final ImageView mTransferStatusIV;

  @NonNull
  public final TextView mTransferStatusTV;

  @NonNull
  public final LinearLayout mTransferTopContainer;

  @NonNull
  public final ImageView mVoiceAnimIV;

  @NonNull
  public final TextView mVoiceDurationTV;

  @NonNull
  public final LinearLayout mVoiceLayout;

  @NonNull
  public final ProgressBar mVoicePG;

  @NonNull
  public final ImageView mVoiceUnReadIV;

  /**
   * Private, so callers must go through bind, which passes views already checked non-null; the
   * constructor only stores the references and performs no lookups or checks of its own.
   */
  private ItemChatOtherBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView mAvatarIV,
      @NonNull TextView mCallEventTypeNameTV, @NonNull LinearLayout mCallMessageContentLL,
      @NonNull ImageView mCallTypeIV, @NonNull RelativeLayout mChatContentLayout,
      @NonNull TextView mChatTimeTV, @NonNull CircleImageView mContactAvatarCIV,
      @NonNull RelativeLayout mContactCardLayout, @NonNull TextView mContactNicknameTV,
      @NonNull TextView mContactRegionNameTV, @NonNull TextView mContactSignTV,
      @NonNull LinearLayout mContentLayout, @NonNull EmojiconTextView mContentTV,
      @NonNull TextView mDurationTV, @NonNull RelativeLayout mFileLayout,
      @NonNull TextView mFileName, @NonNull TextView mFileSize, @NonNull ImageView mFileTypeImg,
      @NonNull RelativeLayout mGroupInviteInfoLayoutRL, @NonNull ImageView mGroupMemberRoleTypeIV,
      @NonNull CardView mImgCardView, @NonNull ImageView mImgIV,
      @NonNull ImageView mInviteGroupAvatarIV, @NonNull TextView mInviterNameTipsTV,
      @NonNull LinearLayout mNickNameContainerRL, @NonNull TextView mNicknameTV,
      @NonNull RelativeLayout mOtherContentsContainer, @NonNull ImageView mPlayIV,
      @NonNull TextView mRedPacketBestWishes, @NonNull ImageView mRedPacketImg,
      @NonNull RelativeLayout mRedPacketLayout, @NonNull TextView mRedPacketStatusTV,
      @NonNull LinearLayout mRedPacketWishContainerLL, @NonNull ImageView mSendFailIV,
      @NonNull TextView mTransferAmountTV, @NonNull RelativeLayout mTransferContainerRL,
      @NonNull TextView mTransferRemarksTV, @NonNull ImageView mTransferStatusIV,
      @NonNull TextView mTransferStatusTV, @NonNull LinearLayout mTransferTopContainer,
      @NonNull ImageView mVoiceAnimIV, @NonNull TextView mVoiceDurationTV,
      @NonNull LinearLayout mVoiceLayout, @NonNull ProgressBar mVoicePG,
      @NonNull ImageView mVoiceUnReadIV) {
    this.rootView = rootView;
    this.mAvatarIV = mAvatarIV;
    this.mCallEventTypeNameTV = mCallEventTypeNameTV;
    this.mCallMessageContentLL = mCallMessageContentLL;
    this.mCallTypeIV = mCallTypeIV;
    this.mChatContentLayout = mChatContentLayout;
    this.mChatTimeTV = mChatTimeTV;
    this.mContactAvatarCIV = mContactAvatarCIV;
    this.mContactCardLayout = mContactCardLayout;
    this.mContactNicknameTV = mContactNicknameTV;
    this.mContactRegionNameTV = mContactRegionNameTV;
    this.mContactSignTV = mContactSignTV;
    this.mContentLayout = mContentLayout;
    this.mContentTV = mContentTV;
    this.mDurationTV = mDurationTV;
    this.mFileLayout = mFileLayout;
    this.mFileName = mFileName;
    this.mFileSize = mFileSize;
    this.mFileTypeImg = mFileTypeImg;
    this.mGroupInviteInfoLayoutRL = mGroupInviteInfoLayoutRL;
    this.mGroupMemberRoleTypeIV = mGroupMemberRoleTypeIV;
    this.mImgCardView = mImgCardView;
    this.mImgIV = mImgIV;
    this.mInviteGroupAvatarIV = mInviteGroupAvatarIV;
    this.mInviterNameTipsTV = mInviterNameTipsTV;
    this.mNickNameContainerRL = mNickNameContainerRL;
    this.mNicknameTV = mNicknameTV;
    this.mOtherContentsContainer = mOtherContentsContainer;
    this.mPlayIV = mPlayIV;
    this.mRedPacketBestWishes = mRedPacketBestWishes;
    this.mRedPacketImg = mRedPacketImg;
    this.mRedPacketLayout = mRedPacketLayout;
    this.mRedPacketStatusTV = mRedPacketStatusTV;
    this.mRedPacketWishContainerLL = mRedPacketWishContainerLL;
    this.mSendFailIV = mSendFailIV;
    this.mTransferAmountTV = mTransferAmountTV;
    this.mTransferContainerRL = mTransferContainerRL;
    this.mTransferRemarksTV = mTransferRemarksTV;
    this.mTransferStatusIV = mTransferStatusIV;
    this.mTransferStatusTV = mTransferStatusTV;
    this.mTransferTopContainer = mTransferTopContainer;
    this.mVoiceAnimIV = mVoiceAnimIV;
    this.mVoiceDurationTV = mVoiceDurationTV;
    this.mVoiceLayout = mVoiceLayout;
    this.mVoicePG = mVoicePG;
    this.mVoiceUnReadIV = mVoiceUnReadIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, which is the view to place in a parent; every
    // public field refers to a view inside it.
    return rootView;
  }

  @NonNull
  public static ItemChatOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated with no parent to build layout
    // params from, and the root's layout_ attributes are not applied; use the three-argument form
    // when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. The parent is still
    // passed so the root gets layout params matching it, and the inflater then returns the
    // inflated view rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_chat_other, parent, false);
    // Attaching is done by hand after inflation, and parent must be non-null when attachToParent
    // is true: addView is called on it directly, so a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatOtherBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw.
    // Finishing all lookups returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.mAvatarIV;
      // findChildViewById returns null when no view with this id is found. If a view exists but is
      // not a CircleImageView, the generic result fails at this assignment with ClassCastException
      // and never reaches the null check.
      CircleImageView mAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIV == null) {
        break missingId;
      }

      id = R.id.mCallEventTypeNameTV;
      // Worked case: if mAvatarIV is found but this lookup returns null, id still equals
      // R.id.mCallEventTypeNameTV when the break happens, the exception message names that id's
      // resource, and no later lookups run.
      TextView mCallEventTypeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mCallEventTypeNameTV == null) {
        break missingId;
      }

      id = R.id.mCallMessageContentLL;
      LinearLayout mCallMessageContentLL = ViewBindings.findChildViewById(rootView, id);
      if (mCallMessageContentLL == null) {
        break missingId;
      }

      id = R.id.mCallTypeIV;
      ImageView mCallTypeIV = ViewBindings.findChildViewById(rootView, id);
      if (mCallTypeIV == null) {
        break missingId;
      }

      id = R.id.mChatContentLayout;
      RelativeLayout mChatContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mChatContentLayout == null) {
        break missingId;
      }

      id = R.id.mChatTimeTV;
      TextView mChatTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mChatTimeTV == null) {
        break missingId;
      }

      id = R.id.mContactAvatarCIV;
      CircleImageView mContactAvatarCIV = ViewBindings.findChildViewById(rootView, id);
      if (mContactAvatarCIV == null) {
        break missingId;
      }

      id = R.id.mContactCardLayout;
      RelativeLayout mContactCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContactCardLayout == null) {
        break missingId;
      }

      id = R.id.mContactNicknameTV;
      TextView mContactNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (mContactNicknameTV == null) {
        break missingId;
      }

      id = R.id.mContactRegionNameTV;
      TextView mContactRegionNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mContactRegionNameTV == null) {
        break missingId;
      }

      id = R.id.mContactSignTV;
      TextView mContactSignTV = ViewBindings.findChildViewById(rootView, id);
      if (mContactSignTV == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      LinearLayout mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mContentTV;
      // Same null check as the others, but a plain TextView with this id passes the lookup and
      // then fails the EmojiconTextView cast.
      EmojiconTextView mContentTV = ViewBindings.findChildViewById(rootView, id);
      if (mContentTV == null) {
        break missingId;
      }

      id = R.id.mDurationTV;
      TextView mDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (mDurationTV == null) {
        break missingId;
      }

      id = R.id.mFileLayout;
      RelativeLayout mFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFileLayout == null) {
        break missingId;
      }

      id = R.id.mFileName;
      TextView mFileName = ViewBindings.findChildViewById(rootView, id);
      if (mFileName == null) {
        break missingId;
      }

      id = R.id.mFileSize;
      TextView mFileSize = ViewBindings.findChildViewById(rootView, id);
      if (mFileSize == null) {
        break missingId;
      }

      id = R.id.mFileTypeImg;
      ImageView mFileTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (mFileTypeImg == null) {
        break missingId;
      }

      id = R.id.mGroupInviteInfoLayoutRL;
      RelativeLayout mGroupInviteInfoLayoutRL = ViewBindings.findChildViewById(rootView, id);
      if (mGroupInviteInfoLayoutRL == null) {
        break missingId;
      }

      id = R.id.mGroupMemberRoleTypeIV;
      ImageView mGroupMemberRoleTypeIV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupMemberRoleTypeIV == null) {
        break missingId;
      }

      id = R.id.mImgCardView;
      CardView mImgCardView = ViewBindings.findChildViewById(rootView, id);
      if (mImgCardView == null) {
        break missingId;
      }

      id = R.id.mImgIV;
      ImageView mImgIV = ViewBindings.findChildViewById(rootView, id);
      if (mImgIV == null) {
        break missingId;
      }

      id = R.id.mInviteGroupAvatarIV;
      ImageView mInviteGroupAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (mInviteGroupAvatarIV == null) {
        break missingId;
      }

      id = R.id.mInviterNameTipsTV;
      TextView mInviterNameTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mInviterNameTipsTV == null) {
        break missingId;
      }

      id = R.id.mNickNameContainerRL;
      LinearLayout mNickNameContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mNickNameContainerRL == null) {
        break missingId;
      }

      id = R.id.mNicknameTV;
      TextView mNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (mNicknameTV == null) {
        break missingId;
      }

      id = R.id.mOtherContentsContainer;
      RelativeLayout mOtherContentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mOtherContentsContainer == null) {
        break missingId;
      }

      id = R.id.mPlayIV;
      ImageView mPlayIV = ViewBindings.findChildViewById(rootView, id);
      if (mPlayIV == null) {
        break missingId;
      }

      id = R.id.mRedPacketBestWishes;
      TextView mRedPacketBestWishes = ViewBindings.findChildViewById(rootView, id);
      if (mRedPacketBestWishes == null) {
        break missingId;
      }

      id = R.id.mRedPacketImg;
      ImageView mRedPacketImg = ViewBindings.findChildViewById(rootView, id);
      if (mRedPacketImg == null) {
        break missingId;
      }

      id = R.id.mRedPacketLayout;
      RelativeLayout mRedPacketLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRedPacketLayout == null) {
        break missingId;
      }

      id = R.id.mRedPacketStatusTV;
      TextView mRedPacketStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (mRedPacketStatusTV == null) {
        break missingId;
      }

      id = R.id.mRedPacketWishContainerLL;
      LinearLayout mRedPacketWishContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mRedPacketWishContainerLL == null) {
        break missingId;
      }

      id = R.id.mSendFailIV;
      ImageView mSendFailIV = ViewBindings.findChildViewById(rootView, id);
      if (mSendFailIV == null) {
        break missingId;
      }

      id = R.id.mTransferAmountTV;
      TextView mTransferAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (mTransferAmountTV == null) {
        break missingId;
      }

      id = R.id.mTransferContainerRL;
      RelativeLayout mTransferContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mTransferContainerRL == null) {
        break missingId;
      }

      id = R.id.mTransferRemarksTV;
      TextView mTransferRemarksTV = ViewBindings.findChildViewById(rootView, id);
      if (mTransferRemarksTV == null) {
        break missingId;
      }

      id = R.id.mTransferStatusIV;
      ImageView mTransferStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (mTransferStatusIV == null) {
        break missingId;
      }

      id = R.id.mTransferStatusTV;
      TextView mTransferStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (mTransferStatusTV == null) {
        break missingId;
      }

      id = R.id.mTransferTopContainer;
      LinearLayout mTransferTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (mTransferTopContainer == null) {
        break missingId;
      }

      id = R.id.mVoiceAnimIV;
      ImageView mVoiceAnimIV = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceAnimIV == null) {
        break missingId;
      }

      id = R.id.mVoiceDurationTV;
      TextView mVoiceDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceDurationTV == null) {
        break missingId;
      }

      id = R.id.mVoiceLayout;
      LinearLayout mVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceLayout == null) {
        break missingId;
      }

      id = R.id.mVoicePG;
      // Same rule for the ProgressBar: an absent view means a break, and a view of another class
      // means ClassCastException.
      ProgressBar mVoicePG = ViewBindings.findChildViewById(rootView, id);
      if (mVoicePG == null) {
        break missingId;
      }

      id = R.id.mVoiceUnReadIV;
      // Last lookup. The order of these checks decides which id is reported when several views are
      // missing, since only the first failure is kept.
      ImageView mVoiceUnReadIV = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceUnReadIV == null) {
        break missingId;
      }

      // All children are non-null here. The root itself is cast without a check, so a tree whose
      // top is not a LinearLayout throws ClassCastException at this point, after every child
      // lookup has already passed.
      return new ItemChatOtherBinding((LinearLayout) rootView, mAvatarIV, mCallEventTypeNameTV,
          mCallMessageContentLL, mCallTypeIV, mChatContentLayout, mChatTimeTV, mContactAvatarCIV,
          mContactCardLayout, mContactNicknameTV, mContactRegionNameTV, mContactSignTV,
          mContentLayout, mContentTV, mDurationTV, mFileLayout, mFileName, mFileSize, mFileTypeImg,
          mGroupInviteInfoLayoutRL, mGroupMemberRoleTypeIV, mImgCardView, mImgIV,
          mInviteGroupAvatarIV, mInviterNameTipsTV, mNickNameContainerRL, mNicknameTV,
          mOtherContentsContainer, mPlayIV, mRedPacketBestWishes, mRedPacketImg, mRedPacketLayout,
          mRedPacketStatusTV, mRedPacketWishContainerLL, mSendFailIV, mTransferAmountTV,
          mTransferContainerRL, mTransferRemarksTV, mTransferStatusIV, mTransferStatusTV,
          mTransferTopContainer, mVoiceAnimIV, mVoiceDurationTV, mVoiceLayout, mVoicePG,
          mVoiceUnReadIV);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. The
    // label and this local share the name missingId, which is legal because labels live in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; for example, a failed avatar
    // lookup produces a message ending in id/mAvatarIV.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
