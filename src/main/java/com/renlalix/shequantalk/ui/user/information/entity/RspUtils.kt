/*
 * Builds GeneralRespInfo results, putting a default success or failure message in place of a null
 * one.
 */
package com.renlalix.shequantalk.ui.user.information.entity

/**
 * 响应工具类
 * Kt class 实现java工具类的方法，只需要将静态方法写到此处即可(类名加object，方法直接加载里面)
 */
object RspUtils {


    fun success(msg: String?): GeneralRespInfo {
        return GeneralRespInfo(true, msg ?: "操作成功")
    }

    fun fail(msg: String?): GeneralRespInfo {
        return GeneralRespInfo(false, msg ?: "操作失败")
    }

}
