/*
 * Holds one official account's name, avatar, link and per-user chat settings as a LitePal model,
 * so extending LitePalSupport lets instances be saved and queried through LitePal with each
 * private field stored as a column. There is no logic beyond plain getters and setters.
 */
package com.renlalix.shequantalk.db;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/** 公众号信息 */
public class OfficialAccountInfoDB extends LitePalSupport {

  /** 数据库id */
  @Column(index = true)
  private long id;
  /** 链接地址 */
  private String linkUrl;
  /** 公众号id */
  private String accountId;
  /** 是否免打扰 */
  private int muteNotice;
  /** 置顶聊天 */
  private int chatTop;
  /** 公众号名称 */
  private String accountName;
  /** 公众号头像 */
  private String faceUrl;
  /**
   * Kept as a primitive long, so an unset value reads back as 0 rather than null.
   */
  private long updateTime;
  /** 我的id */
  private long myUserId;
  /** 置顶时间 */
  private long topTime;
  /** 公众号id */
  private long officialAccountId;
  /**
   * This is the only boxed numeric field here, so it can stay null when no send time is set, and a
   * caller that unboxes getSendTime must handle that case.
   */
  private Long sendTime;
  public long getMyUserId() {
    return myUserId;
  }
  public void setMyUserId(long myUserId) {
    this.myUserId = myUserId;
  }
  public long getUpdateTime() {
    return updateTime;
  }
  public void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }
  public long getTopTime() {
    return topTime;
  }
  public void setTopTime(long topTime) {
    this.topTime = topTime;
  }
  public int getMuteNotice() {
    return muteNotice;
  }
  public void setMuteNotice(int muteNotice) {
    this.muteNotice = muteNotice;
  }

  /**
   * Stored as an int rather than a boolean, and nothing here ties its value to topTime, so a
   * caller that sets one must set the other itself.
   */
  public int getChatTop() {
    return chatTop;
  }
  public void setChatTop(int chatTop) {
    this.chatTop = chatTop;
  }
  public Long getSendTime() {
    return sendTime;
  }
  public void setSendTime(Long sendTime) {
    this.sendTime = sendTime;
  }

  public String getLinkUrl() {
    return linkUrl;
  }

  public void setLinkUrl(String linkUrl) {
    this.linkUrl = linkUrl;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getAccountId() {
    return accountId;
  }

  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  public String getAccountName() {
    return accountName;
  }

  public void setAccountName(String accountName) {
    this.accountName = accountName;
  }
  public String getFaceUrl() {
    return faceUrl;
  }
  public void setFaceUrl(String faceUrl) {
    this.faceUrl = faceUrl;
  }
  /**
   * This long is kept apart from the string accountId, and neither setter keeps the two in step.
   */
  public long getOfficialAccountId() {
    return officialAccountId;
  }
  public void setOfficialAccountId(long officialAccountId) {
    this.officialAccountId = officialAccountId;
  }
}
