/*
 * Group invite payload in which faceUrl, groupId and inviteName may each be null.
 */
package com.renlalix.shequantalk.entity.msgitem

import java.io.Serializable

data class GroupInviteElemRsp(
    val faceUrl: String?,
    val groupId: Long?,
    val inviteName: String?
):Serializable
