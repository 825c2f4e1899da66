package io.github.rockerhieu.emojicon;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stands in for the emojicon fork's EmojiconTextView (the served io.github.rockerhieu:emojicon is
 * built on the pre-AndroidX support library): a text view for chat text. Emoji characters are drawn
 * by the platform; the app's named emoji ("[微笑]") are turned into images by the app's own code.
 */
public class EmojiconTextView extends AppCompatTextView {
    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
