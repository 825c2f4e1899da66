/*
 * Claim states with codes 0 to 3. Two of the constants also carry a copywriting text next to their
 * message. The maps table built from values() resolves codes back to constants for findStatus and
 * the check methods.
 */
package com.renlalix.shequantalk.socket.enums;

import java.util.HashMap;
import java.util.Map;

public enum ClaimStatus {


    NotClaimed(0, "未领取"),
    Received(1, "已领取"),
    RobbedAll(2, "手慢了，红包派完了", "已抢光"),
    Expired(3, "该红包已超过24小时。如已领取，可在“红包记录”中查看。", "已过期");

    private int status;
    private String message;
    /**
     * Stays null for NotClaimed and Received, which use the two-argument constructor.
     */
    private String copywriting;

    private ClaimStatus(int status, String message) {
        this.status = status;
        this.message = message;
    }

    /**
     * The argument order differs from the field order: the second argument is copywriting and the
     * third is message. RobbedAll and Expired therefore get the short label as message and the
     * longer sentence as copywriting.
     */
    private ClaimStatus(int status, String copywriting, String message) {
        this(status, message);
        this.copywriting = copywriting;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getCopywriting() {
        return copywriting;
    }

    public static final Map<Integer, ClaimStatus> maps = new HashMap<Integer, ClaimStatus>() {
        private static final long serialVersionUID = -8986866330615001847L;

        {
            for (ClaimStatus enu : ClaimStatus.values()) {
                super.put(enu.getStatus(), enu);
            }
        }
    };

    public static ClaimStatus findStatus(Integer status) {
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

    public static boolean check(Integer status, ClaimStatus claimStatus) {
        boolean result = false;

        if (status == null) {
            return false;
        }

        if (maps.containsKey(status)) {
            result = maps.get(status) == claimStatus ? true : false;
        } else {
            result = false;
        }

        return result;
    }

}
