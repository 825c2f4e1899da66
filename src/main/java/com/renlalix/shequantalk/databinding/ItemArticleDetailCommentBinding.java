/*
 * Holds direct references to the comment row's root LinearLayout, its content and publisher name
 * TextViews and its CircleImageView avatar, so callers skip repeated lookups. The inflate
 * overloads build the row from R.layout.item_article_detail_comment and hand it to bind. bind
 * resolves every child by id and either returns a fully populated instance or throws. Because all
 * fields are final and set only through the private constructor, an instance never holds a null
 * view.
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
import com.renlalix.shequantalk.widget.CircleImageView;

public final class ItemArticleDetailCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mContentTV;

  @NonNull
  public final CircleImageView mPublisherAvatarCIV;

  @NonNull
  public final TextView mPublisherNameTV;

  private ItemArticleDetailCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView mContentTV,
      @NonNull CircleImageView mPublisherAvatarCIV, @NonNull TextView mPublisherNameTV) {
    this.rootView = rootView;
    this.mContentTV = mContentTV;
    this.mPublisherAvatarCIV = mPublisherAvatarCIV;
    this.mPublisherNameTV = mPublisherNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching happens below through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDetailCommentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss; for example, if only mPublisherNameTV
    // is absent, the first two succeed and the exception names mPublisherNameTV.
    missingId: {
      id = R.id.mContentTV;
      TextView mContentTV = ViewBindings.findChildViewById(rootView, id);
      if (mContentTV == null) {
        break missingId;
      }

      id = R.id.mPublisherAvatarCIV;
      CircleImageView mPublisherAvatarCIV = ViewBindings.findChildViewById(rootView, id);
      if (mPublisherAvatarCIV == null) {
        break missingId;
      }

      id = R.id.mPublisherNameTV;
      TextView mPublisherNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mPublisherNameTV == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemArticleDetailCommentBinding((LinearLayout) rootView, mContentTV,
          mPublisherAvatarCIV, mPublisherNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
