/*
 * Callback that an image list raises when its select-image entry is tapped.
 */
package com.renlalix.shequantalk.ui.discover.post.interfaces

interface OnSelectImageClickCallback {

    fun OnSelectImageClick()

}
