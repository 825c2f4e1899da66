package com.renlalix.shequantalk.widget.swipe.util;

/**
 * Holds the swipe option enums and has no state of its own.
 */
public class Attributes {
    /**
     * Two types of opened mode.
     */
    public enum Mode {
        Single,
        Multiple
    }
}
