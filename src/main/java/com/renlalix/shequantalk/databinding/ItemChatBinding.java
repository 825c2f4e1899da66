/*
 * Builds a typed holder for one inflated chat-row layout, so callers can reach each named child
 * view through a field instead of looking it up by id. Control enters through one of the inflate
 * overloads or directly through bind; both inflate paths end in bind, which looks up every id
 * under the root view, in a fixed order. If all lookups succeed, bind passes the views to the
 * private constructor, which stores them unchanged. If any lookup comes back null, bind stops at
 * that id and throws, so a partly filled binding is never returned.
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
 * Holds one final reference per child view plus the root, all set once in the constructor. The
 * type has no mutable state, so one instance stays tied to the single view tree it was bound from.
 */
public final class ItemChatBinding implements ViewBinding {
  /**
   * The top view of the layout. It is the same object that was passed to bind, cast to
   * LinearLayout there, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child view whose id has the same name as the field. None is
   * ever null once the constructor has run, because bind refuses to build the object if any lookup
   * fails.
   */
  @NonNull
  public final CircleImageView mAvatarIV;

  @NonNull
  public final RelativeLayout mChatContentLayout;

  @NonNull
  public final LinearLayout mChatNotifyContainerLL;

  /**
   * Sits next to mChatNotifyTV and mChatNotifyContainerLL; all three are looked up one after
   * another in bind. That order decides which id is reported when more than one of them is
   * missing.
   */
  @NonNull
  public final TextView mChatNotifyForwardTV;

  @NonNull
  public final TextView mChatNotifyTV;

  @NonNull
  public final TextView mChatTimeTV;

  /**
   * Typed as EmojiconTextView rather than plain TextView, and so is mMyContentTV. The layout must
   * declare that class for these ids, or the lookup in bind fails its cast.
   */
  @NonNull
  public final EmojiconTextView mContentTV;

  @NonNull
  public final TextView mDurationTV;

  @NonNull
  public final CardView mImgCardView;

  @NonNull
  public final ImageView mImgIV;

  /**
   * The Left and Right groups mirror each other field for field. For example,
   * mLeftContactNicknameTV pairs with mRightContactNicknameTV, and mLeftFileSize pairs with
   * mRightFileSize. A change to one side usually needs the same change on the other, in the
   * fields, the constructor and bind.
   */
  @NonNull
  public final CircleImageView mLeftContactAvatarCIV;

  @NonNull
  public final RelativeLayout mLeftContactCardLayout;

  @NonNull
  public final TextView mLeftContactNicknameTV;

  @NonNull
  public final TextView mLeftContactRegionNameTV;

  @NonNull
  public final TextView mLeftContactSignTV;

  @NonNull
  public final RelativeLayout mLeftContentLayout;

  /**
   * mLeftFileLayout, mLeftFileName, mLeftFileSize and mLeftFileTypeImg form one group. Their Right
   * counterparts are declared in the same order further down.
   */
  @NonNull
  public final RelativeLayout mLeftFileLayout;

  @NonNull
  public final TextView mLeftFileName;

  @NonNull
  public final TextView mLeftFileSize;

  @NonNull
  public final ImageView mLeftFileTypeImg;

  /**
   * The red-packet views come in a matching set of five per side: wishes text, image, layout,
   * status text and wish container.
   */
  @NonNull
  public final TextView mLeftRedPacketBestWishes;

  @NonNull
  public final ImageView mLeftRedPacketImg;

  @NonNull
  public final RelativeLayout mLeftRedPacketLayout;

  @NonNull
  public final TextView mLeftRedPacketStatusTV;

  @NonNull
  public final LinearLayout mLeftRedPacketWishContainerLL;

  @NonNull
  public final ImageView mLeftSendFailIV;

  /**
   * mLeftVoiceAnimIV, mLeftVoiceDurationTV, mLeftVoiceLayout and mLeftVoicePG make up the voice
   * group. mLeftVoicePG is one of only three ProgressBar fields in the type.
   */
  @NonNull
  public final ImageView mLeftVoiceAnimIV;

  @NonNull
  public final TextView mLeftVoiceDurationTV;

  @NonNull
  public final LinearLayout mLeftVoiceLayout;

