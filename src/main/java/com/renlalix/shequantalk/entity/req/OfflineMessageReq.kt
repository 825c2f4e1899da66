/*
 * Serializable request value holding a target id, target type and last update time.
 */
package com.renlalix.shequantalk.entity.req

import java.io.Serializable

data class OfflineMessageReq(val targetId:Long,var targetType:Int,val lastUpdateTime:Long):Serializable
