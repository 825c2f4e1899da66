/*
 * App foreground and background states, each carrying a status code, a heartbeat interval and a
 * message, with static lookups from the code. findStatus resolves a code to its constant, and that
 * constant's getHeartbeatInterval gives the interval for that state.
 */
package com.renlalix.shequantalk.socket.enums;

import java.util.HashMap;
import java.util.Map;

public enum AppStatus {


    //------------verify on-应用状态-------------

    Foreground(0, 3000, "默认应用在前台时心跳消息间隔时长"),

    /**
     * The background interval, 30000, is ten times the foreground interval of 3000.
     */
    Background(1, 30000, "默认应用在后台时心跳消息间隔时长");

    //----------verify off-------------

    private int status;

    /**
     * Per-state heartbeat interval, set once in the constructor and read through
     * getHeartbeatInterval.
     */
    private int heartbeatInterval;

    private String msg;

    private AppStatus(int status, int heartbeatInterval, String msg) {
        this.status = status;
        this.heartbeatInterval = heartbeatInterval;
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public int getHeartbeatInterval() {
        return heartbeatInterval;
    }

    public String getMsg() {
        return msg;
    }

    public static final Map<Integer, AppStatus> maps = new HashMap<Integer, AppStatus>() {
        private static final long serialVersionUID = -8986866330615001847L;

        {
            for (AppStatus enu : AppStatus.values()) {
                super.put(enu.getStatus(), enu);
            }
        }
    };


    /**
     * Codes are 0 for Foreground and 1 for Background. findStatus(1) returns Background, while
     * findStatus(2) and findStatus(null) return null.
     */
    public static AppStatus findStatus(Integer status) {
        if (status == null) {
            return null;
        }

        return maps.get(status);
    }

    public static boolean check(Integer status) {
        if (status == null) {
            return false;
        }

        return maps.containsKey(status);
    }

    public static boolean check(Integer status, AppStatus cs) {
        boolean result = false;

        if (status == null) {
            return false;
        }

        if (maps.containsKey(status)) {
            result = maps.get(status) == cs ? true : false;
        } else {
            result = false;
        }

        return result;
    }

}
