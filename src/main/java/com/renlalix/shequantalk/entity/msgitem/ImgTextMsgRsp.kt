/*
 * Image-and-text payload with nullable title, content, image URL, thumbnail and link URL.
 */
package com.renlalix.shequantalk.entity.msgitem

import java.io.Serializable

data class ImgTextMsgRsp(
    val content: String?,
    val imgUrl: String?,
    val linkUrl: String?,
    val thumbnail: String?,
    val title: String?
):Serializable
