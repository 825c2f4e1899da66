/*
 * Stores one account's notification switches as a LitePal row: sound and vibrate as ints, with
 * myUserId and timestamps. Both ints start at 0 on a new object, so a row saved without setting
 * them reads as off under the rule that 1 means on.
 */
package com.renlalix.shequantalk.db;

import org.litepal.crud.LitePalSupport;

/**
 * 通知设置：声音和振动，1开
 */
public class NotifySettingDB extends LitePalSupport {
    private Long id;
    private int sound;
    private int vibrate;
    private Long myUserId;
    private Long createTime;
    private Long updateTime;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public int getSound() { return sound; }
    public void setSound(int sound) { this.sound = sound; }

    public int getVibrate() { return vibrate; }
    public void setVibrate(int vibrate) { this.vibrate = vibrate; }

    public Long getMyUserId() { return myUserId; }
    public void setMyUserId(Long myUserId) { this.myUserId = myUserId; }

    public Long getCreateTime() { return createTime; }
    public void setCreateTime(Long createTime) { this.createTime = createTime; }

    public Long getUpdateTime() { return updateTime; }
    public void setUpdateTime(Long updateTime) { this.updateTime = updateTime; }
}
