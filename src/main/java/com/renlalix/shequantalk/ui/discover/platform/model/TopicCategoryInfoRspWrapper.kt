/*
 * Serializable category record that adds a checked flag and, unlike TopicCategoryInfoEntity, has
 * no categoryType.
 */
package com.renlalix.shequantalk.ui.discover.platform.model

import java.io.Serializable

/**
 * TopicCategoryInfoRspWrapper 返回类目实体
 */
class TopicCategoryInfoRspWrapper : Serializable {
    var categoryId = 0
    var categoryName = ""
    var categoryPic = ""
    var checked = false
}
