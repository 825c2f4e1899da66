/*
 * Call message payload holding call time, call type and event type, each nullable.
 */
package com.renlalix.shequantalk.entity.msgitem

import java.io.Serializable

data class CallElem(
    val callTime: String?,
    val callType:Int?,
    val eventType:Int?
):Serializable
