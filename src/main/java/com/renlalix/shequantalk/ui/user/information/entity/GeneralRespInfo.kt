package com.renlalix.shequantalk.ui.user.information.entity

/**
 * 通用响应
 */
data class GeneralRespInfo(

    /**
     * true:成功响应，即没有异常。(如：注册成功，修改密码成功)
     * false:异常响应，业务上会出现的失败响应。(如：用户名重复，验证码错误 等 需要提示给用户)
     */
    var success: Boolean,

    /**
     * 异常信息描述 或者 响应结果描述(根据使用场景并且配合'success'字段使用)
     */
    var msg: String

)
