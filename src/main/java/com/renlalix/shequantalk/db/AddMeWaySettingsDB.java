/*
 * A LitePal-persisted, Serializable row of settings owned by one user: five int settings, the
 * owner's user id and create and update times, each reached only through a plain getter and setter
 * with no checks.
 */
package com.renlalix.shequantalk.db;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class AddMeWaySettingsDB extends LitePalSupport implements Serializable {
    /**
     * Row id; LitePal fills it in when the record is saved.
     */
    private int id;
    private Long myUserId;          //创建者
    /**
     * Each int setting starts at 0 and accepts any value, as no setter checks its range.
     */
    private int mobileAdd;
    private int extCircleId;
    private int contactCard;
    private int qrCode;
    /**
     * The timestamps and owner id are boxed Long, so they stay null until set, unlike the int
     * fields, which default to 0.
     */
    private Long updateTime;
    private Long createTime;
    private int nearBy;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMobileAdd() {
        return mobileAdd;
    }

    public void setMobileAdd(int mobileAdd) {
        this.mobileAdd = mobileAdd;
    }

    public int getExtCircleId() {
        return extCircleId;
    }

    public void setExtCircleId(int extCircleId) {
        this.extCircleId = extCircleId;
    }

    public int getContactCard() {
        return contactCard;
    }

    public void setContactCard(int contactCard) {
        this.contactCard = contactCard;
    }

    public int getQrCode() {
        return qrCode;
    }

    public void setQrCode(int qrCode) {
        this.qrCode = qrCode;
    }

    public int getNearBy() {
        return nearBy;
    }

    public void setNearBy(int nearBy) {
        this.nearBy = nearBy;
    }

    public Long getMyUserId() {
        return myUserId;
    }

    public void setMyUserId(Long myUserId) {
        this.myUserId = myUserId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

}
