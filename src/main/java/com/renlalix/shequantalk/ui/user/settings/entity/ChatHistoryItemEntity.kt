/*
 * One chat history row: isSelected drives the checkbox and sizeString is the displayed size.
 * Serializable lets it go into an Intent extra or a Bundle.
 */
package com.renlalix.shequantalk.ui.user.settings.entity

import java.io.Serializable

data class ChatHistoryItemEntity(
    var id: Long? = null,
    var targetName: String? = null, // 目标名称
    var targetType: Int? = null,
    var size: Long? = null,
    var avatar: String? = null,
    var sizeString: String? = null,
    var isSelected: Boolean = false, // false | true
) : Serializable
