package com.renlalix.shequantalk.utils.file

import android.graphics.BitmapFactory

object FileInfoUtils {

    /** The width and height of the picture at [path], read without decoding it (0, 0 when it is no picture). */
    fun getImageWidthHeight(path: String?): Pair<Int, Int> {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        return Pair(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
    }
}