  @NonNull
  public final ProgressBar mLeftVoicePG;

  /**
   * The My-prefixed fields, from mMyAvatarIV to mMyPlayIV, are a separate set from the Left and
   * Right groups. Several of them have an unprefixed twin, such as mMyContentTV and mContentTV, or
   * mMyImgIV and mImgIV.
   */
  @NonNull
  public final CircleImageView mMyAvatarIV;

  @NonNull
  public final EmojiconTextView mMyContentTV;

  @NonNull
  public final RelativeLayout mMyContentsContainer;

  @NonNull
  public final TextView mMyDurationTV;

  @NonNull
  public final CardView mMyImgCardView;

  @NonNull
  public final ImageView mMyImgIV;

  @NonNull
  public final TextView mMyNicknameTV;

  @NonNull
  public final ImageView mMyPlayIV;

  /**
   * This is distinct from mMyNicknameTV. The two are found by different ids, so text set on one
   * never shows in the other.
   */
  @NonNull
  public final TextView mNicknameTV;

  /**
   * Paired by name with mMyContentsContainer. Both are RelativeLayout containers found under the
   * same root.
   */
  @NonNull
  public final RelativeLayout mOtherContentsContainer;

  @NonNull
  public final ImageView mPlayIV;

  /**
   * This is the Right-side counterpart of mLeftContactAvatarCIV. Like it, it is a CircleImageView,
   * so the layout must use that widget class for this id.
   */
  @NonNull
  public final CircleImageView mRightContactAvatarCIV;

  @NonNull
  public final RelativeLayout mRightContactCardLayout;

  @NonNull
  public final TextView mRightContactNicknameTV;

  @NonNull
  public final TextView mRightContactRegionNameTV;

  @NonNull
  public final TextView mRightContactSignTV;

  @NonNull
  public final RelativeLayout mRightContentLayout;

  @NonNull
  public final RelativeLayout mRightFileLayout;

  @NonNull
  public final TextView mRightFileName;

  @NonNull
  public final TextView mRightFileSize;

  @NonNull
  public final ImageView mRightFileTypeImg;

  @NonNull
  public final TextView mRightRedPacketBestWishes;

  @NonNull
  public final ImageView mRightRedPacketImg;

  @NonNull
  public final RelativeLayout mRightRedPacketLayout;

  @NonNull
  public final TextView mRightRedPacketStatusTV;

  @NonNull
  public final LinearLayout mRightRedPacketWishContainerLL;

  @NonNull
  public final ImageView mRightSendFailIV;

  @NonNull
  public final ImageView mRightVoiceAnimIV;

  @NonNull
  public final TextView mRightVoiceDurationTV;

  @NonNull
  public final LinearLayout mRightVoiceLayout;

  @NonNull
  public final ProgressBar mRightVoicePG;

  /**
   * This is the only ProgressBar without a Left or Right twin. It is also the last id bind checks,
   * so it is reported only when every other view was found.
   */
  @NonNull
  public final ProgressBar mSendProgressBarPB;

