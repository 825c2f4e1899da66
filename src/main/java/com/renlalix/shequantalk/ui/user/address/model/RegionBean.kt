/*
 * Wraps the regions list, which is the root of the Region, Province, City tree.
 */
package com.renlalix.shequantalk.ui.user.address.model

data class RegionBean(
    val regions: List<Region>
)
