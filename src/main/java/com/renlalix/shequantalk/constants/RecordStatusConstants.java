/*
 * Holds record status ints; delete and block share the value 1, while normal and unblock share 0.
 */
package com.renlalix.shequantalk.constants;

public class RecordStatusConstants {

    public static int RECORD_STATUS_NORMAL = 0;

    public static int RECORD_STATUS_DELETE = 1;

    public static int RECODE_STATUS_BLOCK = 1;

    public static int RECODE_STATUS_UNBLOCK = 0;

}
