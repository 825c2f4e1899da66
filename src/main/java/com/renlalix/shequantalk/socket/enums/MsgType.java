/*
 * Message kinds, 1 for Single and 2 for Group, with lookups from a code to its constant.
 */
package com.renlalix.shequantalk.socket.enums;

import java.util.HashMap;
import java.util.Map;

public enum MsgType {

    Single(1, "单聊"),
    Group(2, "群聊");

    private int type;
    private String message;

    private MsgType(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }


    public String getMessage() {
        return message;
    }

    public static final Map<Integer, MsgType> maps = new HashMap<Integer, MsgType>() {
        private static final long serialVersionUID = -8986866330615001847L;

        {
            for (MsgType enu : MsgType.values()) {
                super.put(enu.getType(), enu);
            }
        }
    };


    /**
     * Returns null for null and for any code other than 1 or 2.
     */
    public static MsgType findType(Integer type) {
        if (type == null) {
            return null;
        }

        return maps.get(type);
    }

    public static boolean check(Integer type) {
        if (type == null) {
            return false;
        }

        return maps.containsKey(type);
    }

    /**
     * check(1, Single) is true, while check(2, Single) and check(3, Group) are false.
     */
    public static boolean check(Integer type, MsgType msgType) {
        boolean result = false;

        if (type == null) {
            return false;
        }

        if (maps.containsKey(type)) {
            result = maps.get(type) == msgType ? true : false;
        } else {
            result = false;
        }

        return result;
    }

}
