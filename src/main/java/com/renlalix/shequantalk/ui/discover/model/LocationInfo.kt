package com.renlalix.shequantalk.ui.discover.model

/**
 * @Description 地址信息
 */

data class LocationInfo(
    var locationName: String,
    var x: Long,
    var y: Long
)
