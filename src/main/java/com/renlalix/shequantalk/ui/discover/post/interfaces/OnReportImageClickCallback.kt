package com.renlalix.shequantalk.ui.discover.post.interfaces

interface OnReportImageClickCallback {

    /** The add tile was tapped. */
    fun onImageClick(url: String)

    /** The delete mark of the picture at [position] was tapped. */
    fun onDeleteClick(url: String, position: Int)
}
