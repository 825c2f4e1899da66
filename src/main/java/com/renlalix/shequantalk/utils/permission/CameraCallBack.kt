/*
 * A one-method callback interface with no arguments and no result.
 */
package com.renlalix.shequantalk.utils.permission

interface CameraCallBack {
    fun cameraCallback()
}
