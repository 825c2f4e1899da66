/*
 * Declares hooks for saving a picture and for sending it to other friends.
 */
package com.renlalix.shequantalk.ui.discover.dialog

interface OnSavePicOperationCallback {
    fun onSavePic()
    fun onSendToOtherFriends()
}
