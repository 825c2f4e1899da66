/*
 * Reports that a topic-category tag was checked or unchecked, passing the wrapped category entity.
 */
package com.renlalix.shequantalk.ui.discover.interfaces

import com.renlalix.shequantalk.ui.discover.platform.model.TopicCategoryInfoRspWrapper

interface TagSelectCallback {
    fun onTagSelected(entity: TopicCategoryInfoRspWrapper, isChecked: Boolean)
}
