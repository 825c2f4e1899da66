package io.github.rockerhieu.emojicon.util;

import java.io.Serializable;

/**
 * One emoji of the chat keyboard's table (DisplayRulesNew): its code bytes, its bracketed name
 * (the text that stands for it in a message) and its drawable.
 */
public class EmojiconNew implements Serializable {

    private byte[] code;
    private String name;
    private int emoji;

    public byte[] getCode() {
        return code;
    }

    public void setCode(byte[] code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getEmoji() {
        return emoji;
    }

    public void setEmoji(int emoji) {
        this.emoji = emoji;
    }
}
