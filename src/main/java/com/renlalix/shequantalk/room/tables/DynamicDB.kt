package com.renlalix.shequantalk.room.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

// 动态表
@Entity(tableName = "dynamic_list")
data class DynamicDB(
    @PrimaryKey
    var id: Long, // 缓存表id
    var timeLineId: Long?, // 时间线id
    var dynamicId: Long?, // 动态id
    var userId: Long?, // 发表动态的用户id
    // 动态内容
    var publishType: Int?, // 发布类型
    var content: String?, // 文字内容
    var latitude: Double?, // 纬度
    var longitude: Double?, // 经度
    var poi: String?, // 描述位置
    var publishTime: String?, // 发布时间
    var like: Boolean?, // 自己是否点赞了
    var likeUserIds: String?, // 点赞用户ID列表
    var commentsCount: Int?, // 评论总数
    var imagesCount: Int?, // 图片的总数
    var hasVideo: Boolean?, // 是否有视频
    var status: Int?, // 数据状态
    var myUserId: Long, // 当前用户id
    var createTime: Long, // 创建时间
    var updateTime: Long // 更新时间
)
