/*
 * Stores one conversation-list row in the local LitePal database as plain fields with getters and
 * setters and no logic of its own. Because it is Serializable, a whole row can be placed in an
 * Intent or Bundle. Long fields may be null, while int fields start at 0.
 */
package com.renlalix.shequantalk.db;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 会话列表的一项：一个好友、群或公众号的最近消息和未读数
 */
public class ConversationList extends LitePalSupport implements Serializable {
    /**
     * A boxed Long, so it reads null until something sets it.
     */
    private Long id;
    private Long targetId;
    private int sessionType; // 同消息的pushType
    private String headImg;
    private String title;
    private String content;
    private String background;
    private int messageType;
    private int redMark;
    private int unReadNum;
    /**
     * Boxed, so reading it into a long while it is null throws NullPointerException.
     */
    private Long sendTime;
    private int top;
    private Long topTime;
    private int muteNotice;
    private int status;
    private Long myUserId;
    /**
     * With top 1 and a send time of 1,700,000,000,000, the note's formula gives
     * 11,700,000,000,000, which is above any unpinned row whose send time stays below 10^13;
     * sorting on this field alone then lists pinned rows first and each group newest first.
     */
    private Long orderWeight; // top * 10^13 + sendTime
    private Long newestLocalMessageId;
    private boolean showAt; // 有人@我

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public Long getTargetId() { return targetId; }
    public void setTargetId(Long targetId) { this.targetId = targetId; }

    public int getSessionType() { return sessionType; }
    public void setSessionType(int sessionType) { this.sessionType = sessionType; }

    public String getHeadImg() { return headImg; }
    public void setHeadImg(String headImg) { this.headImg = headImg; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    public String getBackground() { return background; }
    public void setBackground(String background) { this.background = background; }

    public int getMessageType() { return messageType; }
    public void setMessageType(int messageType) { this.messageType = messageType; }

    public int getRedMark() { return redMark; }
    public void setRedMark(int redMark) { this.redMark = redMark; }

    public int getUnReadNum() { return unReadNum; }
    public void setUnReadNum(int unReadNum) { this.unReadNum = unReadNum; }

    public Long getSendTime() { return sendTime; }
    public void setSendTime(Long sendTime) { this.sendTime = sendTime; }

    public int getTop() { return top; }
    public void setTop(int top) { this.top = top; }

    public Long getTopTime() { return topTime; }
    public void setTopTime(Long topTime) { this.topTime = topTime; }

    public int getMuteNotice() { return muteNotice; }
    public void setMuteNotice(int muteNotice) { this.muteNotice = muteNotice; }

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }

    public Long getMyUserId() { return myUserId; }
    public void setMyUserId(Long myUserId) { this.myUserId = myUserId; }

    public Long getOrderWeight() { return orderWeight; }
    public void setOrderWeight(Long orderWeight) { this.orderWeight = orderWeight; }

    public Long getNewestLocalMessageId() { return newestLocalMessageId; }
    public void setNewestLocalMessageId(Long newestLocalMessageId) { this.newestLocalMessageId = newestLocalMessageId; }

    /**
     * getShowAt and isShowAt return the same field, so either getter naming finds the flag.
     */
    public boolean getShowAt() { return showAt; }
    public boolean isShowAt() { return showAt; }
    public void setShowAt(boolean showAt) { this.showAt = showAt; }
}
