package com.renlalix.shequantalk.room.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

// 视频缓存表
@Entity(tableName = "dynamic_video")
data class DynamicVideoDB(
    @PrimaryKey
    val id: Long, // 缓存视频id
    var dynamicId: Long?, // 动态唯一id
    var type: String?, // 视频来源
    var sightUrl: String?, // 视频地址
    var snapshotUrl: String?, // 视频封面地址
    var width: Int?, // 视频尺寸宽
    var height: Int?, // 视频尺寸高
    var status: Int?, // 视频状态
    var createTime: Long, // 插入时间
    var updateTime: Long // 更新时间
)
