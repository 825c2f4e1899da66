package com.renlalix.shequantalk.ui.base

/**
 * 权限同意回调
 */
interface PermissionGrantedCallback {

    /**
     * 同意
     */
    fun onGranted()

    /**
     * 用户拒绝
     */
    fun onDenied()

}
