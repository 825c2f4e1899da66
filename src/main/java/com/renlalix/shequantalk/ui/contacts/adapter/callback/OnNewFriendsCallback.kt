/*
 * Reports agree, refuse or delete on a friend-apply row. Each call passes the row position and
 * friendApplyId, so the listener can act on that row.
 */
package com.renlalix.shequantalk.ui.contacts.adapter.callback

interface OnNewFriendsCallback {
    fun onAgreeCallback(position: Int, friendApplyId: Long)
    fun onRefuseCallback(position: Int, friendApplyId: Long)
    fun onDeleteCallback(position: Int, friendApplyId: Long)
}
