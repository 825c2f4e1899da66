/*
 * A region node whose childNodes holds its City list. Being Serializable lets it be sent whole as
 * an Intent extra.
 */
package com.renlalix.shequantalk.ui.user.address.model

import java.io.Serializable

data class Province(
    val childNodes: List<City>,
    val regionId: Int,
    val regionLevel: Int,
    val regionName: String,
    val regionParentId: Int,
    val seqNo: Int
) : Serializable
