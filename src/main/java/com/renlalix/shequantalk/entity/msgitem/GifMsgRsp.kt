package com.renlalix.shequantalk.entity.msgitem

import java.io.Serializable

/**
 * A GIF message of the offline list; the app reads none of its fields.
 */
class GifMsgRsp : Serializable
