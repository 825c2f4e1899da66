/*
 * Holds file metadata such as URLs, name, type and dimensions; size defaults to NaN, so an unset
 * size differs from zero.
 */
package com.renlalix.shequantalk.ui.common.model

data class NewUploadFileBean(
    var cloudUrl: String? = null,
    var thumbUrl: String? = null,
    var fileName: String? = null,
    var fileType: String? = null,
    var unit: String? = null,
    var size: Double = Double.NaN,

    var width: Int = 0,
    var height: Int = 0,
    var duration: Long = 0,
    var snapshotUrl: String? = null
)
