/*
 * Inflates or wraps the item_main_chat layout and collects thirteen typed views for one row.
 * Twelve are children found by id, including a SwipeLayout and a CircleImageView, and the
 * thirteenth, mChatListItemWholeLL, is the LinearLayout root itself. Both inflate overloads defer
 * to bind, which checks the ids one after another and stops at the first absent one, throwing with
 * its resource name. Otherwise it builds a holder whose final fields never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;
import com.renlalix.shequantalk.widget.swipe.SwipeLayout;

public final class ItemMainChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAtTipsTV;

  @NonNull
  public final TextView mCancelTopItemTV;

  @NonNull
  public final CircleImageView mChatAvatar;

  @NonNull
  public final TextView mChatCount;

  @NonNull
  public final TextView mChatDelete;

  @NonNull
  public final TextView mChatDesc;

  @NonNull
  public final ImageView mChatGroupMark;

  /**
   * This refers to the same object as rootView, not to a separate child, so it and getRoot() can
   * be used interchangeably.
   */
  @NonNull
  public final LinearLayout mChatListItemWholeLL;

  @NonNull
  public final TextView mChatName;

  @NonNull
  public final SwipeLayout mChatSwipe;

  @NonNull
  public final TextView mChatTime;

  @NonNull
  public final RelativeLayout mContentContainerRL;

  @NonNull
  public final TextView mTopItemTV;

  private ItemMainChatBinding(@NonNull LinearLayout rootView, @NonNull TextView mAtTipsTV,
      @NonNull TextView mCancelTopItemTV, @NonNull CircleImageView mChatAvatar,
      @NonNull TextView mChatCount, @NonNull TextView mChatDelete, @NonNull TextView mChatDesc,
      @NonNull ImageView mChatGroupMark, @NonNull LinearLayout mChatListItemWholeLL,
      @NonNull TextView mChatName, @NonNull SwipeLayout mChatSwipe, @NonNull TextView mChatTime,
      @NonNull RelativeLayout mContentContainerRL, @NonNull TextView mTopItemTV) {
    this.rootView = rootView;
    this.mAtTipsTV = mAtTipsTV;
    this.mCancelTopItemTV = mCancelTopItemTV;
    this.mChatAvatar = mChatAvatar;
    this.mChatCount = mChatCount;
    this.mChatDelete = mChatDelete;
    this.mChatDesc = mChatDesc;
    this.mChatGroupMark = mChatGroupMark;
    this.mChatListItemWholeLL = mChatListItemWholeLL;
    this.mChatName = mChatName;
    this.mChatSwipe = mChatSwipe;
    this.mChatTime = mChatTime;
    this.mContentContainerRL = mContentContainerRL;
    this.mTopItemTV = mTopItemTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainChatBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so root-level layout attributes from the XML get no
    // LayoutParams until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is what bind receives. Attaching is
    // done below only when requested, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_main_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming the last id looked up.
    int id;
    missingId: {
      // The order of these checks, alphabetical like the fields, decides which id the exception
      // reports when several views are absent.
      id = R.id.mAtTipsTV;
      TextView mAtTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mAtTipsTV == null) {
        break missingId;
      }

      id = R.id.mCancelTopItemTV;
      TextView mCancelTopItemTV = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTopItemTV == null) {
        break missingId;
      }

      id = R.id.mChatAvatar;
      CircleImageView mChatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mChatAvatar == null) {
        break missingId;
      }

      id = R.id.mChatCount;
      TextView mChatCount = ViewBindings.findChildViewById(rootView, id);
      if (mChatCount == null) {
        break missingId;
      }

      id = R.id.mChatDelete;
      TextView mChatDelete = ViewBindings.findChildViewById(rootView, id);
      if (mChatDelete == null) {
        break missingId;
      }

      id = R.id.mChatDesc;
      TextView mChatDesc = ViewBindings.findChildViewById(rootView, id);
      if (mChatDesc == null) {
        break missingId;
      }

      id = R.id.mChatGroupMark;
      ImageView mChatGroupMark = ViewBindings.findChildViewById(rootView, id);
      if (mChatGroupMark == null) {
        break missingId;
      }

      // This is taken from the root without a lookup, so this step can never reach the exception
      // and id still holds R.id.mChatGroupMark. A root that is not a LinearLayout fails with
      // ClassCastException right here instead.
      LinearLayout mChatListItemWholeLL = (LinearLayout) rootView;

      // Example: with mChatName and mChatTime both absent, the block exits here with id set to
      // R.id.mChatName, so only mChatName is named and mChatTime is never checked.
      id = R.id.mChatName;
      TextView mChatName = ViewBindings.findChildViewById(rootView, id);
      if (mChatName == null) {
        break missingId;
      }

      id = R.id.mChatSwipe;
      // A view with this id but of a different class fails with ClassCastException at this
      // assignment rather than with the missing-view exception.
      SwipeLayout mChatSwipe = ViewBindings.findChildViewById(rootView, id);
      if (mChatSwipe == null) {
        break missingId;
      }

      id = R.id.mChatTime;
      TextView mChatTime = ViewBindings.findChildViewById(rootView, id);
      if (mChatTime == null) {
        break missingId;
      }

      id = R.id.mContentContainerRL;
      RelativeLayout mContentContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mContentContainerRL == null) {
        break missingId;
      }

      id = R.id.mTopItemTV;
      TextView mTopItemTV = ViewBindings.findChildViewById(rootView, id);
      if (mTopItemTV == null) {
        break missingId;
      }

      // Argument order must match the constructor's, which takes rootView first and then the views
      // in the same order as the lookups above.
      return new ItemMainChatBinding((LinearLayout) rootView, mAtTipsTV, mCancelTopItemTV,
          mChatAvatar, mChatCount, mChatDelete, mChatDesc, mChatGroupMark, mChatListItemWholeLL,
          mChatName, mChatSwipe, mChatTime, mContentContainerRL, mTopItemTV);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message ends in
    // id/mTopItemTV when only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
