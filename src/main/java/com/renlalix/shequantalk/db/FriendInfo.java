/*
 * Stores one contact as a LitePal table row: ids, profile text, images, an initials string, and
 * integer flags for block, alert, delete, top, mute and status, plus timestamps, all tied to a
 * myUserId. Three booleans say whether the user is a friend, a group member or a contact card. The
 * checked flag carries a selection screen's tick without reaching the table. Accessors only read
 * and write their fields.
 */
package com.renlalix.shequantalk.db;

import java.io.Serializable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * 好友
 */
public class FriendInfo extends LitePalSupport implements Serializable {
    /**
     * Boxed Long, so an unsaved row reads null here; LitePal treats a field named id as the
     * table's primary key, which is separate from userId.
     */
    private Long id;
    private Long userId;
    private String openId;
    private String nickName;
    private String remark;
    private String email;
    private String mobile;
    private String area;
    private String sign;
    /**
     * Kept as a number, with sexValue beside it as text; the two are set separately, so nothing
     * here keeps them in agreement.
     */
    private int sex;
    private String sexValue;
    private String headImg;
    private String qrCode;
    private String background;
    /**
     * Set by callers; nothing in this class derives it from nickName or remark.
     */
    private String initials;
    /**
     * Primitive int defaulting to 0. With LitePal's update(), setting it back to 0 counts as a
     * default value and is skipped unless setToDefault names the column.
     */
    private int black; // 1拉黑
    private int alert;
    private int isDelete;
    private int top;
    private Long topTime;
    private int muteNotice;
    private int status;
    private Long sendTime;
    private Long createTime;
    private Long updateTime;
    private Long myUserId;
    /**
     * The accessors are isFriend and setFriend, and the same holds for isGroupMember and
     * isContactCard: the setter drops the is prefix that the field keeps.
     */
    private boolean isFriend;
    private boolean isGroupMember;
    private boolean isContactCard;
    /**
     * ignore=true keeps this out of the table, so a value read back from the database is the
     * initializer's false and a tick never persists. Unlike GroupMemberInfo's checked, it starts
     * as false instead of null.
     */
    @Column(ignore=true)
    private Boolean checked = false; // 选择界面的勾选

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public Long getUserId() { return userId; }
    public void setUserId(Long userId) { this.userId = userId; }

    public String getOpenId() { return openId; }
    public void setOpenId(String openId) { this.openId = openId; }

    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }

    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }

    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }

    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }

    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }

    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }

    public String getSexValue() { return sexValue; }
    public void setSexValue(String sexValue) { this.sexValue = sexValue; }

    public String getHeadImg() { return headImg; }
    public void setHeadImg(String headImg) { this.headImg = headImg; }

    public String getQrCode() { return qrCode; }
    public void setQrCode(String qrCode) { this.qrCode = qrCode; }

    public String getBackground() { return background; }
    public void setBackground(String background) { this.background = background; }

    public String getInitials() { return initials; }
    public void setInitials(String initials) { this.initials = initials; }

    public int getBlack() { return black; }
    public void setBlack(int black) { this.black = black; }

    public int getAlert() { return alert; }
    public void setAlert(int alert) { this.alert = alert; }

    public int getIsDelete() { return isDelete; }
    public void setIsDelete(int isDelete) { this.isDelete = isDelete; }

    public int getTop() { return top; }
    public void setTop(int top) { this.top = top; }

    public Long getTopTime() { return topTime; }
    public void setTopTime(Long topTime) { this.topTime = topTime; }

    public int getMuteNotice() { return muteNotice; }
    public void setMuteNotice(int muteNotice) { this.muteNotice = muteNotice; }

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }

    public Long getSendTime() { return sendTime; }
    public void setSendTime(Long sendTime) { this.sendTime = sendTime; }

    public Long getCreateTime() { return createTime; }
    public void setCreateTime(Long createTime) { this.createTime = createTime; }

    public Long getUpdateTime() { return updateTime; }
    public void setUpdateTime(Long updateTime) { this.updateTime = updateTime; }

    public Long getMyUserId() { return myUserId; }
    public void setMyUserId(Long myUserId) { this.myUserId = myUserId; }

    public boolean isFriend() { return isFriend; }
    public void setFriend(boolean isFriend) { this.isFriend = isFriend; }

    public boolean isGroupMember() { return isGroupMember; }
    public void setGroupMember(boolean isGroupMember) { this.isGroupMember = isGroupMember; }

    public boolean isContactCard() { return isContactCard; }
    public void setContactCard(boolean isContactCard) { this.isContactCard = isContactCard; }

    public Boolean getChecked() { return checked; }
    public void setChecked(Boolean checked) { this.checked = checked; }
}
