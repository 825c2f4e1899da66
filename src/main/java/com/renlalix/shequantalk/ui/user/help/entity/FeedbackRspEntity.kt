/*
 * One feedback list row: its text, the id used to open its detail, its time, and whether it has a
 * reply.
 */
package com.renlalix.shequantalk.ui.user.help.entity

import java.io.Serializable

data class FeedbackRspEntity(
    val feedback: String,
    val feedbackId: Long,
    val feedbackTime: String,
    val reply: Boolean) :Serializable
