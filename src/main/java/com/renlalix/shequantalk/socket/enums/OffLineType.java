/*
 * Offline item kinds, each with a type and a pullType code. The maps table keys them by type only.
 */
package com.renlalix.shequantalk.socket.enums;

import java.util.HashMap;
import java.util.Map;

public enum OffLineType {

    UserFriendInfo(1,1,"用户好友信息"),
    Single(2,1,"私聊消息"),
    GroupInfo(1,2,"群信息"),
    Group(2,2,"群聊消息");


    private int type;
    private int pullType;
    private String message;

    private OffLineType(int type,int pullType, String message) {
        this.type = type;
        this.pullType = pullType;
        this.message = message;
    }

    public int getType() {
        return type;
    }
    public int getPullType() {
        return pullType;
    }


    public String getMessage() {
        return message;
    }

    /**
     * Types repeat across constants, so later puts replace earlier ones: key 1 ends as GroupInfo
     * and key 2 as Group. UserFriendInfo and Single are never found through maps.
     */
    public static final Map<Integer, OffLineType> maps = new HashMap<Integer, OffLineType>() {
        private static final long serialVersionUID = -8986866330615001847L;

        {
            for (OffLineType type : OffLineType.values()) {
                super.put(type.getType(), type);
            }
        }
    };


    /**
     * Takes a primitive int, which is boxed for the lookup. Unknown types give null.
     */
    public static OffLineType findType(int type) {
        return maps.get(type);
    }

    public static boolean check(int type) {
        return maps.get(type) != null;
    }

}
