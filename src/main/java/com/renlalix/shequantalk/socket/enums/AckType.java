/*
 * Acknowledgement modes with integer codes 0 to 2 and labels, plus static lookup helpers driven by
 * the maps table built from values().
 */
package com.renlalix.shequantalk.socket.enums;

import java.util.HashMap;
import java.util.Map;

public enum AckType {

    AUTO(0, "Auto"),
    AUTO_SUCCESS_ONLY(1, "Auto Success only"),
    MANUAL(2, "Manual");

    private int type;
    private String message;

    private AckType(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }


    public String getMessage() {
        return message;
    }

    public static final Map<Integer, AckType> maps = new HashMap<Integer, AckType>() {
        private static final long serialVersionUID = -8986866330615001847L;

        {
            for (AckType enu : AckType.values()) {
                super.put(enu.getType(), enu);
            }
        }
    };


    /**
     * A null code and an unmapped code both return null, so the result alone cannot tell them
     * apart.
     */
    public static AckType findType(Integer type) {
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
     * For example, check(2, MANUAL) is true and check(1, MANUAL) is false. check(5, anything) is
     * false because 5 is not a key.
     */
    public static boolean check(Integer type, AckType ackType) {
        boolean result = false;

        if (type == null) {
            return false;
        }

        if (maps.containsKey(type)) {
            result = maps.get(type) == ackType ? true : false;
        } else {
            result = false;
        }

        return result;
    }

}
