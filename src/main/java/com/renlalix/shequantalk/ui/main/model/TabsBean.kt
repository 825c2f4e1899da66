/*
 * Mutable holder of one tab: an integer id and a nullable link URL.
 */
package com.renlalix.shequantalk.ui.main.model

class TabsBean {
    var tabId: Int = 0
    var linkUrl: String? = null
}
