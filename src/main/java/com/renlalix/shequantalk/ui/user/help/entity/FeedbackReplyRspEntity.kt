/*
 * Holds the text and time of one reply, nested in a feedback detail.
 */
package com.renlalix.shequantalk.ui.user.help.entity

import java.io.Serializable

data class FeedbackReplyRspEntity(val content:String,
                                  val replyTime:String):Serializable
