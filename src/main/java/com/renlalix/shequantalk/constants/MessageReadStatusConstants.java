/*
 * Holds the two read status ints, 0 and 1, as reassignable statics.
 */
package com.renlalix.shequantalk.constants;

public class MessageReadStatusConstants {

    /**
     * 未读
     */
    public static int MESSAGE_UNREAD = 0;
    /**
     * 已读
     */
    public static int MESSAGE_READ = 1;
}
