package com.renlalix.shequantalk.ui.discover.model

/**
 * @Description 活动列表 Bean
 */
data class ActivityListBean(
    var data: ArrayList<ActivityInfoBean>? = null
)
