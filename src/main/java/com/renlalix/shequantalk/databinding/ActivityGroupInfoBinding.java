/*
 * Binds the views of the activity_group_info layout to typed fields, so callers reach each one
 * without their own findViewById calls. An instance comes only from inflate or bind: inflate
 * builds the view tree from the layout and hands its root to bind, while bind also accepts a tree
 * that already exists. bind looks up all nineteen child views in a fixed order and builds the
 * object only when every one is found. Otherwise it throws, naming the first id that is missing.
 * The object holds nothing beyond these final references, set once at construction.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

public final class ActivityGroupInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot; it is typed LinearLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view found under the id of the same name; all are final and
   * non-null, since bind never builds the object while one is missing.
   */
  @NonNull
  public final TextView mApproveListTV;

  @NonNull
  public final LinearLayout mBackView;

  @NonNull
  public final TextView mDisbandGroupTV;

  @NonNull
  public final ImageView mEditGroupNameIV;

  @NonNull
  public final TextView mExitGroupTV;

  @NonNull
  public final CircleImageView mGroupAvaterIV;

  @NonNull
  public final ImageView mGroupCamera;

  @NonNull
  public final TextView mGroupChatHistoryTV;

  @NonNull
  public final TextView mGroupIDTV;

  @NonNull
  public final TextView mGroupManageTV;

  @NonNull
  public final TextView mGroupMemberTV;

  @NonNull
  public final TextView mGroupMuteTV;

  @NonNull
  public final TextView mGroupNameTV;

  @NonNull
  public final LinearLayout mGroupNameView;

  @NonNull
  public final TextView mGroupNoticeView;

  @NonNull
  public final TextView mGroupQrcodeView;

  @NonNull
  public final TextView mGroupReportTV;

  @NonNull
  public final TextView mGroupTopTV;

  @NonNull
  public final TextView mGroupUserNameTV;

  /**
   * Private, so bind is the only way in, and bind has already confirmed that every argument was
   * found in the tree before it is stored.
   */
  private ActivityGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mApproveListTV, @NonNull LinearLayout mBackView,
      @NonNull TextView mDisbandGroupTV, @NonNull ImageView mEditGroupNameIV,
      @NonNull TextView mExitGroupTV, @NonNull CircleImageView mGroupAvaterIV,
      @NonNull ImageView mGroupCamera, @NonNull TextView mGroupChatHistoryTV,
      @NonNull TextView mGroupIDTV, @NonNull TextView mGroupManageTV,
      @NonNull TextView mGroupMemberTV, @NonNull TextView mGroupMuteTV,
      @NonNull TextView mGroupNameTV, @NonNull LinearLayout mGroupNameView,
      @NonNull TextView mGroupNoticeView, @NonNull TextView mGroupQrcodeView,
      @NonNull TextView mGroupReportTV, @NonNull TextView mGroupTopTV,
      @NonNull TextView mGroupUserNameTV) {
    this.rootView = rootView;
    this.mApproveListTV = mApproveListTV;
    this.mBackView = mBackView;
    this.mDisbandGroupTV = mDisbandGroupTV;
    this.mEditGroupNameIV = mEditGroupNameIV;
    this.mExitGroupTV = mExitGroupTV;
    this.mGroupAvaterIV = mGroupAvaterIV;
    this.mGroupCamera = mGroupCamera;
    this.mGroupChatHistoryTV = mGroupChatHistoryTV;
    this.mGroupIDTV = mGroupIDTV;
    this.mGroupManageTV = mGroupManageTV;
    this.mGroupMemberTV = mGroupMemberTV;
    this.mGroupMuteTV = mGroupMuteTV;
    this.mGroupNameTV = mGroupNameTV;
    this.mGroupNameView = mGroupNameView;
    this.mGroupNoticeView = mGroupNoticeView;
    this.mGroupQrcodeView = mGroupQrcodeView;
    this.mGroupReportTV = mGroupReportTV;
    this.mGroupTopTV = mGroupTopTV;
    this.mGroupUserNameTV = mGroupUserNameTV;
  }

  /**
   * Returns the stored root unchanged on every call, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes in the XML produce no
   * layout params; use the three-argument form when a container's params matter.
   */
  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives the new root through
   * addView.
   */
  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent, while inflate returns the layout's own root rather than parent; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding views with the nineteen ids; the tree
   * need not have come from inflate.
   */
  @NonNull
  public static ActivityGroupInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and id is overwritten before each one, so when several
      // views are absent only the first in this order is reported; for example, if mApproveListTV
      // is found and mBackView is not, the break leaves id at R.id.mBackView.
      id = R.id.mApproveListTV;
      // The generic result is cast to TextView at this assignment, so a view that has the id but
      // another class throws ClassCastException here instead of taking the break.
      TextView mApproveListTV = ViewBindings.findChildViewById(rootView, id);
      if (mApproveListTV == null) {
        break missingId;
      }

      id = R.id.mBackView;
      LinearLayout mBackView = ViewBindings.findChildViewById(rootView, id);
      if (mBackView == null) {
        break missingId;
      }

      id = R.id.mDisbandGroupTV;
      TextView mDisbandGroupTV = ViewBindings.findChildViewById(rootView, id);
      if (mDisbandGroupTV == null) {
        break missingId;
      }

      id = R.id.mEditGroupNameIV;
      ImageView mEditGroupNameIV = ViewBindings.findChildViewById(rootView, id);
      if (mEditGroupNameIV == null) {
        break missingId;
      }

      id = R.id.mExitGroupTV;
      TextView mExitGroupTV = ViewBindings.findChildViewById(rootView, id);
      if (mExitGroupTV == null) {
        break missingId;
      }

      id = R.id.mGroupAvaterIV;
      // Typed as the app's CircleImageView, so the view under this id must be that class or a
      // subclass of it.
      CircleImageView mGroupAvaterIV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupAvaterIV == null) {
        break missingId;
      }

      id = R.id.mGroupCamera;
      ImageView mGroupCamera = ViewBindings.findChildViewById(rootView, id);
      if (mGroupCamera == null) {
        break missingId;
      }

      id = R.id.mGroupChatHistoryTV;
      TextView mGroupChatHistoryTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupChatHistoryTV == null) {
        break missingId;
      }

      id = R.id.mGroupIDTV;
      TextView mGroupIDTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupIDTV == null) {
        break missingId;
      }

      id = R.id.mGroupManageTV;
      TextView mGroupManageTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupManageTV == null) {
        break missingId;
      }

      id = R.id.mGroupMemberTV;
      TextView mGroupMemberTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupMemberTV == null) {
        break missingId;
      }

      id = R.id.mGroupMuteTV;
      TextView mGroupMuteTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupMuteTV == null) {
        break missingId;
      }

      id = R.id.mGroupNameTV;
      TextView mGroupNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNameTV == null) {
        break missingId;
      }

      id = R.id.mGroupNameView;
      LinearLayout mGroupNameView = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNameView == null) {
        break missingId;
      }

      id = R.id.mGroupNoticeView;
      TextView mGroupNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNoticeView == null) {
        break missingId;
      }

      id = R.id.mGroupQrcodeView;
      TextView mGroupQrcodeView = ViewBindings.findChildViewById(rootView, id);
      if (mGroupQrcodeView == null) {
        break missingId;
      }

      id = R.id.mGroupReportTV;
      TextView mGroupReportTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupReportTV == null) {
        break missingId;
      }

      id = R.id.mGroupTopTV;
      TextView mGroupTopTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupTopTV == null) {
        break missingId;
      }

      id = R.id.mGroupUserNameTV;
      TextView mGroupUserNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupUserNameTV == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the tree's root is some
      // other class, even when all nineteen children were found.
      return new ActivityGroupInfoBinding((LinearLayout) rootView, mApproveListTV, mBackView,
          mDisbandGroupTV, mEditGroupNameIV, mExitGroupTV, mGroupAvaterIV, mGroupCamera,
          mGroupChatHistoryTV, mGroupIDTV, mGroupManageTV, mGroupMemberTV, mGroupMuteTV,
          mGroupNameTV, mGroupNameView, mGroupNoticeView, mGroupQrcodeView, mGroupReportTV,
          mGroupTopTV, mGroupUserNameTV);
    }
    // Reached only through a break, so id holds the first id that came back null. The message then
    // reads like "Missing required view with ID: com.renlalix.shequantalk:id/mGroupIDTV".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the failure, so binding a mismatched layout fails at once
    // rather than leaving a null field to surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
