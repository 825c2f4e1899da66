/*
 * A two-method callback contract separating the granted path from the denied path.
 */
package com.renlalix.shequantalk.utils.permission

interface PermissionCallBack {
    /**
     * 只有用户同意权限之后并将重要的初始化操作放在onGranted()中
     */
    fun onGranted()

    fun onDenied()
}
