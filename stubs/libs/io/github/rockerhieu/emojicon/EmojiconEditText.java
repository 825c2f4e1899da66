package io.github.rockerhieu.emojicon;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stands in for the emojicon fork's EmojiconEditText (the served io.github.rockerhieu:emojicon is
 * built on the pre-AndroidX support library): the chat input. Emoji characters are drawn by the
 * platform; the app's named emoji ("[微笑]") are turned into images by the app's own code.
 */
public class EmojiconEditText extends AppCompatEditText {
    public EmojiconEditText(Context context) {
        super(context);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
