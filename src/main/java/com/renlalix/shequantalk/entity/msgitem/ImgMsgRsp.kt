/*
 * Carries an image message's two URLs, width, height and size, each one nullable.
 */
package com.renlalix.shequantalk.entity.msgitem

import java.io.Serializable

data class ImgMsgRsp(
    val imgUrl: String?,
    val thumbUrl: String?,
    val width: Int?,
    val height: Int?,
    val size: Double?
) : Serializable
