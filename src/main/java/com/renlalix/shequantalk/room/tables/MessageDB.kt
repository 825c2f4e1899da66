/*
 * Defines the Room table "messages", in which each row holds one chat message of any kind. Shared
 * columns for owner, sender, target, message id, type, times and statuses sit beside groups of
 * columns for text, mentions, images, voice, video, files, red packets, reminders, cards and
 * transfers. A row fills only the group its kind uses.
 */
package com.renlalix.shequantalk.room.tables

import android.graphics.Bitmap
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index makes a second row with the same fromUserId, targetId and messageId a
 * constraint conflict. SQLite counts NULLs as distinct, so a row with any of these three set to
 * null never conflicts.
 */
@Entity(tableName = "messages",indices = [
    Index(value = ["fromUserId","targetId","messageId"], unique = true)
])
data class MessageDB(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var myUserId: Long? = null,
    var fromUserId: Long? = -1,
    var targetId: Long? = -1,
    var messageId: Long? = -1,
    var messageType: Int? = -1,
    var createTime: Long? = -1,
    var sendTime: Long? = -1,
    var sendTimeString: String? = "",
    var sendStatus: Int? = -1,
    var status: Int? = -1,
    var readStatus: Int? = -1,
    var pushType: Int? = -1,
    @Ignore var bitmap: Bitmap? = null,

    //文本
    var content: String?= "",

    //AT
    var atUserIds:String?="",

    //图片
    var thumbnail: String? = "",//缩略图地址
    var smallUrl: String? = "",//压缩图片地址
    var imgUrl: String? = "",//图片地址
    var cloudPath: String? = "",//路径
    var width: Int? = -1,
    var height: Int? = -1,

    //语音
    var voiceUrl: String? = "",
    var voiceDuration: Int? = -1,

    //小视频
    var videoId: Long? = -1,
    var sightUrl: String? = "",
    var snapshotUrl: String? = "",
    var size: Double? = 0.0,
    var duration: Long? = -1,
    var videoFileName: String? = "",
    var videoFileType: String? = "",

    //file
    var fileUrl: String? = "",
    var fileName: String? = "",
    var fileType: String? = "",
    var unit: String? = "",
    var localPath: String? = "",
    var fileSize: Double? = 0.0,

    //红包
    var redPacketId: Long? = 0,
    var claimStatus: Int? = -1,

    //红包，文字
    var cover: String? = "",
    var bestWishes: String? = "",

    //红包，通知
    var count: Int? = -1,
    var ext: String? = "",

    //通知
    var icon: String? = "",

    //提醒 撤回等
    var remindType: Int? = -1,
    var remindId: Long? = -1,

    //名片
    var cardNickname:String?="",
    var cardUserId:Long?=-1,
    var cardFaceUrl:String?="",
    var cardRegionName:String?="",
    var cardSign:String?="",
    var cardType:String?="",

    //转账
    var transferId: Long? = -1,
    var transferAmount: Float? = 0f,
    var transferStatus: Int? = -1,
    var transferDesc: String? = ""
)
