package com.renlalix.shequantalk.ui.history.search.entity

/**
 * A row of the picture history: SearchDBUtils.searchPicHistory fills each field from the result column of its
 * lower-cased name, so every field must be a column of that query (yearandmonth is its alias).
 */
class MessageListGroupEntity {
    var messageid: Long? = null
    var thumbnail: String? = null
    var yearandmonth: String? = null
}
