package com.renlalix.shequantalk.room.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

// 图片表
@Entity(tableName = "dynamic_image")
data class DynamicImageDB(
    @PrimaryKey
    val id: Long, // 缓存图片id
    var dynamicId: Long?, // 动态唯一id
    // 图片内容
    var thumbUrl: String?, // 图片缩略图地址
    var imgUrl: String?, // 图片原图地址
    var width: Int?, // 图片宽度
    var height: Int?, // 图片高度
    var status: Int?, // 数据状态
    var createTime: Long, // 创建时间
    var updateTime: Long // 更新时间
)
