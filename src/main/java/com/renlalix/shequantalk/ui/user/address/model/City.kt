/*
 * A region node with no childNodes. It is Serializable, so it can travel inside a Province extra.
 */
package com.renlalix.shequantalk.ui.user.address.model

import java.io.Serializable

data class City(
    val regionId: Int,
    val regionLevel: Int,
    val regionName: String,
    val regionParentId: Int,
    val seqNo: Int
) : Serializable
