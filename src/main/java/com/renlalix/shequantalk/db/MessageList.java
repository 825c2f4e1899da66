/*
 * Stores every chat message as one wide LitePal table row. Shared columns hold sender, target,
 * server message id, type, push type, statuses and times. Then come groups of columns named for
 * image, voice, video, file, red packet, card, transfer, customer service, notice, group invite
 * and call. A row fills only what its kind needs and leaves the rest null or 0. Setting sendTime
 * also writes sendTimeString, so the two stay in step while only setSendTime is used;
 * setSendTimeString can change the text alone.
 */
package com.renlalix.shequantalk.db;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.litepal.crud.LitePalSupport;

/**
 * 聊天消息：单聊、群聊、公众号和客服的每一条消息
 */
public class MessageList extends LitePalSupport implements Serializable {
    /**
     * Local LitePal primary key, distinct from messageId; a lookup by server id must query
     * messageId, not this.
     */
    private Long id;
    private Long myUserId;
    private Long fromUserId;
    private Long targetId;
    private Long messageId; // 服务器消息id
    /**
     * Nothing in this class checks that the content columns a row fills match this type.
     */
    private int messageType;
    /**
     * Primitive int, so an unset row reads 0, which is none of the four codes listed.
     */
    private int pushType; // 1单聊 2群聊 3公众号 4客服
    /**
     * sendStatus and readStatus are separate ints, each 0 until set.
     */
    private int sendStatus;
    private int readStatus;
    private int status;
    private Long createTime;
    private Long sendTime;
    private String sendTimeString; // sendTime as yyyy-MM-dd HH:mm:ss, for the strftime of the picture history
    private String content;
    /**
     * Stored as one string, so testing whether a user is mentioned means splitting on commas. For
     * example, "12,345" holds two ids, and a plain substring test for 34 would wrongly match it.
     */
    private String atUserIds; // 逗号分隔
    private String thumbnail;
    private String smallUrl;
    private String imgUrl;
    private String cloudPath;
    /**
     * width and height are primitive ints that default to 0, so a 0 here can mean unset as well as
     * zero.
     */
    private int width;
    private int height;
    private String voiceUrl;
    /**
     * Holds a path on the device, unlike the URL columns around it, and nothing here checks that
     * the file still exists.
     */
    private String localPath;
    /**
     * Boxed Long, while VcMsgRsp's duration is a nullable Int, so moving a value between them
     * needs a widening and a null check.
     */
    private Long duration;
    private Long videoId;
    private String sightUrl;
    private String snapshotUrl;
    /**
     * A Double like ImgMsgRsp.size, so a value from there fits without conversion.
     */
    private Double size;
    private String fileUrl;
    private String fileName;
    private String fileType;
    private String unit;
    private String name;
    /**
     * claimStatus beside it is a primitive int, so a red packet not yet given a claim code and a
     * row that is no red packet both read 0.
     */
    private Long redPacketId;
    private int claimStatus;
    private String cover;
    private String bestWishes;
    /**
     * A Float, whereas transferAmount is a String, so the two money columns cannot be compared or
     * summed without parsing the text.
     */
    private Float amount;
    private int count;
    private String ext;
    private String icon;
    /**
     * Integer rather than int, so unlike the other codes here it reads null instead of 0 when
     * unset.
     */
    private Integer remindType;
    private Long remindId;
    /**
     * The card_ columns keep snake_case names, and so do their accessors, such as getCard_userId.
     */
    private Long card_userId;
    private String card_nickname;
    private String card_face_url;
    private String card_region_name;
    private String card_sign;
    private String card_type;
    private Long transferId;
    private String transferAmount;
    private int transferStatus;
    private String transferDesc;
    /**
     * The cs columns and the notice columns each carry their own id, title, content and time, so
     * the two kinds never share columns.
     */
    private Long csId;
    private String csTitle;
    private String csContent;
    private int csMsgType;
    private Long csNoticeTime;
    private Long noticeId;
    private String noticeTitle;
    private String noticeContent;
    private String noticeLinkUrl;
    private String noticeViewDetails;
    private Long noticeTime;
    /**
     * The group invite columns keep the group's id apart from targetId, so the invited group need
     * not be the conversation the row sits in.
     */
    private String groupInviteName;
    private String groupFaceUrl;
    private Long groupInviteGroupId;
    /**
     * callType, callEventType and callDurationTime are independent. The duration is free text, not
     * a number derived from times here.
     */
    private int callType;
    private int callEventType;
    private String callDurationTime;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public Long getMyUserId() { return myUserId; }
    public void setMyUserId(Long myUserId) { this.myUserId = myUserId; }

