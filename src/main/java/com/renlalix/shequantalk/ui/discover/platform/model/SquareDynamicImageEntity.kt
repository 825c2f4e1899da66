/*
 * Holds one post image's thumbnail and full URL, plus a size whose dimensions stay 0 until set.
 */
package com.renlalix.shequantalk.ui.discover.platform.model

/**
 * 广场动态图片实体
 */
class SquareDynamicImageEntity {
    var thumbUrl = ""
    var imgUrl = ""
    var width = 0
    var height = 0
}
