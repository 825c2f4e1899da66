package com.renlalix.shequantalk.ui.login.model

/**
 * 用户功能信息(feature/getFeatureInfo)；调用方尚未读取其中的字段
 */
class GetConfigResultBean
