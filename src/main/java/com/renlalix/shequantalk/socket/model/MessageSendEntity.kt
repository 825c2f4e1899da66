/*
 * Wraps a nullable payload of any type with its id and event type, plus send status and attempt
 * count that callers change in place.
 */
package com.renlalix.shequantalk.socket.model

import com.renlalix.shequantalk.constants.SendStatusConstants
import com.renlalix.shequantalk.socket.enums.EventType

/**
 * Equality covers all five fields, so two instances differing only in status or count are unequal.
 */
data class MessageSendEntity<T>(
    var id:Int, // 消息ID
    var type:EventType, // 消息发送类型
    var item:T?, // 消息声明
    var sendStatus:Int= SendStatusConstants.SEND_STATUS_WAITING_SEND, // 等待发送
    var sendCounts:Int=0, // 发送次数
)
