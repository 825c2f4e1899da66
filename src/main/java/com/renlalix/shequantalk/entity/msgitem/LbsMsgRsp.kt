package com.renlalix.shequantalk.entity.msgitem

import java.io.Serializable

/**
 * A location message of the offline list; the app reads none of its fields.
 */
class LbsMsgRsp : Serializable
