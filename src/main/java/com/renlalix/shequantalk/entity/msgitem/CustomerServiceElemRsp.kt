/*
 * Customer service message payload whose fields, including msgType and createTime, may be null.
 */
package com.renlalix.shequantalk.entity.msgitem

import java.io.Serializable

data class CustomerServiceElemRsp(
    val content: String?,
    val createTime: Long?,
    val id: Long?,
    val title: String?,
    val msgType: Int?
):Serializable
