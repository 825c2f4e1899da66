/*
 * Binds chat_item_emoji, whose root view is itself the EmojiconTextView, so rootView and itemEmoji
 * refer to one object and no child lookup or id check is needed.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlalix.shequantalk.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class ChatItemEmojiBinding implements ViewBinding {
  @NonNull
  private final EmojiconTextView rootView;

  @NonNull
  public final EmojiconTextView itemEmoji;

  private ChatItemEmojiBinding(@NonNull EmojiconTextView rootView,
      @NonNull EmojiconTextView itemEmoji) {
    this.rootView = rootView;
    this.itemEmoji = itemEmoji;
  }

  @Override
  @NonNull
  public EmojiconTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the EmojiconTextView itself rather than the parent.
    View root = inflater.inflate(R.layout.chat_item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemEmojiBinding bind(@NonNull View rootView) {
    // Checks null explicitly despite the annotation, so a null argument fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an EmojiconTextView.
    EmojiconTextView itemEmoji = (EmojiconTextView) rootView;

    return new ChatItemEmojiBinding((EmojiconTextView) rootView, itemEmoji);
  }
}
