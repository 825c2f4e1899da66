/*
 * Single hook called when the user confirms deleting a comment.
 */
package com.renlalix.shequantalk.ui.discover.dialog

interface OnDeleteCommentCallback {
    fun onCallback()
}
