/*
 * Holds one account's name, image, link and notice settings as nullable values, and implementing
 * Serializable lets a record be written with Java serialization.
 */
package com.renlalix.shequantalk.entity

import java.io.Serializable

data class OfficialAccountInfo(
    val accountId:String?,
    val accountName:String?,
    val faceUrl:String?,
    val officialAccountId:Long?,
    val linkUrl:String?,
    val alert:Int?,
    val chatTop:Int?,
    val muteNotice:Int?,
    val topTime:Long?,
    val updateTime:Long?
) : Serializable
