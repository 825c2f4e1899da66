/*
 * Holds a total count alongside two separate mutable lists of items.
 */
package com.renlalix.shequantalk.ui.common.model

data class BaseBean<T>(
    var total: Int,
    var list: MutableList<T>,

    var resultList: MutableList<T>

)
