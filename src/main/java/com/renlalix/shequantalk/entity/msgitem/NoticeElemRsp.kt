/*
 * Notice payload in which all six fields are nullable, including the numeric noticeId and
 * noticeTime.
 */
package com.renlalix.shequantalk.entity.msgitem

import java.io.Serializable

data class NoticeElemRsp(
    val content: String?,
    val title: String?,
    val noticeId: Long?,
    val linkUrl: String?,
    val noticeTime: Long?,
    val viewDetails: String?
):Serializable
