package com.renlalix.shequantalk.ui.discover.model

/**
 * @Description 用户头像 Bean
 */
data class AvatarBean(
    var avatar: String? = null,
)
