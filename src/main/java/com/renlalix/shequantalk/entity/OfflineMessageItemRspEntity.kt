/*
 * Holds one offline message as a flat record: routing and timing values, plus one nullable field
 * for each payload kind. The code does not require any particular payload to be set, so readers
 * must null-check them. Because it is Serializable, any non-null payload must also be serializable
 * at runtime, or writing the object throws.
 */
package com.renlalix.shequantalk.entity

import com.renlalix.shequantalk.entity.msgitem.CallElem
import com.renlalix.shequantalk.entity.msgitem.ContactCardMsgRsp
import com.renlalix.shequantalk.entity.msgitem.CustomerServiceElemRsp
import com.renlalix.shequantalk.entity.msgitem.FileMsgRsp
import com.renlalix.shequantalk.entity.msgitem.GifMsgRsp
import com.renlalix.shequantalk.entity.msgitem.GroupInviteElemRsp
import com.renlalix.shequantalk.entity.msgitem.ImgMsgRsp
import com.renlalix.shequantalk.entity.msgitem.ImgTextMsgRsp
import com.renlalix.shequantalk.entity.msgitem.LbsMsgRsp
import com.renlalix.shequantalk.entity.msgitem.NoticeElemRsp
import com.renlalix.shequantalk.entity.msgitem.ReadMsgRsp
import com.renlalix.shequantalk.entity.msgitem.RecallMsgRsp
import com.renlalix.shequantalk.entity.msgitem.RedPacketMsgRsp
import com.renlalix.shequantalk.entity.msgitem.RemindMsgRsp
import com.renlalix.shequantalk.entity.msgitem.SightMsgRsp
import com.renlalix.shequantalk.entity.msgitem.StatusElemRsp
import com.renlalix.shequantalk.entity.msgitem.TextMsgRsp
import com.renlalix.shequantalk.entity.msgitem.TransferMsgRsp
import com.renlalix.shequantalk.entity.msgitem.VcMsgRsp
import java.io.Serializable

/**
 * Among the scalar values, only msgId and msgTime may be null, so whatever builds this must supply
 * eventType, fromUserId, targetId, pushType and sendTime. The generated equals and hashCode cover
 * all 26 properties, payloads included.
 */
data class OfflineMessageItemRspEntity(
    val msgId: Long?,//消息ID
    val msgTime: Long?,//消息时间
    val eventType: Int,//消息类型
    val fromUserId: Long,
    val targetId: Long,
    val pushType: Int,
    val sendTime: Long,
    val callElem: CallElem?,
    val contactCardMsg: ContactCardMsgRsp?,
    val customerServiceElem: CustomerServiceElemRsp?,
    val fileMsg: FileMsgRsp?,
    val gifMsg: GifMsgRsp?,
    val groupInviteElem: GroupInviteElemRsp?,
    val imgMsg: ImgMsgRsp?,
    val imgTextMsg: ImgTextMsgRsp?,
    val lbsMsg: LbsMsgRsp?,
    val noticeElem: NoticeElemRsp?,
    val readMsg: ReadMsgRsp?,
    val recallMsg: RecallMsgRsp?,
    val redPacketMsg: RedPacketMsgRsp?,
    val remindMsg: RemindMsgRsp?,
    val sightMsg: SightMsgRsp?,
    val statusElem: StatusElemRsp?,
    val textMsg: TextMsgRsp?,
    val transferMsg: TransferMsgRsp?,
    val vcMsg: VcMsgRsp?
) : Serializable
