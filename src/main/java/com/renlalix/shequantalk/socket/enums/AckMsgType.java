/*
 * Acknowledgement outcomes, each pairing an integer code with a message text, plus static lookups
 * from a code to its constant. The maps table is filled once from values() and backs findType and
 * both check methods.
 */
package com.renlalix.shequantalk.socket.enums;

import java.util.HashMap;
import java.util.Map;

public enum AckMsgType {

    Confirmed(0, "已确认"),
    Rejected(1, "已拒收"),
    NotPayPwd(2, "未设置支付密码"),
    DelFriend(3, "已被好友删除"),
    NoSpeak(4, "已禁止发言");

    private int type;
    private String message;

    private AckMsgType(int type, String message) {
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
     * Filled in the instance initializer of an anonymous HashMap. This works because enum
     * constants are created before this static field, so values() already holds all five.
     */
    public static final Map<Integer, AckMsgType> maps = new HashMap<Integer, AckMsgType>() {
        private static final long serialVersionUID = -8986866330615001847L;

        {
            for (AckMsgType enu : AckMsgType.values()) {
                super.put(enu.getType(), enu);
            }
        }
    };


    public static AckMsgType findType(Integer type) {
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

    public static boolean check(Integer type, AckMsgType msgType) {
        boolean result = false;

        if (type == null) {
            return false;
        }

        if (maps.containsKey(type)) {
            // True only when the code maps to exactly the given constant. An unknown code or a
            // null msgType gives false.
            result = maps.get(type) == msgType ? true : false;
        } else {
            result = false;
        }

        return result;
    }

}
