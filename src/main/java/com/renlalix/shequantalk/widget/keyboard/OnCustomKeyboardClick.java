package com.renlalix.shequantalk.widget.keyboard;

/**
 * The keys of the pay-password keypad: a digit typed, or the delete key. Java, so that a Kotlin
 * implementation may take the digit as String and the keypad may pass a map's String?.
 */
public interface OnCustomKeyboardClick {

    void input(String value);

    void delete();
}