  /**
   * The constructor is private, so bind is the only way to create an instance. It does no checks
   * of its own and relies on bind having proved every argument non-null. The argument order must
   * match the call in bind exactly. Since many parameters share a type, a swapped pair of
   * TextViews would still compile and would quietly bind the wrong views.
   */
  private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView mAvatarIV,
      @NonNull RelativeLayout mChatContentLayout,
      @NonNull LinearLayout mChatNotifyContainerLL, @NonNull TextView mChatNotifyForwardTV,
      @NonNull TextView mChatNotifyTV, @NonNull TextView mChatTimeTV,
      @NonNull EmojiconTextView mContentTV, @NonNull TextView mDurationTV,
      @NonNull CardView mImgCardView, @NonNull ImageView mImgIV,
      @NonNull CircleImageView mLeftContactAvatarCIV,
      @NonNull RelativeLayout mLeftContactCardLayout, @NonNull TextView mLeftContactNicknameTV,
      @NonNull TextView mLeftContactRegionNameTV, @NonNull TextView mLeftContactSignTV,
      @NonNull RelativeLayout mLeftContentLayout, @NonNull RelativeLayout mLeftFileLayout,
      @NonNull TextView mLeftFileName, @NonNull TextView mLeftFileSize,
      @NonNull ImageView mLeftFileTypeImg, @NonNull TextView mLeftRedPacketBestWishes,
      @NonNull ImageView mLeftRedPacketImg, @NonNull RelativeLayout mLeftRedPacketLayout,
      @NonNull TextView mLeftRedPacketStatusTV,
      @NonNull LinearLayout mLeftRedPacketWishContainerLL, @NonNull ImageView mLeftSendFailIV,
      @NonNull ImageView mLeftVoiceAnimIV, @NonNull TextView mLeftVoiceDurationTV,
      @NonNull LinearLayout mLeftVoiceLayout, @NonNull ProgressBar mLeftVoicePG,
      @NonNull CircleImageView mMyAvatarIV, @NonNull EmojiconTextView mMyContentTV,
      @NonNull RelativeLayout mMyContentsContainer, @NonNull TextView mMyDurationTV,
      @NonNull CardView mMyImgCardView, @NonNull ImageView mMyImgIV,
      @NonNull TextView mMyNicknameTV, @NonNull ImageView mMyPlayIV,
      @NonNull TextView mNicknameTV, @NonNull RelativeLayout mOtherContentsContainer,
      @NonNull ImageView mPlayIV, @NonNull CircleImageView mRightContactAvatarCIV,
      @NonNull RelativeLayout mRightContactCardLayout, @NonNull TextView mRightContactNicknameTV,
      @NonNull TextView mRightContactRegionNameTV, @NonNull TextView mRightContactSignTV,
      @NonNull RelativeLayout mRightContentLayout, @NonNull RelativeLayout mRightFileLayout,
      @NonNull TextView mRightFileName, @NonNull TextView mRightFileSize,
      @NonNull ImageView mRightFileTypeImg, @NonNull TextView mRightRedPacketBestWishes,
      @NonNull ImageView mRightRedPacketImg, @NonNull RelativeLayout mRightRedPacketLayout,
      @NonNull TextView mRightRedPacketStatusTV,
      @NonNull LinearLayout mRightRedPacketWishContainerLL, @NonNull ImageView mRightSendFailIV,
      @NonNull ImageView mRightVoiceAnimIV, @NonNull TextView mRightVoiceDurationTV,
      @NonNull LinearLayout mRightVoiceLayout, @NonNull ProgressBar mRightVoicePG,
      @NonNull ProgressBar mSendProgressBarPB) {
    // Each assignment copies one parameter into the field of the same name. The order of these
    // lines has no effect on behaviour.
    this.rootView = rootView;
    this.mAvatarIV = mAvatarIV;
    this.mChatContentLayout = mChatContentLayout;
    this.mChatNotifyContainerLL = mChatNotifyContainerLL;
    this.mChatNotifyForwardTV = mChatNotifyForwardTV;
    this.mChatNotifyTV = mChatNotifyTV;
    this.mChatTimeTV = mChatTimeTV;
    this.mContentTV = mContentTV;
    this.mDurationTV = mDurationTV;
    this.mImgCardView = mImgCardView;
    this.mImgIV = mImgIV;
    this.mLeftContactAvatarCIV = mLeftContactAvatarCIV;
    this.mLeftContactCardLayout = mLeftContactCardLayout;
    this.mLeftContactNicknameTV = mLeftContactNicknameTV;
    this.mLeftContactRegionNameTV = mLeftContactRegionNameTV;
    this.mLeftContactSignTV = mLeftContactSignTV;
    this.mLeftContentLayout = mLeftContentLayout;
    this.mLeftFileLayout = mLeftFileLayout;
    this.mLeftFileName = mLeftFileName;
    this.mLeftFileSize = mLeftFileSize;
    this.mLeftFileTypeImg = mLeftFileTypeImg;
    this.mLeftRedPacketBestWishes = mLeftRedPacketBestWishes;
    this.mLeftRedPacketImg = mLeftRedPacketImg;
    this.mLeftRedPacketLayout = mLeftRedPacketLayout;
    this.mLeftRedPacketStatusTV = mLeftRedPacketStatusTV;
    this.mLeftRedPacketWishContainerLL = mLeftRedPacketWishContainerLL;
    this.mLeftSendFailIV = mLeftSendFailIV;
    this.mLeftVoiceAnimIV = mLeftVoiceAnimIV;
    this.mLeftVoiceDurationTV = mLeftVoiceDurationTV;
    this.mLeftVoiceLayout = mLeftVoiceLayout;
    this.mLeftVoicePG = mLeftVoicePG;
    this.mMyAvatarIV = mMyAvatarIV;
    this.mMyContentTV = mMyContentTV;
    this.mMyContentsContainer = mMyContentsContainer;
    this.mMyDurationTV = mMyDurationTV;
    this.mMyImgCardView = mMyImgCardView;
    this.mMyImgIV = mMyImgIV;
    this.mMyNicknameTV = mMyNicknameTV;
    this.mMyPlayIV = mMyPlayIV;
    this.mNicknameTV = mNicknameTV;
    this.mOtherContentsContainer = mOtherContentsContainer;
    this.mPlayIV = mPlayIV;
    this.mRightContactAvatarCIV = mRightContactAvatarCIV;
    this.mRightContactCardLayout = mRightContactCardLayout;
    this.mRightContactNicknameTV = mRightContactNicknameTV;
    this.mRightContactRegionNameTV = mRightContactRegionNameTV;
    this.mRightContactSignTV = mRightContactSignTV;
    this.mRightContentLayout = mRightContentLayout;
    this.mRightFileLayout = mRightFileLayout;
    this.mRightFileName = mRightFileName;
    this.mRightFileSize = mRightFileSize;
    this.mRightFileTypeImg = mRightFileTypeImg;
    this.mRightRedPacketBestWishes = mRightRedPacketBestWishes;
    this.mRightRedPacketImg = mRightRedPacketImg;
    this.mRightRedPacketLayout = mRightRedPacketLayout;
    this.mRightRedPacketStatusTV = mRightRedPacketStatusTV;
    this.mRightRedPacketWishContainerLL = mRightRedPacketWishContainerLL;
    this.mRightSendFailIV = mRightSendFailIV;
    this.mRightVoiceAnimIV = mRightVoiceAnimIV;
    this.mRightVoiceDurationTV = mRightVoiceDurationTV;
    this.mRightVoiceLayout = mRightVoiceLayout;
    this.mRightVoicePG = mRightVoicePG;
    this.mSendProgressBarPB = mSendProgressBarPB;
  }

  /**
   * Returns the LinearLayout that bind received, as the ViewBinding contract requires. Callers use
   * it wherever the whole row view is needed, not a single child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Under LayoutInflater's rules, the root's
   * layout_ attributes then get no LayoutParams from a parent. This overload suits cases where the
   * caller will set params or attach the view itself.
   */
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it. When it
   * is false, parent may be null, and it only affects how the root's LayoutParams are built.
   */
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attaching is requested.
    // This way inflate returns the layout's own root, not the parent, and bind receives the
    // LinearLayout it expects. Passing parent still lets LayoutInflater build LayoutParams that
    // match the parent type.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    // Attaching is done by hand after inflating, which keeps the returned root the layout's top
    // view. A true flag with a real parent therefore adds exactly one child to it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here. Any missing child id raises the same exception as a direct bind
    // call, after the view has already been attached if attachToParent was true.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the cast before the constructor call throws
   * ClassCastException otherwise. Each id is looked up under rootView, not in the whole window.
   * The lookups run in a fixed order, and the first null one ends the method with an exception.
   */
  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labelled block gives every failed lookup a single exit. A break skips the return and
    // lands on the error path, with id still holding the id that failed. The local String declared
    // later can share the label's name because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // id is assigned before each lookup, never after it, so a break always leaves id set to the
      // lookup that just failed. If both mChatTimeTV and mImgIV were missing, mChatTimeTV would be
      // reported, because it is checked first.
      id = R.id.mAvatarIV;
      // findChildViewById is generic and infers its return type from this variable. A view that
      // has the right id but the wrong class therefore fails with ClassCastException at this
      // assignment, rather than being reported as missing.
      CircleImageView mAvatarIV = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves the block at once, and none of the later lookups run.
      if (mAvatarIV == null) {
        break missingId;
      }

      id = R.id.mChatContentLayout;
      RelativeLayout mChatContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mChatContentLayout == null) {
        break missingId;
      }

      id = R.id.mChatNotifyContainerLL;
      LinearLayout mChatNotifyContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mChatNotifyContainerLL == null) {
        break missingId;
      }

      id = R.id.mChatNotifyForwardTV;
      TextView mChatNotifyForwardTV = ViewBindings.findChildViewById(rootView, id);
      if (mChatNotifyForwardTV == null) {
        break missingId;
      }

      id = R.id.mChatNotifyTV;
      TextView mChatNotifyTV = ViewBindings.findChildViewById(rootView, id);
      if (mChatNotifyTV == null) {
        break missingId;
      }

      id = R.id.mChatTimeTV;
      TextView mChatTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mChatTimeTV == null) {
        break missingId;
      }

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

      id = R.id.mLeftContactAvatarCIV;
      CircleImageView mLeftContactAvatarCIV = ViewBindings.findChildViewById(rootView, id);
      if (mLeftContactAvatarCIV == null) {
        break missingId;
      }

      id = R.id.mLeftContactCardLayout;
      RelativeLayout mLeftContactCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLeftContactCardLayout == null) {
        break missingId;
      }

      id = R.id.mLeftContactNicknameTV;
      TextView mLeftContactNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (mLeftContactNicknameTV == null) {
        break missingId;
      }

      id = R.id.mLeftContactRegionNameTV;
      TextView mLeftContactRegionNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mLeftContactRegionNameTV == null) {
        break missingId;
      }

      id = R.id.mLeftContactSignTV;
      TextView mLeftContactSignTV = ViewBindings.findChildViewById(rootView, id);
      if (mLeftContactSignTV == null) {
        break missingId;
      }

      // mLeftContentLayout is checked after the five Left contact views and before the Left file
      // views. Reordering these blocks changes only which id is reported when several are missing,
      // not what a successful bind returns.
      id = R.id.mLeftContentLayout;
      RelativeLayout mLeftContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLeftContentLayout == null) {
        break missingId;
      }

      id = R.id.mLeftFileLayout;
      RelativeLayout mLeftFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLeftFileLayout == null) {
        break missingId;
      }

      id = R.id.mLeftFileName;
      TextView mLeftFileName = ViewBindings.findChildViewById(rootView, id);
      if (mLeftFileName == null) {
        break missingId;
      }

      id = R.id.mLeftFileSize;
      TextView mLeftFileSize = ViewBindings.findChildViewById(rootView, id);
      if (mLeftFileSize == null) {
        break missingId;
      }

      id = R.id.mLeftFileTypeImg;
      ImageView mLeftFileTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (mLeftFileTypeImg == null) {
        break missingId;
      }

      id = R.id.mLeftRedPacketBestWishes;
      TextView mLeftRedPacketBestWishes = ViewBindings.findChildViewById(rootView, id);
      if (mLeftRedPacketBestWishes == null) {
        break missingId;
      }

      id = R.id.mLeftRedPacketImg;
      ImageView mLeftRedPacketImg = ViewBindings.findChildViewById(rootView, id);
      if (mLeftRedPacketImg == null) {
        break missingId;
      }

      id = R.id.mLeftRedPacketLayout;
      RelativeLayout mLeftRedPacketLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLeftRedPacketLayout == null) {
        break missingId;
      }

      id = R.id.mLeftRedPacketStatusTV;
      TextView mLeftRedPacketStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (mLeftRedPacketStatusTV == null) {
        break missingId;
      }

      id = R.id.mLeftRedPacketWishContainerLL;
      LinearLayout mLeftRedPacketWishContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mLeftRedPacketWishContainerLL == null) {
        break missingId;
      }

      id = R.id.mLeftSendFailIV;
      ImageView mLeftSendFailIV = ViewBindings.findChildViewById(rootView, id);
      if (mLeftSendFailIV == null) {
        break missingId;
      }

      id = R.id.mLeftVoiceAnimIV;
      ImageView mLeftVoiceAnimIV = ViewBindings.findChildViewById(rootView, id);
      if (mLeftVoiceAnimIV == null) {
        break missingId;
      }

      id = R.id.mLeftVoiceDurationTV;
      TextView mLeftVoiceDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (mLeftVoiceDurationTV == null) {
        break missingId;
      }

      id = R.id.mLeftVoiceLayout;
      LinearLayout mLeftVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLeftVoiceLayout == null) {
        break missingId;
      }

      id = R.id.mLeftVoicePG;
      ProgressBar mLeftVoicePG = ViewBindings.findChildViewById(rootView, id);
      if (mLeftVoicePG == null) {
        break missingId;
      }

      // The My-prefixed lookups run between the Left and Right groups. A layout missing one My
      // view and one Right view reports the My one.
      id = R.id.mMyAvatarIV;
      CircleImageView mMyAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (mMyAvatarIV == null) {
        break missingId;
      }

      id = R.id.mMyContentTV;
      EmojiconTextView mMyContentTV = ViewBindings.findChildViewById(rootView, id);
      if (mMyContentTV == null) {
        break missingId;
      }

      id = R.id.mMyContentsContainer;
      RelativeLayout mMyContentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mMyContentsContainer == null) {
        break missingId;
      }

      id = R.id.mMyDurationTV;
      TextView mMyDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (mMyDurationTV == null) {
        break missingId;
      }

      id = R.id.mMyImgCardView;
      CardView mMyImgCardView = ViewBindings.findChildViewById(rootView, id);
      if (mMyImgCardView == null) {
        break missingId;
      }

      id = R.id.mMyImgIV;
      ImageView mMyImgIV = ViewBindings.findChildViewById(rootView, id);
      if (mMyImgIV == null) {
        break missingId;
      }

      id = R.id.mMyNicknameTV;
      TextView mMyNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (mMyNicknameTV == null) {
        break missingId;
      }

      id = R.id.mMyPlayIV;
      ImageView mMyPlayIV = ViewBindings.findChildViewById(rootView, id);
      if (mMyPlayIV == null) {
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

      // mPlayIV is checked after mOtherContentsContainer and before every Right view, in the same
      // order the fields are declared.
      id = R.id.mPlayIV;
      ImageView mPlayIV = ViewBindings.findChildViewById(rootView, id);
      if (mPlayIV == null) {
        break missingId;
      }

      id = R.id.mRightContactAvatarCIV;
      CircleImageView mRightContactAvatarCIV = ViewBindings.findChildViewById(rootView, id);
      if (mRightContactAvatarCIV == null) {
        break missingId;
      }

      id = R.id.mRightContactCardLayout;
      RelativeLayout mRightContactCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRightContactCardLayout == null) {
        break missingId;
      }

      id = R.id.mRightContactNicknameTV;
      TextView mRightContactNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (mRightContactNicknameTV == null) {
        break missingId;
      }

      id = R.id.mRightContactRegionNameTV;
      TextView mRightContactRegionNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mRightContactRegionNameTV == null) {
        break missingId;
      }

      id = R.id.mRightContactSignTV;
      TextView mRightContactSignTV = ViewBindings.findChildViewById(rootView, id);
      if (mRightContactSignTV == null) {
        break missingId;
      }

      id = R.id.mRightContentLayout;
      RelativeLayout mRightContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRightContentLayout == null) {
        break missingId;
      }

      id = R.id.mRightFileLayout;
      RelativeLayout mRightFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRightFileLayout == null) {
        break missingId;
      }

      id = R.id.mRightFileName;
      TextView mRightFileName = ViewBindings.findChildViewById(rootView, id);
      if (mRightFileName == null) {
        break missingId;
      }

      id = R.id.mRightFileSize;
      TextView mRightFileSize = ViewBindings.findChildViewById(rootView, id);
      if (mRightFileSize == null) {
        break missingId;
      }

      id = R.id.mRightFileTypeImg;
      ImageView mRightFileTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (mRightFileTypeImg == null) {
        break missingId;
      }

      id = R.id.mRightRedPacketBestWishes;
      TextView mRightRedPacketBestWishes = ViewBindings.findChildViewById(rootView, id);
      if (mRightRedPacketBestWishes == null) {
        break missingId;
      }

      id = R.id.mRightRedPacketImg;
      ImageView mRightRedPacketImg = ViewBindings.findChildViewById(rootView, id);
      if (mRightRedPacketImg == null) {
        break missingId;
      }

      id = R.id.mRightRedPacketLayout;
      RelativeLayout mRightRedPacketLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRightRedPacketLayout == null) {
        break missingId;
      }

      id = R.id.mRightRedPacketStatusTV;
      TextView mRightRedPacketStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (mRightRedPacketStatusTV == null) {
        break missingId;
      }

      id = R.id.mRightRedPacketWishContainerLL;
      LinearLayout mRightRedPacketWishContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mRightRedPacketWishContainerLL == null) {
        break missingId;
      }

      id = R.id.mRightSendFailIV;
      ImageView mRightSendFailIV = ViewBindings.findChildViewById(rootView, id);
      if (mRightSendFailIV == null) {
        break missingId;
      }

      id = R.id.mRightVoiceAnimIV;
      ImageView mRightVoiceAnimIV = ViewBindings.findChildViewById(rootView, id);
      if (mRightVoiceAnimIV == null) {
        break missingId;
      }

      id = R.id.mRightVoiceDurationTV;
      TextView mRightVoiceDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (mRightVoiceDurationTV == null) {
        break missingId;
      }

      id = R.id.mRightVoiceLayout;
      LinearLayout mRightVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRightVoiceLayout == null) {
        break missingId;
      }

      id = R.id.mRightVoicePG;
      ProgressBar mRightVoicePG = ViewBindings.findChildViewById(rootView, id);
      if (mRightVoicePG == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all the ids checked above
      // resolved to non-null views.
      id = R.id.mSendProgressBarPB;
      ProgressBar mSendProgressBarPB = ViewBindings.findChildViewById(rootView, id);
      if (mSendProgressBarPB == null) {
        break missingId;
      }

      // This is the only success path. The cast of rootView happens here, after all the lookups,
      // so a root that is not a LinearLayout fails only once every child id has been found. The
      // arguments follow the constructor's parameter order.
      return new ItemChatBinding((LinearLayout) rootView, mAvatarIV, mChatContentLayout,
          mChatNotifyContainerLL, mChatNotifyForwardTV, mChatNotifyTV, mChatTimeTV, mContentTV,
          mDurationTV, mImgCardView, mImgIV, mLeftContactAvatarCIV, mLeftContactCardLayout,
          mLeftContactNicknameTV, mLeftContactRegionNameTV, mLeftContactSignTV, mLeftContentLayout,
          mLeftFileLayout, mLeftFileName, mLeftFileSize, mLeftFileTypeImg, mLeftRedPacketBestWishes,
          mLeftRedPacketImg, mLeftRedPacketLayout, mLeftRedPacketStatusTV,
          mLeftRedPacketWishContainerLL, mLeftSendFailIV, mLeftVoiceAnimIV, mLeftVoiceDurationTV,
          mLeftVoiceLayout, mLeftVoicePG, mMyAvatarIV, mMyContentTV, mMyContentsContainer,
          mMyDurationTV, mMyImgCardView, mMyImgIV, mMyNicknameTV, mMyPlayIV, mNicknameTV,
          mOtherContentsContainer, mPlayIV, mRightContactAvatarCIV, mRightContactCardLayout,
          mRightContactNicknameTV, mRightContactRegionNameTV, mRightContactSignTV,
          mRightContentLayout, mRightFileLayout, mRightFileName, mRightFileSize, mRightFileTypeImg,
          mRightRedPacketBestWishes, mRightRedPacketImg, mRightRedPacketLayout,
          mRightRedPacketStatusTV, mRightRedPacketWishContainerLL, mRightSendFailIV,
          mRightVoiceAnimIV, mRightVoiceDurationTV, mRightVoiceLayout, mRightVoicePG,
          mSendProgressBarPB);
    }
    // getResourceName gives the full package:type/entry form. A missing mAvatarIV is reported as
    // "com.renlalix.shequantalk:id/mAvatarIV". The id always comes from R here, so the name resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown, not returned, so every caller of bind or inflate either gets a
    // fully filled binding or has to handle the exception. The message is a fixed prefix joined to
    // the resource name, for example "Missing required view with ID: " followed by the name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
