/*
 * Top level of the tree, holding Province children. Unlike Province and City, it is not
 * Serializable.
 */
package com.renlalix.shequantalk.ui.user.address.model

data class Region(
    val childNodes: List<Province>,
    val regionId: Int,
    val regionLevel: Int,
    val regionName: String,
    val regionParentId: Int,
    val seqNo: Int
)
