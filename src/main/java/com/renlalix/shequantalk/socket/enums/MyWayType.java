/*
 * Five way codes, 1 to 5, each with a message, with static lookups through the maps table built
 * from values().
 */
package com.renlalix.shequantalk.socket.enums;

import java.util.HashMap;
import java.util.Map;

public enum MyWayType {


    //------------verify on-好友推荐方式-------------

    Mobile(1, "手机号"),

    ExtCircleId(2, "奢圈Id"),

    ContactCard(3, "个人名片"),

    QrCode(4, "二维码"),

    Nearby(5, "附近");


    //----------verify off-------------

    private int type;


    private String message;

    private MyWayType(int type, String message) {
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
     * Each constant is stored under its own type, so the table has five keys, 1 through 5.
     */
    public static final Map<Integer, MyWayType> maps = new HashMap<Integer, MyWayType>() {
        private static final long serialVersionUID = -8986866330615001847L;

        {
            for (MyWayType enu : MyWayType.values()) {
                super.put(enu.getType(), enu);
            }
        }
    };


    public static MyWayType findType(Integer type) {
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
     * Unmapped codes such as 0 or 6 give false before any comparison. Mapped codes are compared by
     * identity with myWayType.
     */
    public static boolean check(Integer type, MyWayType myWayType) {
        boolean result = false;

        if (type == null) {
            return false;
        }

        if (maps.containsKey(type)) {
            result = maps.get(type) == myWayType ? true : false;
        } else {
            result = false;
        }

        return result;
    }

}
