/*
 * Plain holder for one topic category, with id and type defaulting to 0 and name and picture
 * empty.
 */
package com.renlalix.shequantalk.ui.discover.platform.model

/**
 * TopicCategoryInfoEntity 类目实体
 */
class TopicCategoryInfoEntity {
    var categoryId = 0
    var categoryName = ""
    var categoryPic = ""
    var categoryType = 0
}
