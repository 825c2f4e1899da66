/*
 * Audit flow states for transfers and withdrawals, codes 0 to 6, with static lookups from a code
 * back to its constant.
 */
package com.renlalix.shequantalk.socket.enums;

import java.util.HashMap;
import java.util.Map;

public enum AuditFlowStatus {


    //------------verify on-审核流转状态-------------

    None(0, "None"),

    TransferInProgress(1, "转账中"),

    TransferFail(2, "转账失败"),

    TransferSuccess(3, "转账成功"),

    WithdrawalInProgress(4, "提现中"),

    WithdrawalFail(5, "提现失败"),

    WithdrawalSuccess(6, "提现成功");

    //----------verify off-------------

    private int status;


    private String msg;

    private AuditFlowStatus(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }


    public String getMsg() {
        return msg;
    }

    public static final Map<Integer, AuditFlowStatus> maps = new HashMap<Integer, AuditFlowStatus>() {
        private static final long serialVersionUID = -8986866330615001847L;

        {
            for (AuditFlowStatus enu : AuditFlowStatus.values()) {
                super.put(enu.getStatus(), enu);
            }
        }
    };


    /**
     * A null code falls back to None, but a non-null code with no entry, such as 7, returns null.
     * So findStatus(null) and findStatus(0) both give None.
     */
    public static AuditFlowStatus findStatus(Integer status) {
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
     * Compares by identity against the mapped constant. check(null, None) is false even though
     * findStatus(null) returns None.
     */
    public static boolean check(Integer status, AuditFlowStatus flowStatus) {
        boolean result = false;

        if (status == null) {
            return false;
        }

        if (maps.containsKey(status)) {
            result = maps.get(status) == flowStatus ? true : false;
        } else {
            result = false;
        }

        return result;
    }

}
