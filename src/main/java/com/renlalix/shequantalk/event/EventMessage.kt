package com.renlalix.shequantalk.event

/**
 * EventBus 事件封装
 */
class EventMessage @JvmOverloads constructor(
    var code:EventCode,// 事件码
    var msg:String = "", // 消息
    var arg1:Int = 0, // 参数
    var arg2:Int = 0, // 参数
    var obj:Any? = null // 参数
)
