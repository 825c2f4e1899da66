/*
 * Receives the album or camera choice made in PostNewDialog.
 */
package com.renlalix.shequantalk.ui.discover.dialog

interface OnSelectPostNewTypeCallback {
    fun openAlbum()
    fun openCamera()
}
