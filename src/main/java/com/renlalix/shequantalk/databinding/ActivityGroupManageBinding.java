/*
 * Gives typed access to the eighteen child views of the activity_group_manage layout, among them
 * several RelativeLayout containers, ImageViews and a RecyclerView. Control runs one way: the
 * one-argument inflate defers to the three-argument inflate, which builds the tree, optionally
 * adds it to a parent and passes the root to bind. bind resolves every id in a fixed order and
 * either constructs the object with all of them or throws. Once built, the object holds only final
 * references and does nothing further with the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityGroupManageBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; its declared type matches the cast bind applies, so a
   * root that is not a LinearLayout fails binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final view fields keep the exact widget class bind resolved, so callers use them
   * without a cast; none can be null on a constructed object.
   */
  @NonNull
  public final TextView groupMemberCountTV;

  @NonNull
  public final TextView groupMute;

  @NonNull
  public final TextView joinGroupConfirm;

  /**
   * Held as a RecyclerView; nothing in this class attaches an adapter or layout manager to it, so
   * those must be set by its users before it shows anything.
   */
  @NonNull
  public final RecyclerView mGroupMemberRCV;

  @NonNull
  public final ImageView mGroupMuteIV;

  @NonNull
  public final RelativeLayout mGroupMuteLayout;

  @NonNull
  public final TextView mGroupOPenStatusTV;

  @NonNull
  public final RelativeLayout mGroupOpenContainerRL;

  @NonNull
  public final TextView mGroupOpenTipsTV;

  @NonNull
  public final RelativeLayout mGroupTransferOwner;

  @NonNull
  public final ImageView mJoinGroupConfirmIV;

  @NonNull
  public final RelativeLayout mJoinGroupConfirmLayout;

  @NonNull
  public final RelativeLayout mRedPacketRightsLayout;

  @NonNull
  public final ImageView mRedPacketTipsIV;

  @NonNull
  public final TextView mRedPacketTipsTV;

  @NonNull
  public final ImageView mStintAddFriendIV;

  @NonNull
  public final RelativeLayout mStintAddFriendLayout;

  @NonNull
  public final TextView stintAddFriend;

  /**
   * Only bind calls this, after confirming each argument was found, which is what lets every field
   * be declared non-null.
   */
  private ActivityGroupManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupMemberCountTV, @NonNull TextView groupMute,
      @NonNull TextView joinGroupConfirm, @NonNull RecyclerView mGroupMemberRCV,
      @NonNull ImageView mGroupMuteIV, @NonNull RelativeLayout mGroupMuteLayout,
      @NonNull TextView mGroupOPenStatusTV, @NonNull RelativeLayout mGroupOpenContainerRL,
      @NonNull TextView mGroupOpenTipsTV, @NonNull RelativeLayout mGroupTransferOwner,
      @NonNull ImageView mJoinGroupConfirmIV, @NonNull RelativeLayout mJoinGroupConfirmLayout,
      @NonNull RelativeLayout mRedPacketRightsLayout, @NonNull ImageView mRedPacketTipsIV,
      @NonNull TextView mRedPacketTipsTV, @NonNull ImageView mStintAddFriendIV,
      @NonNull RelativeLayout mStintAddFriendLayout, @NonNull TextView stintAddFriend) {
    this.rootView = rootView;
    this.groupMemberCountTV = groupMemberCountTV;
    this.groupMute = groupMute;
    this.joinGroupConfirm = joinGroupConfirm;
    this.mGroupMemberRCV = mGroupMemberRCV;
    this.mGroupMuteIV = mGroupMuteIV;
    this.mGroupMuteLayout = mGroupMuteLayout;
    this.mGroupOPenStatusTV = mGroupOPenStatusTV;
    this.mGroupOpenContainerRL = mGroupOpenContainerRL;
    this.mGroupOpenTipsTV = mGroupOpenTipsTV;
    this.mGroupTransferOwner = mGroupTransferOwner;
    this.mJoinGroupConfirmIV = mJoinGroupConfirmIV;
    this.mJoinGroupConfirmLayout = mJoinGroupConfirmLayout;
    this.mRedPacketRightsLayout = mRedPacketRightsLayout;
    this.mRedPacketTipsIV = mRedPacketTipsIV;
    this.mRedPacketTipsTV = mRedPacketTipsTV;
    this.mStintAddFriendIV = mStintAddFriendIV;
    this.mStintAddFriendLayout = mStintAddFriendLayout;
    this.stintAddFriend = stintAddFriend;
  }

  /**
   * Returns the stored root every time; no view lookup happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to derive the root's layout params from, so the root's
   * layout_ attributes in the XML are not applied.
   */
  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the addView call needs a real
   * container.
   */
  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make inflate return the
    // parent; this keeps root pointing at the layout's own top view, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a failed lookup leaves the new root already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, inflated here or elsewhere, provided its root is a LinearLayout and all
   * eighteen ids resolve to views of the expected classes.
   */
  @NonNull
  public static ActivityGroupManageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: id is reassigned just before each
      // search, so the break freezes it at the first absent view. With groupMemberCountTV and
      // groupMute present but joinGroupConfirm absent, id ends as R.id.joinGroupConfirm.
      id = R.id.groupMemberCountTV;
      TextView groupMemberCountTV = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberCountTV == null) {
        break missingId;
      }

      id = R.id.groupMute;
      TextView groupMute = ViewBindings.findChildViewById(rootView, id);
      if (groupMute == null) {
        break missingId;
      }

      id = R.id.joinGroupConfirm;
      TextView joinGroupConfirm = ViewBindings.findChildViewById(rootView, id);
      if (joinGroupConfirm == null) {
        break missingId;
      }

      id = R.id.mGroupMemberRCV;
      // The assignment casts the found view to RecyclerView, so a different view class carrying
      // this id throws ClassCastException rather than being treated as missing.
      RecyclerView mGroupMemberRCV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupMemberRCV == null) {
        break missingId;
      }

      id = R.id.mGroupMuteIV;
      ImageView mGroupMuteIV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupMuteIV == null) {
        break missingId;
      }

      id = R.id.mGroupMuteLayout;
      RelativeLayout mGroupMuteLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGroupMuteLayout == null) {
        break missingId;
      }

      id = R.id.mGroupOPenStatusTV;
      TextView mGroupOPenStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupOPenStatusTV == null) {
        break missingId;
      }

      id = R.id.mGroupOpenContainerRL;
      RelativeLayout mGroupOpenContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mGroupOpenContainerRL == null) {
        break missingId;
      }

      id = R.id.mGroupOpenTipsTV;
      TextView mGroupOpenTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupOpenTipsTV == null) {
        break missingId;
      }

      id = R.id.mGroupTransferOwner;
      RelativeLayout mGroupTransferOwner = ViewBindings.findChildViewById(rootView, id);
      if (mGroupTransferOwner == null) {
        break missingId;
      }

      id = R.id.mJoinGroupConfirmIV;
      ImageView mJoinGroupConfirmIV = ViewBindings.findChildViewById(rootView, id);
      if (mJoinGroupConfirmIV == null) {
        break missingId;
      }

      id = R.id.mJoinGroupConfirmLayout;
      RelativeLayout mJoinGroupConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (mJoinGroupConfirmLayout == null) {
        break missingId;
      }

      id = R.id.mRedPacketRightsLayout;
      RelativeLayout mRedPacketRightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRedPacketRightsLayout == null) {
        break missingId;
      }

      id = R.id.mRedPacketTipsIV;
      ImageView mRedPacketTipsIV = ViewBindings.findChildViewById(rootView, id);
      if (mRedPacketTipsIV == null) {
        break missingId;
      }

      id = R.id.mRedPacketTipsTV;
      TextView mRedPacketTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mRedPacketTipsTV == null) {
        break missingId;
      }

      id = R.id.mStintAddFriendIV;
      ImageView mStintAddFriendIV = ViewBindings.findChildViewById(rootView, id);
      if (mStintAddFriendIV == null) {
        break missingId;
      }

      id = R.id.mStintAddFriendLayout;
      RelativeLayout mStintAddFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStintAddFriendLayout == null) {
        break missingId;
      }

      id = R.id.stintAddFriend;
      TextView stintAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (stintAddFriend == null) {
        break missingId;
      }

      // The only successful exit; the cast of rootView to LinearLayout is checked only here, after
      // every child was found.
      return new ActivityGroupManageBinding((LinearLayout) rootView, groupMemberCountTV, groupMute,
          joinGroupConfirm, mGroupMemberRCV, mGroupMuteIV, mGroupMuteLayout, mGroupOPenStatusTV,
          mGroupOpenContainerRL, mGroupOpenTipsTV, mGroupTransferOwner, mJoinGroupConfirmIV,
          mJoinGroupConfirmLayout, mRedPacketRightsLayout, mRedPacketTipsIV, mRedPacketTipsTV,
          mStintAddFriendIV, mStintAddFriendLayout, stintAddFriend);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout that lacks a view fails during binding, not later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
