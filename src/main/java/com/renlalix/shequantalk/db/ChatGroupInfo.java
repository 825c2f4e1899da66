/*
 * A LitePal-persisted, Serializable record of one chat group. It keeps the group's own data (name,
 * avatar, notice, owner, member count, type) next to display and notification options such as
 * pinning, muting and showing nicknames, plus pull times for syncing. Every member is a plain
 * getter or setter with no logic or checks, so keeping values in their documented ranges falls on
 * the callers. The group id carries a unique index, so the table holds at most one row per group
 * id.
 */
package com.renlalix.shequantalk.db;

import java.io.Serializable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * 聊天数据库字段
 */
public class ChatGroupInfo extends LitePalSupport implements Serializable {
    /**
     * Local row id assigned by LitePal on save, separate from groupId.
     */
    private int id;
    /**
     * Indexed and unique in the table, so saving a second row with an existing groupId fails on
     * the database constraint, and lookups by group id use the index.
     */
    @Column(index = true,unique = true)
    private Long groupId;
    private String headImg;
    /**
     * Declared with a column default, but the field itself still starts as null on a new object
     * until it is set.
     */
    @Column(defaultValue = "")
    private String groupName;
    private String accountId;
    private String background; 
    private String remark;
    private String qrCode;
    private String groupNotice;
    //群主用户ID
    private Long creatorId;
    private String myNickname;//昵称
    private Long myUserId;
    /**
     * Both pull times are boxed Long and stay null until set; they are stored independently, so
     * updating one leaves the other unchanged.
     */
    private Long lastPullTime;
    private Long lastUserPullTime;
    private int openGroup;//是否公开群 ，0是公开，1是不公开
    private int categoryId;
    //群人数
    private int groupUserNum;
    //群聊类型：2（discussGroup）讨论组，3（contactGroup）联系人分组，4（safeGroup）安全群，5（shopGroup）店铺群，6（payGroup）付费群
    private int status;
    //是否置顶1是0否
    private int isTop;
    private int inviteApproval; //拉好友进群是否需要审核（0不需要1需要）
    private int limitFriend;//是否必须是好友（0不必须，1必须）
    /**
     * groupUser and syncUser are plain booleans that default to false and, unlike the int flags,
     * have getters named isGroupUser and isSyncUser.
     */
    private boolean groupUser;
    //0不显示，1显示
    private int showNickname;
    //0可以互动，1禁止发言
    private int noSpeak;
    //1保存到联系人0不保存到联系人
    private int saveToContacts;
    private boolean syncUser;
    //消息免扰（0提醒，1免扰）
    private int muteNotice;
    //群简介
    private String groupIntroduction;
    private Long createTime;
    private Long updateTime;

    /**
     * Accessors for redPacketRights, whose field is declared below them rather than with the other
     * fields; it is stored like any other int field.
     */
    public int getRedPacketRights() {
        return redPacketRights;
    }

    public void setRedPacketRights(int redPacketRights) {
        this.redPacketRights = redPacketRights;
    }

    /**
     * Int flag like the others; it starts at 0 and any value is accepted.
     */
    private int redPacketRights;//是否开启红包权限

    public String getGroupIntroduction() {
        return groupIntroduction;
    }

    public void setGroupIntroduction(String groupIntroduction) {
        this.groupIntroduction = groupIntroduction;
    }


    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Per the field comment, 0 means public, the reverse of flags such as isTop, where 1 means
     * yes.
     */
    public int getOpenGroup() {
        return openGroup;
    }

    public void setOpenGroup(int openGroup) {
        this.openGroup = openGroup;
    }

    public boolean isSyncUser() {
        return syncUser;
    }

    public void setSyncUser(boolean syncUser) {
        this.syncUser = syncUser;
    }

    public Long getLastPullTime() {
        return lastPullTime;
    }

    public void setLastPullTime(Long lastPullTime) {
        this.lastPullTime = lastPullTime;
    }

    public Long getLastUserPullTime() {
        return lastUserPullTime;
    }

    public void setLastUserPullTime(Long lastUserPullTime) {
        this.lastUserPullTime = lastUserPullTime;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public Long getMyUserId() {
        return myUserId;
    }

    public void setMyUserId(Long myUserId) {
        this.myUserId = myUserId;
    }

    public int getGroupUserNum() {
        return groupUserNum;
    }

    public void setGroupUserNum(int groupUserNum) {
        this.groupUserNum = groupUserNum;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public int getInviteApproval() {
        return inviteApproval;
    }

    public void setInviteApproval(int inviteApproval) {
        this.inviteApproval = inviteApproval;
    }

    public int getNoSpeak() {
        return noSpeak;
    }

    public void setNoSpeak(int noSpeak) {
        this.noSpeak = noSpeak;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMyNickname() {
        return myNickname;
    }

    public void setMyNickname(String myNickname) {
        this.myNickname = myNickname;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getGroupNotice() {
        return groupNotice;
    }

    public void setGroupNotice(String groupNotice) {
        this.groupNotice = groupNotice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getMuteNotice() {
        return muteNotice;
    }

    public void setMuteNotice(int muteNotice) {
        this.muteNotice = muteNotice;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getShowNickname() {
        return showNickname;
    }

    public void setShowNickname(int showNickname) {
        this.showNickname = showNickname;
    }

    public int getSaveToContacts() {
        return saveToContacts;
    }

    public void setSaveToContacts(int saveToContacts) {
        this.saveToContacts = saveToContacts;
    }

    public int getLimitFriend() {
        return limitFriend;
    }

    public void setLimitFriend(int limitFriend) {
        this.limitFriend = limitFriend;
    }

    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Both times are boxed Long; callers must set them, as nothing here stamps them on save.
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isGroupUser() {
        return groupUser;
    }

    public void setGroupUser(boolean groupUser) {
        this.groupUser = groupUser;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
