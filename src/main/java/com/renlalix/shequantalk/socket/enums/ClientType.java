/*
 * Client platform codes, 1 for IOS and 2 for Android, with static lookups from a code to its
 * constant.
 */
package com.renlalix.shequantalk.socket.enums;

import java.util.HashMap;
import java.util.Map;

public enum ClientType {

    IOS(1, "IOS"),
    Android(2, "Android");

    private int type;
    private String message;

    private ClientType(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }


    public String getMessage() {
        return message;
    }

    /**
     * Keyed by getType(). The codes are unique, so each constant has its own entry, and 0 or any
     * other code is absent.
     */
    public static final Map<Integer, ClientType> maps = new HashMap<Integer, ClientType>() {
        private static final long serialVersionUID = -8986866330615001847L;

        {
            for (ClientType enu : ClientType.values()) {
                super.put(enu.getType(), enu);
            }
        }
    };


    public static ClientType findType(Integer type) {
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
     * An unknown code such as 0 gives false whatever clientType is passed.
     */
    public static boolean check(Integer type, ClientType clientType) {
        boolean result = false;

        if (type == null) {
            return false;
        }

        if (maps.containsKey(type)) {
            result = maps.get(type) == clientType ? true : false;
        } else {
            result = false;
        }

        return result;
    }

}
