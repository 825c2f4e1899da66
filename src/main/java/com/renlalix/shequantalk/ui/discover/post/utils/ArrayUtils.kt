/*
 * Treats a null collection the same as one with no elements.
 */
package com.renlalix.shequantalk.ui.discover.post.utils

object ArrayUtils {
    fun isEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()
}
