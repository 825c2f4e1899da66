package com.renlalix.shequantalk.widget.dialog

/**
 * type is always one of the OPERATE_* constants in ContentOperatePopUtils.
 */
interface OnContentOperateCallback {
    /**
     * @param type 操作类型
     * <p>见{@link ContentOperatePopUtils}
     */
    fun onCallback(type: String)
}
