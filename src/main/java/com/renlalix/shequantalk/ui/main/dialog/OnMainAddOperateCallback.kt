package com.renlalix.shequantalk.ui.main.dialog

/**
 * Receives the item chosen in MainAddOperatePopUtils: "myQrCode", "createGroup", "scan" or "addFriends".
 */
interface OnMainAddOperateCallback {
    fun onCallback(type: String)
}
