package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.renlalix.shequantalk.widget.LDRecorderKeyboardLayout;
import com.renlalix.shequantalk.widget.keyboard.KJChatKeyboard;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds typed references to the views of the activity_chat_base layout. Every field is set once in
 * bind and never reassigned, so an instance stays tied to the one view tree it was built from.
 * Inflating again yields a new, separate instance.
 */
public final class ActivityChatBaseBinding implements ViewBinding {
  /**
   * Private. Callers reach it through getRoot, which returns it typed as the layout's top-level
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mAlbum;

  @NonNull
  public final LinearLayout mAlbumLayout;

  @NonNull
  public final RelativeLayout mChatContainerRL;

  @NonNull
  public final FloatingActionButton mChatDemoDebuggerFAB;

  @NonNull
  public final LinearLayout mChatInputView;

  @NonNull
  public final RecyclerView mChatListRV;

  @NonNull
  public final ImageView mFaceIV;

  @NonNull
  public final LinearLayout mFaceLayout;

  @NonNull
  public final KJChatKeyboard mInputKJKB;

  @NonNull
  public final AppCompatEditText mMessageET;

  @NonNull
  public final ImageView mMoreIV;

  @NonNull
  public final LinearLayout mMoreLayout;

  @NonNull
  public final LDRecorderKeyboardLayout mRecorderKeyboardLayout;

  @NonNull
  public final TextView mSendFile;

  @NonNull
  public final TextView mSendLocation;

  @NonNull
  public final LinearLayout mSendOtherFileLayout;

  @NonNull
  public final TextView mSendRedPack;

  @NonNull
  public final TextView mSendTV;

  @NonNull
  public final TextView mSendUserCard;

  @NonNull
  public final ImageView mTakePhoto;

  @NonNull
  public final LinearLayout mTakePhotoLayout;

  @NonNull
  public final TextView mVideoCall;

  @NonNull
  public final TextView mVoiceCall;

  @NonNull
  public final ImageView mVoiceIV;

  @NonNull
  public final LinearLayout mVoiceLayout;

  /**
   * Private so that instances only come from bind, which passes a found, non-null view for every
   * argument.
   */
  private ActivityChatBaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mAlbum,
      @NonNull LinearLayout mAlbumLayout, @NonNull RelativeLayout mChatContainerRL,
      @NonNull FloatingActionButton mChatDemoDebuggerFAB, @NonNull LinearLayout mChatInputView,
      @NonNull RecyclerView mChatListRV, @NonNull ImageView mFaceIV,
      @NonNull LinearLayout mFaceLayout, @NonNull KJChatKeyboard mInputKJKB,
      @NonNull AppCompatEditText mMessageET, @NonNull ImageView mMoreIV,
      @NonNull LinearLayout mMoreLayout,
      @NonNull LDRecorderKeyboardLayout mRecorderKeyboardLayout, @NonNull TextView mSendFile,
      @NonNull TextView mSendLocation, @NonNull LinearLayout mSendOtherFileLayout,
      @NonNull TextView mSendRedPack, @NonNull TextView mSendTV, @NonNull TextView mSendUserCard,
      @NonNull ImageView mTakePhoto, @NonNull LinearLayout mTakePhotoLayout,
      @NonNull TextView mVideoCall, @NonNull TextView mVoiceCall, @NonNull ImageView mVoiceIV,
      @NonNull LinearLayout mVoiceLayout) {
    this.rootView = rootView;
    this.mAlbum = mAlbum;
    this.mAlbumLayout = mAlbumLayout;
    this.mChatContainerRL = mChatContainerRL;
    this.mChatDemoDebuggerFAB = mChatDemoDebuggerFAB;
    this.mChatInputView = mChatInputView;
    this.mChatListRV = mChatListRV;
    this.mFaceIV = mFaceIV;
    this.mFaceLayout = mFaceLayout;
    this.mInputKJKB = mInputKJKB;
    this.mMessageET = mMessageET;
    this.mMoreIV = mMoreIV;
    this.mMoreLayout = mMoreLayout;
    this.mRecorderKeyboardLayout = mRecorderKeyboardLayout;
    this.mSendFile = mSendFile;
    this.mSendLocation = mSendLocation;
    this.mSendOtherFileLayout = mSendOtherFileLayout;
    this.mSendRedPack = mSendRedPack;
    this.mSendTV = mSendTV;
    this.mSendUserCard = mSendUserCard;
    this.mTakePhoto = mTakePhoto;
    this.mTakePhotoLayout = mTakePhotoLayout;
    this.mVideoCall = mVideoCall;
    this.mVoiceCall = mVoiceCall;
    this.mVoiceIV = mVoiceIV;
    this.mVoiceLayout = mVoiceLayout;
  }

  /**
   * The top view of the layout. This is the view to pass to setContentView or to add to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so layout_ attributes
   * on the XML root are dropped.
   */
  @NonNull
  public static ActivityChatBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent, but bind
    // needs the layout's own root. Attaching is done by hand below, while parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.activity_chat_base, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required id beneath rootView. rootView must be this layout's top view, a
   * RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityChatBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the single error path after this block. id always holds the id
    // being searched, so after a break it names the first missing view, in the order listed here.
    missingId: {
      id = R.id.mAlbum;
      // The lookup result is cast to the declared type on assignment. A view with this id but of
      // another class throws ClassCastException, not the missing-view error.
      ImageView mAlbum = ViewBindings.findChildViewById(rootView, id);
      if (mAlbum == null) {
        break missingId;
      }

      id = R.id.mAlbumLayout;
      LinearLayout mAlbumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAlbumLayout == null) {
        break missingId;
      }

      id = R.id.mChatContainerRL;
      RelativeLayout mChatContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mChatContainerRL == null) {
        break missingId;
      }

      id = R.id.mChatDemoDebuggerFAB;
      FloatingActionButton mChatDemoDebuggerFAB = ViewBindings.findChildViewById(rootView, id);
      if (mChatDemoDebuggerFAB == null) {
        break missingId;
      }

      id = R.id.mChatInputView;
      LinearLayout mChatInputView = ViewBindings.findChildViewById(rootView, id);
      if (mChatInputView == null) {
        break missingId;
      }

      id = R.id.mChatListRV;
      RecyclerView mChatListRV = ViewBindings.findChildViewById(rootView, id);
      if (mChatListRV == null) {
        break missingId;
      }

      id = R.id.mFaceIV;
      ImageView mFaceIV = ViewBindings.findChildViewById(rootView, id);
      if (mFaceIV == null) {
        break missingId;
      }

      id = R.id.mFaceLayout;
      LinearLayout mFaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFaceLayout == null) {
        break missingId;
      }

      id = R.id.mInputKJKB;
      KJChatKeyboard mInputKJKB = ViewBindings.findChildViewById(rootView, id);
      if (mInputKJKB == null) {
        break missingId;
      }

      id = R.id.mMessageET;
      AppCompatEditText mMessageET = ViewBindings.findChildViewById(rootView, id);
      if (mMessageET == null) {
        break missingId;
      }

      id = R.id.mMoreIV;
      ImageView mMoreIV = ViewBindings.findChildViewById(rootView, id);
      if (mMoreIV == null) {
        break missingId;
      }

      id = R.id.mMoreLayout;
      LinearLayout mMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMoreLayout == null) {
        break missingId;
      }

      id = R.id.mRecorderKeyboardLayout;
      LDRecorderKeyboardLayout mRecorderKeyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRecorderKeyboardLayout == null) {
        break missingId;
      }

      id = R.id.mSendFile;
      TextView mSendFile = ViewBindings.findChildViewById(rootView, id);
      if (mSendFile == null) {
        break missingId;
      }

      id = R.id.mSendLocation;
      TextView mSendLocation = ViewBindings.findChildViewById(rootView, id);
      if (mSendLocation == null) {
        break missingId;
      }

      id = R.id.mSendOtherFileLayout;
      LinearLayout mSendOtherFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSendOtherFileLayout == null) {
        break missingId;
      }

      id = R.id.mSendRedPack;
      TextView mSendRedPack = ViewBindings.findChildViewById(rootView, id);
      if (mSendRedPack == null) {
        break missingId;
      }

      id = R.id.mSendTV;
      TextView mSendTV = ViewBindings.findChildViewById(rootView, id);
      if (mSendTV == null) {
        break missingId;
      }

      id = R.id.mSendUserCard;
      TextView mSendUserCard = ViewBindings.findChildViewById(rootView, id);
      if (mSendUserCard == null) {
        break missingId;
      }

      id = R.id.mTakePhoto;
      ImageView mTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (mTakePhoto == null) {
        break missingId;
      }

      id = R.id.mTakePhotoLayout;
      LinearLayout mTakePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTakePhotoLayout == null) {
        break missingId;
      }

      id = R.id.mVideoCall;
      TextView mVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (mVideoCall == null) {
        break missingId;
      }

      id = R.id.mVoiceCall;
      TextView mVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceCall == null) {
        break missingId;
      }

      id = R.id.mVoiceIV;
      ImageView mVoiceIV = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceIV == null) {
        break missingId;
      }

      id = R.id.mVoiceLayout;
      LinearLayout mVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceLayout == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found their view.
      return new ActivityChatBaseBinding((RelativeLayout) rootView, mAlbum, mAlbumLayout,
          mChatContainerRL, mChatDemoDebuggerFAB, mChatInputView, mChatListRV, mFaceIV, mFaceLayout,
          mInputKJKB, mMessageET, mMoreIV, mMoreLayout, mRecorderKeyboardLayout, mSendFile,
          mSendLocation, mSendOtherFileLayout, mSendRedPack, mSendTV, mSendUserCard, mTakePhoto,
          mTakePhotoLayout, mVideoCall, mVoiceCall, mVoiceIV, mVoiceLayout);
    }
    // Turns the numeric id into its package:id/name form, so the message names the layout id, for
    // example ending in id/mAlbum.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here instead of producing a partly null binding. This is what lets
    // every field carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
