/*
 * Binds the chat_tool_box layout: inflate or bind finds fourteen child views under a LinearLayout
 * root and keeps them in final public fields. They include an EmojiconEditText, a Button, two
 * CheckBoxes, a ViewPager with a PagerSlidingTabStrip, and several RelativeLayout and LinearLayout
 * containers. Both inflate overloads end in bind, which checks the ids one after another and
 * throws at the first one it cannot find. A binding object therefore exists only once every view
 * has been found, and callers then read the fields directly instead of repeating lookups.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.keyboard.PagerSlidingTabStrip;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public final class ChatToolBoxBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor; since bind stops on any null lookup, none of these public fields
   * is null in a built binding.
   */
  @NonNull
  public final RelativeLayout mFaceContainerRL;

  @NonNull
  public final RelativeLayout mMoreContainerRL;

  @NonNull
  public final LinearLayout mMoreFunctionContainer;

  @NonNull
  public final RelativeLayout mPictureContainerRL;

  @NonNull
  public final RelativeLayout mTakePhotoContainerRL;

  @NonNull
  public final RelativeLayout mVoiceContainerRL;

  @NonNull
  public final RelativeLayout messageToolBox;

  @NonNull
  public final CheckBox toolboxBtnFace;

  @NonNull
  public final CheckBox toolboxBtnMore;

  @NonNull
  public final Button toolboxBtnSend;

  @NonNull
  public final EmojiconEditText toolboxEtMessage;

  @NonNull
  public final RelativeLayout toolboxLayoutFace;

  @NonNull
  public final ViewPager toolboxPagersFace;

  @NonNull
  public final PagerSlidingTabStrip toolboxTabs;

  /**
   * Private, so bind is the only way in, and bind has already null-checked every argument.
   */
  private ChatToolBoxBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mFaceContainerRL, @NonNull RelativeLayout mMoreContainerRL,
      @NonNull LinearLayout mMoreFunctionContainer, @NonNull RelativeLayout mPictureContainerRL,
      @NonNull RelativeLayout mTakePhotoContainerRL, @NonNull RelativeLayout mVoiceContainerRL,
      @NonNull RelativeLayout messageToolBox, @NonNull CheckBox toolboxBtnFace,
      @NonNull CheckBox toolboxBtnMore, @NonNull Button toolboxBtnSend,
      @NonNull EmojiconEditText toolboxEtMessage, @NonNull RelativeLayout toolboxLayoutFace,
      @NonNull ViewPager toolboxPagersFace, @NonNull PagerSlidingTabStrip toolboxTabs) {
    this.rootView = rootView;
    this.mFaceContainerRL = mFaceContainerRL;
    this.mMoreContainerRL = mMoreContainerRL;
    this.mMoreFunctionContainer = mMoreFunctionContainer;
    this.mPictureContainerRL = mPictureContainerRL;
    this.mTakePhotoContainerRL = mTakePhotoContainerRL;
    this.mVoiceContainerRL = mVoiceContainerRL;
    this.messageToolBox = messageToolBox;
    this.toolboxBtnFace = toolboxBtnFace;
    this.toolboxBtnMore = toolboxBtnMore;
    this.toolboxBtnSend = toolboxBtnSend;
    this.toolboxEtMessage = toolboxEtMessage;
    this.toolboxLayoutFace = toolboxLayoutFace;
    this.toolboxPagersFace = toolboxPagersFace;
    this.toolboxTabs = toolboxTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatToolBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater gets the parent with attachToRoot false, so the parent only supplies layout
   * params and root stays the inflated layout that bind needs; the view is then added by hand.
   * With attachToParent true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ChatToolBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_tool_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatToolBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides what is reported: if toolbox_btn_more and toolbox_tabs are both absent,
    // the break at toolbox_btn_more fires first and only that id reaches the exception.
    missingId: {
      id = R.id.mFaceContainerRL;
      // findChildViewById yields null when nothing under rootView has the id. Its generic result
      // is assigned straight to the declared widget type, so a view of another class under that id
      // fails the cast.
      RelativeLayout mFaceContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mFaceContainerRL == null) {
        break missingId;
      }

      id = R.id.mMoreContainerRL;
      RelativeLayout mMoreContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mMoreContainerRL == null) {
        break missingId;
      }

      id = R.id.mMoreFunctionContainer;
      LinearLayout mMoreFunctionContainer = ViewBindings.findChildViewById(rootView, id);
      if (mMoreFunctionContainer == null) {
        break missingId;
      }

      id = R.id.mPictureContainerRL;
      RelativeLayout mPictureContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mPictureContainerRL == null) {
        break missingId;
      }

      id = R.id.mTakePhotoContainerRL;
      RelativeLayout mTakePhotoContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mTakePhotoContainerRL == null) {
        break missingId;
      }

      id = R.id.mVoiceContainerRL;
      RelativeLayout mVoiceContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceContainerRL == null) {
        break missingId;
      }

      id = R.id.messageToolBox;
      RelativeLayout messageToolBox = ViewBindings.findChildViewById(rootView, id);
      if (messageToolBox == null) {
        break missingId;
      }

      id = R.id.toolbox_btn_face;
      CheckBox toolboxBtnFace = ViewBindings.findChildViewById(rootView, id);
      if (toolboxBtnFace == null) {
        break missingId;
      }

      id = R.id.toolbox_btn_more;
      CheckBox toolboxBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (toolboxBtnMore == null) {
        break missingId;
      }

      id = R.id.toolbox_btn_send;
      Button toolboxBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (toolboxBtnSend == null) {
        break missingId;
      }

      id = R.id.toolbox_et_message;
      EmojiconEditText toolboxEtMessage = ViewBindings.findChildViewById(rootView, id);
      if (toolboxEtMessage == null) {
        break missingId;
      }

      id = R.id.toolbox_layout_face;
      RelativeLayout toolboxLayoutFace = ViewBindings.findChildViewById(rootView, id);
      if (toolboxLayoutFace == null) {
        break missingId;
      }

      id = R.id.toolbox_pagers_face;
      ViewPager toolboxPagersFace = ViewBindings.findChildViewById(rootView, id);
      if (toolboxPagersFace == null) {
        break missingId;
      }

      id = R.id.toolbox_tabs;
      PagerSlidingTabStrip toolboxTabs = ViewBindings.findChildViewById(rootView, id);
      if (toolboxTabs == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ChatToolBoxBinding((LinearLayout) rootView, mFaceContainerRL, mMoreContainerRL,
          mMoreFunctionContainer, mPictureContainerRL, mTakePhotoContainerRL, mVoiceContainerRL,
          messageToolBox, toolboxBtnFace, toolboxBtnMore, toolboxBtnSend, toolboxEtMessage,
          toolboxLayoutFace, toolboxPagersFace, toolboxTabs);
    }
    // Reached only by a break, with id still holding the failing id. getResourceName renders it as
    // package:type/entry, for example ending in id/toolbox_btn_send if that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
