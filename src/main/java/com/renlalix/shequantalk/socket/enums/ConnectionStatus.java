/*
 * Connection states with codes 1 to 3, each with a message, plus lookups from a code through the
 * maps table.
 */
package com.renlalix.shequantalk.socket.enums;

import java.util.HashMap;
import java.util.Map;

public enum ConnectionStatus {


    //------------verify on-连接状态-------------

    Connecting(1, "连接中"),

    Successful(2, "连接成功"),

    Failure(3, "连接失败");

    //----------verify off-------------

    private int status;


    private String msg;

    private ConnectionStatus(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }


    public String getMsg() {
        return msg;
    }

    public static final Map<Integer, ConnectionStatus> maps = new HashMap<Integer, ConnectionStatus>() {
        private static final long serialVersionUID = -8986866330615001847L;

        {
            for (ConnectionStatus enu : ConnectionStatus.values()) {
                super.put(enu.getStatus(), enu);
            }
        }
    };


    /**
     * Codes start at 1, so findStatus(0) returns null, the same as findStatus(null).
     */
    public static ConnectionStatus findStatus(Integer status) {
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

    /**
     * True only if the code is a key and its constant is the same instance as cs. For example,
     * check(2, Successful) is true and check(3, Successful) is false.
     */
    public static boolean check(Integer status, ConnectionStatus cs) {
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