    public Long getFromUserId() { return fromUserId; }
    public void setFromUserId(Long fromUserId) { this.fromUserId = fromUserId; }

    public Long getTargetId() { return targetId; }
    public void setTargetId(Long targetId) { this.targetId = targetId; }

    public Long getMessageId() { return messageId; }
    public void setMessageId(Long messageId) { this.messageId = messageId; }

    public int getMessageType() { return messageType; }
    public void setMessageType(int messageType) { this.messageType = messageType; }

    public int getPushType() { return pushType; }
    public void setPushType(int pushType) { this.pushType = pushType; }

    public int getSendStatus() { return sendStatus; }
    public void setSendStatus(int sendStatus) { this.sendStatus = sendStatus; }

    public int getReadStatus() { return readStatus; }
    public void setReadStatus(int readStatus) { this.readStatus = readStatus; }

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }

    public Long getCreateTime() { return createTime; }
    public void setCreateTime(Long createTime) { this.createTime = createTime; }

    public Long getSendTime() { return sendTime; }
    /** Also sets sendTimeString, the form SQLite's strftime reads. */
    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
        // A null sendTime also clears the text, so the pair cannot disagree after this setter. A
        // new SimpleDateFormat per call means no formatter is shared across threads, which matters
        // because that class isn't thread-safe. Locale.ROOT keeps the digits ASCII. The time zone
        // is the device default, so sendTime 0 formats as 1970-01-01 08:00:00 on a device at
        // UTC+8. Date takes milliseconds, so a value given in seconds lands near the start of
        // 1970.
        this.sendTimeString = sendTime == null ? null
                : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(sendTime));
    }

    public String getSendTimeString() { return sendTimeString; }
    /**
     * Writes only the text, so afterwards it may not match sendTime until setSendTime rewrites it.
     */
    public void setSendTimeString(String sendTimeString) { this.sendTimeString = sendTimeString; }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    public String getAtUserIds() { return atUserIds; }
    public void setAtUserIds(String atUserIds) { this.atUserIds = atUserIds; }

    public String getThumbnail() { return thumbnail; }
    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }

    public String getSmallUrl() { return smallUrl; }
    public void setSmallUrl(String smallUrl) { this.smallUrl = smallUrl; }

    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }

    public String getCloudPath() { return cloudPath; }
    public void setCloudPath(String cloudPath) { this.cloudPath = cloudPath; }

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }

    public String getVoiceUrl() { return voiceUrl; }
    public void setVoiceUrl(String voiceUrl) { this.voiceUrl = voiceUrl; }

    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }

    public Long getDuration() { return duration; }
    public void setDuration(Long duration) { this.duration = duration; }

    public Long getVideoId() { return videoId; }
    public void setVideoId(Long videoId) { this.videoId = videoId; }

    public String getSightUrl() { return sightUrl; }
    public void setSightUrl(String sightUrl) { this.sightUrl = sightUrl; }

    public String getSnapshotUrl() { return snapshotUrl; }
    public void setSnapshotUrl(String snapshotUrl) { this.snapshotUrl = snapshotUrl; }

    public Double getSize() { return size; }
    public void setSize(Double size) { this.size = size; }

    public String getFileUrl() { return fileUrl; }
    public void setFileUrl(String fileUrl) { this.fileUrl = fileUrl; }

    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }

    public String getFileType() { return fileType; }
    public void setFileType(String fileType) { this.fileType = fileType; }

    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public Long getRedPacketId() { return redPacketId; }
    public void setRedPacketId(Long redPacketId) { this.redPacketId = redPacketId; }

    public int getClaimStatus() { return claimStatus; }
    public void setClaimStatus(int claimStatus) { this.claimStatus = claimStatus; }

    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }

    public String getBestWishes() { return bestWishes; }
    public void setBestWishes(String bestWishes) { this.bestWishes = bestWishes; }

    public Float getAmount() { return amount; }
    public void setAmount(Float amount) { this.amount = amount; }

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }

    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }

    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }

    public Integer getRemindType() { return remindType; }
    public void setRemindType(Integer remindType) { this.remindType = remindType; }

    public Long getRemindId() { return remindId; }
    public void setRemindId(Long remindId) { this.remindId = remindId; }

    public Long getCard_userId() { return card_userId; }
    public void setCard_userId(Long card_userId) { this.card_userId = card_userId; }

    public String getCard_nickname() { return card_nickname; }
    public void setCard_nickname(String card_nickname) { this.card_nickname = card_nickname; }

    public String getCard_face_url() { return card_face_url; }
    public void setCard_face_url(String card_face_url) { this.card_face_url = card_face_url; }

    public String getCard_region_name() { return card_region_name; }
    public void setCard_region_name(String card_region_name) { this.card_region_name = card_region_name; }

    public String getCard_sign() { return card_sign; }
    public void setCard_sign(String card_sign) { this.card_sign = card_sign; }

    public String getCard_type() { return card_type; }
    public void setCard_type(String card_type) { this.card_type = card_type; }

    public Long getTransferId() { return transferId; }
    public void setTransferId(Long transferId) { this.transferId = transferId; }

    public String getTransferAmount() { return transferAmount; }
    public void setTransferAmount(String transferAmount) { this.transferAmount = transferAmount; }

    public int getTransferStatus() { return transferStatus; }
    public void setTransferStatus(int transferStatus) { this.transferStatus = transferStatus; }

    public String getTransferDesc() { return transferDesc; }
    public void setTransferDesc(String transferDesc) { this.transferDesc = transferDesc; }

    public Long getCsId() { return csId; }
    public void setCsId(Long csId) { this.csId = csId; }

    public String getCsTitle() { return csTitle; }
    public void setCsTitle(String csTitle) { this.csTitle = csTitle; }

    public String getCsContent() { return csContent; }
    public void setCsContent(String csContent) { this.csContent = csContent; }

    public int getCsMsgType() { return csMsgType; }
    public void setCsMsgType(int csMsgType) { this.csMsgType = csMsgType; }

    public Long getCsNoticeTime() { return csNoticeTime; }
    public void setCsNoticeTime(Long csNoticeTime) { this.csNoticeTime = csNoticeTime; }

    public Long getNoticeId() { return noticeId; }
    public void setNoticeId(Long noticeId) { this.noticeId = noticeId; }

    public String getNoticeTitle() { return noticeTitle; }
    public void setNoticeTitle(String noticeTitle) { this.noticeTitle = noticeTitle; }

    public String getNoticeContent() { return noticeContent; }
    public void setNoticeContent(String noticeContent) { this.noticeContent = noticeContent; }

    public String getNoticeLinkUrl() { return noticeLinkUrl; }
    public void setNoticeLinkUrl(String noticeLinkUrl) { this.noticeLinkUrl = noticeLinkUrl; }

    public String getNoticeViewDetails() { return noticeViewDetails; }
    public void setNoticeViewDetails(String noticeViewDetails) { this.noticeViewDetails = noticeViewDetails; }

    public Long getNoticeTime() { return noticeTime; }
    public void setNoticeTime(Long noticeTime) { this.noticeTime = noticeTime; }

    public String getGroupInviteName() { return groupInviteName; }
    public void setGroupInviteName(String groupInviteName) { this.groupInviteName = groupInviteName; }

    public String getGroupFaceUrl() { return groupFaceUrl; }
    public void setGroupFaceUrl(String groupFaceUrl) { this.groupFaceUrl = groupFaceUrl; }

    public Long getGroupInviteGroupId() { return groupInviteGroupId; }
    public void setGroupInviteGroupId(Long groupInviteGroupId) { this.groupInviteGroupId = groupInviteGroupId; }

    public int getCallType() { return callType; }
    public void setCallType(int callType) { this.callType = callType; }

    public int getCallEventType() { return callEventType; }
    public void setCallEventType(int callEventType) { this.callEventType = callEventType; }

    public String getCallDurationTime() { return callDurationTime; }
    public void setCallDurationTime(String callDurationTime) { this.callDurationTime = callDurationTime; }
}
