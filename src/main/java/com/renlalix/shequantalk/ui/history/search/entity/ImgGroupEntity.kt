/*
 * One heading with its image messages; the no-arg constructor gives empty values.
 */
package com.renlalix.shequantalk.ui.history.search.entity

/**
 * 模型层
 */
class ImgGroupEntity(
    var messageList: List<MessageListGroupEntity> ,
    var groupName : String
) {
    constructor() : this(listOf(), "")
}
