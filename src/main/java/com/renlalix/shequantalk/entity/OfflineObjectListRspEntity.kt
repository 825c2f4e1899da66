/*
 * Pairs a target id with a target type that stays reassignable.
 */
package com.renlalix.shequantalk.entity

import java.io.Serializable

data class OfflineObjectListRspEntity(
    val targetId: Long,
    var targetType: Int
) : Serializable
