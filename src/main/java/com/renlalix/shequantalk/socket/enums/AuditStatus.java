/*
 * Audit result states, codes 0 to 2, each with a display message, plus lookups through the maps
 * table built from values().
 */
package com.renlalix.shequantalk.socket.enums;

import java.util.HashMap;
import java.util.Map;

public enum AuditStatus {


    //------------verify on-审核状态-------------

    None(0, "None"),

    Approved(1, "审核通过"),

    Rejected(2, "审核驳回");

    //----------verify off-------------

    private int status;


    private String message;

    private AuditStatus(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }


    public String getMessage() {
        return message;
    }

    public static final Map<Integer, AuditStatus> maps = new HashMap<Integer, AuditStatus>() {
        private static final long serialVersionUID = -8986866330615001847L;

        {
            for (AuditStatus enu : AuditStatus.values()) {
                super.put(enu.getStatus(), enu);
            }
        }
    };


    /**
     * Null falls back to None, while unknown codes such as 3 return null. Only a missing code is
     * defaulted.
     */
    public static AuditStatus findStatus(Integer status) {
        if (status == null) {
            return None;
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
     * check(null, None) returns false, unlike findStatus(null), which returns None. check(1,
     * Approved) is true.
     */
    public static boolean check(Integer status, AuditStatus auditStatus) {
        boolean result = false;

        if (status == null) {
            return false;
        }

        if (maps.containsKey(status)) {
            result = maps.get(status) == auditStatus ? true : false;
        } else {
            result = false;
        }

        return result;
    }

}
