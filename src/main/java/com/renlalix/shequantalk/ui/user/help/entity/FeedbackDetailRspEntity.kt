/*
 * Full detail of one feedback entry: its text, time, attached image URLs and the reply.
 * Serializable, so it can be put in an Intent or Bundle.
 */
package com.renlalix.shequantalk.ui.user.help.entity

import java.io.Serializable

data class FeedbackDetailRspEntity(
    val feedback: String,
    val feedbackTime: String,
    val imgs: ArrayList<String>,
    val reply: FeedbackReplyRspEntity) :Serializable
