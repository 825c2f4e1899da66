/*
 * Handler event kinds numbered 1 to 11, each with a message, plus static lookups from the number
 * back to its constant.
 */
package com.renlalix.shequantalk.socket.enums;

import java.util.HashMap;
import java.util.Map;

public enum HandlerType {

    Registered(1, "注册事件"),
    Unregistered(2, "取消注册事件"),
    Active(3, "是否是活跃"),
    Inactive(4, "不活跃"),
    ReadComplete(5, "读取完毕事件"),
    UserEventTriggered(6, "用户事件触发"),
    WritabilityChanged(7, "可写更改"),
    Caught(8, "异常机制"),
    Added(9, "助手类(拦截器)的添加"),
    Removed(10, "助手类(拦截器)移除"),
    Read(11, "读取数据");

    private int type;
    private String message;

    private HandlerType(int type, String message) {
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
     * Populated from values() in declaration order. Since the numbers 1 to 11 do not repeat, all
     * eleven constants get an entry.
     */
    public static final Map<Integer, HandlerType> maps = new HashMap<Integer, HandlerType>() {
        private static final long serialVersionUID = -8986866330615001847L;

        {
            for (HandlerType enu : HandlerType.values()) {
                super.put(enu.getType(), enu);
            }
        }
    };


    /**
     * findType(11) returns Read, while findType(0), findType(12) and findType(null) all return
     * null.
     */
    public static HandlerType findType(Integer type) {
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
     * False when type is null or unmapped; otherwise true only if the mapped constant is
     * handlerType itself.
     */
    public static boolean check(Integer type, HandlerType handlerType) {
        boolean result = false;

        if (type == null) {
            return false;
        }

        if (maps.containsKey(type)) {
            result = maps.get(type) == handlerType ? true : false;
        } else {
            result = false;
        }

        return result;
    }

}
