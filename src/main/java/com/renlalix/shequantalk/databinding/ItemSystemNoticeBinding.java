/*
 * Binds the views of the item_system_notice layout to typed fields: a send-time label, the title,
 * content and detail-tip texts, and a CardView container. inflate loads the layout, optionally
 * attaches it, and passes the root to bind. bind resolves all five views by id and returns an
 * object with fields that never change, or throws naming the first view it could not find. Callers
 * then set text on the four text views through the public fields.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ItemSystemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mSendTimeTV;

  @NonNull
  public final TextView mSystemNoticeContentTV;

  @NonNull
  public final TextView mSystemNoticeTitleTV;

  @NonNull
  public final TextView mSystemNoticeViewDetailTipsTV;

  @NonNull
  public final CardView mSystemNoticeWholeContainerCV;

  private ItemSystemNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView mSendTimeTV,
      @NonNull TextView mSystemNoticeContentTV, @NonNull TextView mSystemNoticeTitleTV,
      @NonNull TextView mSystemNoticeViewDetailTipsTV,
      @NonNull CardView mSystemNoticeWholeContainerCV) {
    this.rootView = rootView;
    this.mSendTimeTV = mSendTimeTV;
    this.mSystemNoticeContentTV = mSystemNoticeContentTV;
    this.mSystemNoticeTitleTV = mSystemNoticeTitleTV;
    this.mSystemNoticeViewDetailTipsTV = mSystemNoticeViewDetailTipsTV;
    this.mSystemNoticeWholeContainerCV = mSystemNoticeWholeContainerCV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the branch
    // below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The five lookups run in this order, and the first that finds nothing breaks out, so a layout
    // missing both the title and the card reports only the title.
    missingId: {
      id = R.id.mSendTimeTV;
      TextView mSendTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mSendTimeTV == null) {
        break missingId;
      }

      id = R.id.mSystemNoticeContentTV;
      TextView mSystemNoticeContentTV = ViewBindings.findChildViewById(rootView, id);
      if (mSystemNoticeContentTV == null) {
        break missingId;
      }

      id = R.id.mSystemNoticeTitleTV;
      TextView mSystemNoticeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (mSystemNoticeTitleTV == null) {
        break missingId;
      }

      id = R.id.mSystemNoticeViewDetailTipsTV;
      TextView mSystemNoticeViewDetailTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mSystemNoticeViewDetailTipsTV == null) {
        break missingId;
      }

      id = R.id.mSystemNoticeWholeContainerCV;
      CardView mSystemNoticeWholeContainerCV = ViewBindings.findChildViewById(rootView, id);
      if (mSystemNoticeWholeContainerCV == null) {
        break missingId;
      }

      // Only reached after every lookup found its view.
      return new ItemSystemNoticeBinding((LinearLayout) rootView, mSendTimeTV,
          mSystemNoticeContentTV, mSystemNoticeTitleTV, mSystemNoticeViewDetailTipsTV,
          mSystemNoticeWholeContainerCV);
    }
    // Maps the int id back to its name, such as package:id/mSendTimeTV, so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
