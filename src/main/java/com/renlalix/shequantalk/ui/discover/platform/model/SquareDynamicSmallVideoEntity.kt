package com.renlalix.shequantalk.ui.discover.platform.model

/**
 * 广场动态小视频实体
 */
class SquareDynamicSmallVideoEntity
