/*
 * Stores one member of one group as a LitePal table row. It holds groupId and userId, the member's
 * picture, nickname, remark and initials, and integer codes for role, speaking, status, mute, join
 * type, white list, member type and pinning. It also keeps the inviter's id, timestamps and the
 * owning myUserId. Accessors only copy values in and out.
 */
package com.renlalix.shequantalk.db;

import java.io.Serializable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * 群成员
 */
public class GroupMemberInfo extends LitePalSupport implements Serializable {
    /**
     * LitePal's primary key for the row. The group and user are only ordinary columns, so nothing
     * here stops two rows for the same pair.
     */
    private Long id;
    private Long groupId;
    private Long userId;
    private String headImg;
    private String nickname;
    private String remark;
    private String initials;
    private Long sendTime;
    private int roleType;
    private int noSpeak;
    private int status;
    private int muteNotice;
    private int joinType;
    private int whiteList;
    private int memberType;
    /**
     * An int with its own topTime, whereas FriendInfo names the same pair top and topTime.
     */
    private int isTop;
    private Long topTime;
    private Long inviteUserId;
    private Long createTime;
    private Long updateTime;
    private Long myUserId;
    /**
     * Excluded from the table, and with no initializer it starts as null both when built and when
     * loaded, so getChecked() can return null. Unboxing that null into a boolean throws
     * NullPointerException, unlike FriendInfo, whose checked starts as false.
     */
    @Column(ignore=true)
    private Boolean checked; // 选择界面的勾选

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public Long getGroupId() { return groupId; }
    public void setGroupId(Long groupId) { this.groupId = groupId; }

    public Long getUserId() { return userId; }
    public void setUserId(Long userId) { this.userId = userId; }

    public String getHeadImg() { return headImg; }
    public void setHeadImg(String headImg) { this.headImg = headImg; }

    /**
     * Spelled nickname in lower case, while FriendInfo and FriendApplyDB use nickName, so code
     * that copies between them must map the names by hand.
     */
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }

    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }

    public String getInitials() { return initials; }
    public void setInitials(String initials) { this.initials = initials; }

    public Long getSendTime() { return sendTime; }
    public void setSendTime(Long sendTime) { this.sendTime = sendTime; }

    public int getRoleType() { return roleType; }
    public void setRoleType(int roleType) { this.roleType = roleType; }

    public int getNoSpeak() { return noSpeak; }
    public void setNoSpeak(int noSpeak) { this.noSpeak = noSpeak; }

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }

    public int getMuteNotice() { return muteNotice; }
    public void setMuteNotice(int muteNotice) { this.muteNotice = muteNotice; }

    public int getJoinType() { return joinType; }
    public void setJoinType(int joinType) { this.joinType = joinType; }

    public int getWhiteList() { return whiteList; }
    public void setWhiteList(int whiteList) { this.whiteList = whiteList; }

    public int getMemberType() { return memberType; }
    public void setMemberType(int memberType) { this.memberType = memberType; }

    public int getIsTop() { return isTop; }
    public void setIsTop(int isTop) { this.isTop = isTop; }

    public Long getTopTime() { return topTime; }
    public void setTopTime(Long topTime) { this.topTime = topTime; }

    public Long getInviteUserId() { return inviteUserId; }
    public void setInviteUserId(Long inviteUserId) { this.inviteUserId = inviteUserId; }

    public Long getCreateTime() { return createTime; }
    public void setCreateTime(Long createTime) { this.createTime = createTime; }

    public Long getUpdateTime() { return updateTime; }
    public void setUpdateTime(Long updateTime) { this.updateTime = updateTime; }

    public Long getMyUserId() { return myUserId; }
    public void setMyUserId(Long myUserId) { this.myUserId = myUserId; }

    public Boolean getChecked() { return checked; }
    public void setChecked(Boolean checked) { this.checked = checked; }
}
