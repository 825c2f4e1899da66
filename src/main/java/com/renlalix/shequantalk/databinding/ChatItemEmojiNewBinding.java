/*
 * Binds chat_item_emoji_new, a layout made of a single ImageView. The root and itemEmoji are the
 * same view, so bind only null-checks and casts, with no lookup by id.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlalix.shequantalk.R;

public final class ChatItemEmojiNewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemEmoji;

  private ChatItemEmojiNewBinding(@NonNull ImageView rootView, @NonNull ImageView itemEmoji) {
    this.rootView = rootView;
    this.itemEmoji = itemEmoji;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemEmojiNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemEmojiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens below so bind gets
    // the ImageView itself.
    View root = inflater.inflate(R.layout.chat_item_emoji_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemEmojiNewBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageView fails this cast with ClassCastException.
    ImageView itemEmoji = (ImageView) rootView;

    return new ChatItemEmojiNewBinding((ImageView) rootView, itemEmoji);
  }
}
