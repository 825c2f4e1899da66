/*
 * Holds one friend application as a LitePal table row: the applicant's and acceptor's user ids,
 * the applicant's open id, picture, nickname and remarks, the apply time, two integer status codes
 * and the owning myUserId. It is a plain bean. Each getter and setter reads or writes its own
 * field with no checks, so any value is stored as given, including null for the Long and String
 * fields.
 */
package com.renlalix.shequantalk.db;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 好友申请
 */
public class FriendApplyDB extends LitePalSupport implements Serializable {
    /**
     * Primitive long, unlike the Long ids of the other tables here, so an unsaved row reads 0
     * rather than null.
     */
    private long id;
    private Long applyId;
    private Long acceptUserId;
    private Long applyUserId;
    private String applyUserOpenId;
    /**
     * Primitive int, so an unset status reads 0 and can never be null.
     */
    private int applyStatus;
    private Long applyTime;
    private String headImg;
    private String nickName;
    private String remarks;
    private int status;
    private Long myUserId;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    public Long getApplyId() { return applyId; }
    public void setApplyId(Long applyId) { this.applyId = applyId; }

    public Long getAcceptUserId() { return acceptUserId; }
    public void setAcceptUserId(Long acceptUserId) { this.acceptUserId = acceptUserId; }

    public Long getApplyUserId() { return applyUserId; }
    public void setApplyUserId(Long applyUserId) { this.applyUserId = applyUserId; }

    public String getApplyUserOpenId() { return applyUserOpenId; }
    public void setApplyUserOpenId(String applyUserOpenId) { this.applyUserOpenId = applyUserOpenId; }

    public int getApplyStatus() { return applyStatus; }
    public void setApplyStatus(int applyStatus) { this.applyStatus = applyStatus; }

    public Long getApplyTime() { return applyTime; }
    public void setApplyTime(Long applyTime) { this.applyTime = applyTime; }

    public String getHeadImg() { return headImg; }
    public void setHeadImg(String headImg) { this.headImg = headImg; }

    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }

    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }

    public Long getMyUserId() { return myUserId; }
    public void setMyUserId(Long myUserId) { this.myUserId = myUserId; }
}
