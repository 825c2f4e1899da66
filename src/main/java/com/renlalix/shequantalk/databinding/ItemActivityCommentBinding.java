/*
 * Binds a comment row whose LinearLayout root holds four TextViews, named for content, publisher,
 * reply name and reply tips, into final fields. Both inflate overloads pass the new view to bind.
 * bind checks each id in turn and throws NullPointerException naming the first absent one. The
 * binding keeps no state beyond these references.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ItemActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mContentTV;

  @NonNull
  public final TextView mPublisherNameTV;

  @NonNull
  public final TextView mReplyNameTV;

  @NonNull
  public final TextView mReplyTipsTV;

  /**
   * The constructor is private, and bind calls it only after confirming that all four TextViews
   * exist.
   */
  private ItemActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView mContentTV,
      @NonNull TextView mPublisherNameTV, @NonNull TextView mReplyNameTV,
      @NonNull TextView mReplyTipsTV) {
    this.rootView = rootView;
    this.mContentTV = mContentTV;
    this.mPublisherNameTV = mPublisherNameTV;
    this.mReplyNameTV = mReplyNameTV;
    this.mReplyTipsTV = mReplyTipsTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this row's own root. Passing true would return
    // the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_activity_comment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is content, publisher name, reply name, reply tips. If only mReplyNameTV and
    // mReplyTipsTV are missing, id holds R.id.mReplyNameTV at the break, so the message names that
    // view alone.
    missingId: {
      id = R.id.mContentTV;
      TextView mContentTV = ViewBindings.findChildViewById(rootView, id);
      if (mContentTV == null) {
        break missingId;
      }

      id = R.id.mPublisherNameTV;
      TextView mPublisherNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mPublisherNameTV == null) {
        break missingId;
      }

      id = R.id.mReplyNameTV;
      TextView mReplyNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mReplyNameTV == null) {
        break missingId;
      }

      id = R.id.mReplyTipsTV;
      TextView mReplyTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mReplyTipsTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemActivityCommentBinding((LinearLayout) rootView, mContentTV, mPublisherNameTV,
          mReplyNameTV, mReplyTipsTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
