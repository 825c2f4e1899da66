/*
 * Binds the views of the item_chat_mine layout into one object of typed, non-null references, so
 * callers reach each child without doing their own lookups. Either inflate overload builds the
 * view tree from R.layout.item_chat_mine and passes its root to bind. bind finds every required
 * child by id in a fixed order and hands them all to the private constructor, and it can also be
 * called on a tree inflated elsewhere. A single missing child makes bind throw, so a binding only
 * exists when all forty-three child views were found. The root must be a LinearLayout, since bind
 * casts it to one and getRoot returns it as one.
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
 * Final, with a private constructor, so instances come only from bind or the inflate overloads.
 * Every field is final and set once, so a binding keeps referring to the same view objects for its
 * whole lifetime.
 */
public final class ItemChatMineBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout. Callers reach it through getRoot, which meets the
   * ViewBinding contract with a narrowed return type.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Typed as EmojiconTextView from the emojicon library rather than TextView, so the layout must
   * declare that class, or a subclass, for this id.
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
  public final CardView mImgCardView;

  @NonNull
  public final ImageView mImgIV;

  @NonNull
  public final ImageView mInviteGroupAvatarIV;

  @NonNull
  public final TextView mInviterNameTipsTV;

  @NonNull
  public final RelativeLayout mMyContentsContainer;

  @NonNull
  public final TextView mMyNicknameTV;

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
  public final ProgressBar mSendProgressBarPB;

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

  /**
   * Reached only from bind, after every lookup succeeded. Parameters come in the same alphabetical
   * order as the fields. Swapping two arguments of the same type, such as two TextViews or two
   * RelativeLayouts, would still compile but would wire the wrong view into a field.
   */
  private ItemChatMineBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView mAvatarIV,
      @NonNull TextView mCallEventTypeNameTV, @NonNull LinearLayout mCallMessageContentLL,
      @NonNull ImageView mCallTypeIV, @NonNull RelativeLayout mChatContentLayout,
      @NonNull TextView mChatTimeTV, @NonNull CircleImageView mContactAvatarCIV,
      @NonNull RelativeLayout mContactCardLayout, @NonNull TextView mContactNicknameTV,
      @NonNull TextView mContactRegionNameTV, @NonNull TextView mContactSignTV,
      @NonNull LinearLayout mContentLayout, @NonNull EmojiconTextView mContentTV,
      @NonNull TextView mDurationTV, @NonNull RelativeLayout mFileLayout,
      @NonNull TextView mFileName, @NonNull TextView mFileSize, @NonNull ImageView mFileTypeImg,
      @NonNull RelativeLayout mGroupInviteInfoLayoutRL, @NonNull CardView mImgCardView,
      @NonNull ImageView mImgIV, @NonNull ImageView mInviteGroupAvatarIV,
      @NonNull TextView mInviterNameTipsTV, @NonNull RelativeLayout mMyContentsContainer,
      @NonNull TextView mMyNicknameTV, @NonNull ImageView mPlayIV,
      @NonNull TextView mRedPacketBestWishes, @NonNull ImageView mRedPacketImg,
      @NonNull RelativeLayout mRedPacketLayout, @NonNull TextView mRedPacketStatusTV,
      @NonNull LinearLayout mRedPacketWishContainerLL, @NonNull ImageView mSendFailIV,
      @NonNull ProgressBar mSendProgressBarPB, @NonNull TextView mTransferAmountTV,
      @NonNull RelativeLayout mTransferContainerRL, @NonNull TextView mTransferRemarksTV,
      @NonNull ImageView mTransferStatusIV, @NonNull TextView mTransferStatusTV,
      @NonNull LinearLayout mTransferTopContainer, @NonNull ImageView mVoiceAnimIV,
      @NonNull TextView mVoiceDurationTV, @NonNull LinearLayout mVoiceLayout,
      @NonNull ProgressBar mVoicePG) {
    // Plain assignments with no checks, because the non-null guarantee comes entirely from bind.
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
    this.mImgCardView = mImgCardView;
    this.mImgIV = mImgIV;
    this.mInviteGroupAvatarIV = mInviteGroupAvatarIV;
    this.mInviterNameTipsTV = mInviterNameTipsTV;
    this.mMyContentsContainer = mMyContentsContainer;
    this.mMyNicknameTV = mMyNicknameTV;
    this.mPlayIV = mPlayIV;
    this.mRedPacketBestWishes = mRedPacketBestWishes;
    this.mRedPacketImg = mRedPacketImg;
    this.mRedPacketLayout = mRedPacketLayout;
    this.mRedPacketStatusTV = mRedPacketStatusTV;
    this.mRedPacketWishContainerLL = mRedPacketWishContainerLL;
    this.mSendFailIV = mSendFailIV;
    this.mSendProgressBarPB = mSendProgressBarPB;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, which is the outermost view of the layout and the
    // view to place into a container.
    return rootView;
  }

  /**
   * For use without a parent: it inflates with a null root, so the root's layout_* attributes are
   * not turned into layout params, and nothing is attached.
   */
  @NonNull
  public static ItemChatMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used to generate layout params for the root. Precondition: parent
   * must be non-null whenever attachToParent is true, because it is dereferenced directly to
   * attach the view.
   */
  @NonNull
  public static ItemChatMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. If it were true, inflate would return the parent, and bind would search from the
    // wrong view and cast the parent.
    View root = inflater.inflate(R.layout.item_chat_mine, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation, using the params generated from parent. A null parent at
      // this point throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown
    // while root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout with all forty-three ids among its
   * descendants, not only trees produced by inflate.
   */
  @NonNull
  public static ItemChatMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block is the single failure exit. Any null lookup breaks out with id still
    // holding the id that failed, which skips the return at the end of the block.
    missingId: {
      // Lookups run in alphabetical order of the id names, not in layout order. When several views
      // are missing, the error names the first one alphabetically: if both mChatTimeTV and
      // mVoicePG are absent, the message names mChatTimeTV.
      id = R.id.mAvatarIV;
      // findChildViewById returns null when no descendant carries the id, and that null, not an
      // exception, triggers the break.
      CircleImageView mAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIV == null) {
        break missingId;
      }

      id = R.id.mCallEventTypeNameTV;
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

      // The generic lookup result is cast on assignment. A view of another class under this id
      // throws ClassCastException here instead of reaching the null check.
      id = R.id.mContentTV;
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

      // Same cast rule for the androidx CardView: a plain FrameLayout or another container under
      // this id fails the assignment.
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

      id = R.id.mMyContentsContainer;
      RelativeLayout mMyContentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mMyContentsContainer == null) {
        break missingId;
      }

      id = R.id.mMyNicknameTV;
      TextView mMyNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (mMyNicknameTV == null) {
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

      id = R.id.mSendProgressBarPB;
      ProgressBar mSendProgressBarPB = ViewBindings.findChildViewById(rootView, id);
      if (mSendProgressBarPB == null) {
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

      // Last lookup. If it passes, control falls through to the return, so the code after the
      // block runs only when some lookup failed.
      id = R.id.mVoicePG;
      ProgressBar mVoicePG = ViewBindings.findChildViewById(rootView, id);
      if (mVoicePG == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException even when every child was found. Arguments follow the constructor's
      // parameter order exactly.
      return new ItemChatMineBinding((LinearLayout) rootView, mAvatarIV, mCallEventTypeNameTV,
          mCallMessageContentLL, mCallTypeIV, mChatContentLayout, mChatTimeTV, mContactAvatarCIV,
          mContactCardLayout, mContactNicknameTV, mContactRegionNameTV, mContactSignTV,
          mContentLayout, mContentTV, mDurationTV, mFileLayout, mFileName, mFileSize, mFileTypeImg,
          mGroupInviteInfoLayoutRL, mImgCardView, mImgIV, mInviteGroupAvatarIV, mInviterNameTipsTV,
          mMyContentsContainer, mMyNicknameTV, mPlayIV, mRedPacketBestWishes, mRedPacketImg,
          mRedPacketLayout, mRedPacketStatusTV, mRedPacketWishContainerLL, mSendFailIV,
          mSendProgressBarPB, mTransferAmountTV, mTransferContainerRL, mTransferRemarksTV,
          mTransferStatusIV, mTransferStatusTV, mTransferTopContainer, mVoiceAnimIV, mVoiceDurationTV,
          mVoiceLayout, mVoicePG);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable. This runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. For example, a missing
    // mChatTimeTV gives a message ending in id/mChatTimeTV.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
