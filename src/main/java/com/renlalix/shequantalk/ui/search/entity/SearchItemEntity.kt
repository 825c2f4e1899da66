/*
 * One search section: its list in dataObj, its row type and its total count.
 */
package com.renlalix.shequantalk.ui.search.entity

class SearchItemEntity {
    var dataObj: Any? = null
    var viewType = -1

    var totalCount: Int? = 0

}
