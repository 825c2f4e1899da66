/*
 * One comment with its author fields; replyItem nests the answered comment, so replies can chain.
 */
package com.renlalix.shequantalk.ui.discover.model

data class CommentBean(
    var content: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var memberId: String? = null,
    var replyItem: CommentBean? = null,
    var replyName: String? = null
)
