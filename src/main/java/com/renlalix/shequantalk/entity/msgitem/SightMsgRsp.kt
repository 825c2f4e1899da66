/*
 * Serializable media payload with two urls, width, height, duration, size and type; each field may
 * be null.
 */
package com.renlalix.shequantalk.entity.msgitem

import java.io.Serializable

data class SightMsgRsp(
    val duration: Long?,
    val height: Int?,
    val width: Int?,
    val name: String?,
    val sightUrl: String?,
    val size: Float?,
    val snapshotUrl: String?,
    val type: String?
) : Serializable
