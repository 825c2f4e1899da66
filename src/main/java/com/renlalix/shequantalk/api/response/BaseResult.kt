/*
 * Server reply envelope: status code, message and optional typed data.
 */
package com.renlalix.shequantalk.api.response

/**
 * 服务器接口基类
 */
class BaseResult<T>{

    var status = 0
        private set
    var msg: String? = null
        private set

    var data: T? = null
        private set

}
