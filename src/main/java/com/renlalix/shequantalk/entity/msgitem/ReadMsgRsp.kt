/*
 * Wraps a single nullable test string and is Serializable like the other payloads.
 */
package com.renlalix.shequantalk.entity.msgitem

import java.io.Serializable

data class ReadMsgRsp(
    val test: String?
):Serializable
