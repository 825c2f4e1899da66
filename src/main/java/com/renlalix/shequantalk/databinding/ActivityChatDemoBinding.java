/*
 * Exposes the 25 identified views of the activity_chat_demo layout, whose root is a LinearLayout,
 * as final fields typed to their widget classes. Among them are a RecyclerView, an
 * AppCompatEditText, a FloatingActionButton, a KJChatKeyboard and an LDRecorderKeyboardLayout. The
 * two inflate overloads create the tree and pass its root to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind resolves every id in alphabetical field order and
 * calls the private constructor only when all 25 are found, so a holder never contains a null
 * view. The first absent id ends the lookup and is reported by name in a NullPointerException.
 */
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

public final class ActivityChatDemoBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and reached through getRoot, which returns it
   * already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mAlbum;

  @NonNull
  public final LinearLayout mAlbumLayout;

  /**
   * Declared as RelativeLayout, so the view with this id must be a RelativeLayout or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout mChatContainerRL;

  @NonNull
  public final FloatingActionButton mChatDemoDebuggerFAB;

  @NonNull
  public final LinearLayout mChatInputView;

  /**
   * This holder only finds the view; it sets no layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView mChatListRV;

  @NonNull
  public final ImageView mFaceIV;

  @NonNull
  public final LinearLayout mFaceLayout;

  @NonNull
  public final KJChatKeyboard mInputKJKB;

  /**
   * AppCompatEditText rather than the framework EditText, so the view in the layout must be that
   * class or a subclass.
   */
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
   * All 26 arguments are stored as given without checks; the constructor is private, so its only
   * caller is bind, after every lookup has succeeded.
   */
  private ActivityChatDemoBinding(@NonNull LinearLayout rootView, @NonNull ImageView mAlbum,
      @NonNull LinearLayout mAlbumLayout, @NonNull RelativeLayout mChatContainerRL,
      @NonNull FloatingActionButton mChatDemoDebuggerFAB, @NonNull LinearLayout mChatInputView,
      @NonNull RecyclerView mChatListRV, @NonNull ImageView mFaceIV,
      @NonNull LinearLayout mFaceLayout, @NonNull KJChatKeyboard mInputKJKB,
      @NonNull AppCompatEditText mMessageET, @NonNull ImageView mMoreIV,
      @NonNull LinearLayout mMoreLayout, @NonNull LDRecorderKeyboardLayout mRecorderKeyboardLayout,
      @NonNull TextView mSendFile, @NonNull TextView mSendLocation,
      @NonNull LinearLayout mSendOtherFileLayout, @NonNull TextView mSendRedPack,
      @NonNull TextView mSendTV, @NonNull TextView mSendUserCard, @NonNull ImageView mTakePhoto,
      @NonNull LinearLayout mTakePhotoLayout, @NonNull TextView mVideoCall,
      @NonNull TextView mVoiceCall, @NonNull ImageView mVoiceIV,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call; no new view is created.
    return rootView;
  }

  @NonNull
  public static ActivityChatDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root receives no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because, had the inflater attached the view, it would return
    // the parent and bind would receive the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_chat_demo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDemoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mAlbum;
      // Each lookup assigns the generic result to a typed local, so a view found under this id but
      // of another class throws ClassCastException at once instead of taking the missing-id path.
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

      // The FloatingActionButton class must match the view in the layout; a plain ImageView or
      // ImageButton with this id would fail the cast.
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

      // KJChatKeyboard and LDRecorderKeyboardLayout are widgets from this app's own package; their
      // lookups behave like the others and fail only if the id is absent or the class differs.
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

      // Worked case: if the layout lost mSendTV, the 17 lookups before it succeed, id is set to
      // R.id.mSendTV, the block exits, and mSendUserCard through mVoiceLayout are never searched.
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

      // Reached only after all 25 locals are non-null; the root cast needs the layout root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new ActivityChatDemoBinding((LinearLayout) rootView, mAlbum, mAlbumLayout,
          mChatContainerRL, mChatDemoDebuggerFAB, mChatInputView, mChatListRV, mFaceIV, mFaceLayout,
          mInputKJKB, mMessageET, mMoreIV, mMoreLayout, mRecorderKeyboardLayout, mSendFile,
          mSendLocation, mSendOtherFileLayout, mSendRedPack, mSendTV, mSendUserCard, mTakePhoto,
          mTakePhotoLayout, mVideoCall, mVoiceCall, mVoiceIV, mVoiceLayout);
    }
    // getResourceName gives "package:id/name", e.g. "com.renlalix.shequantalk:id/mVoiceLayout", which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, not an inflation or resource exception, so it surfaces
    // like any unchecked null error at the inflate or bind call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
