/*
 * Reports a remove action on a list row, passing its adapter position and openId.
 */
package com.renlalix.shequantalk.ui.contacts.adapter.callback

interface OnBlackListCallback {
    fun onRemoveCallback(position: Int, openId: Long);
}
