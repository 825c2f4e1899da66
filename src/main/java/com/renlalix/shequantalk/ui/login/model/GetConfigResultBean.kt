package com.renlalix.shequantalk.ui.login.model

/**
 * 用户功能信息(feature/getFeatureInfo)；the splash screen reads content, the HTML of the agreement
 */
class GetConfigResultBean {
    var content: String? = null
}
