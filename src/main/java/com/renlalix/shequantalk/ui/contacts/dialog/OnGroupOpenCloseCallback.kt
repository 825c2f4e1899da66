/*
 * Invoked by CloseGroupDialog's confirm button, which leaves that dialog open.
 */
package com.renlalix.shequantalk.ui.contacts.dialog

interface OnGroupOpenCloseCallback {
    fun onCloseCallback();
}
