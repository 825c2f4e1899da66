/*
 * File message payload where size pairs with unit, and no field is nullable.
 */
package com.renlalix.shequantalk.entity.msgitem

import java.io.Serializable

data class FileMsgRsp(
    val fileUrl: String,
    val name: String,
    val size: Double,
    val type: String,
    val unit: String
):Serializable
