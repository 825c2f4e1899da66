package com.renlalix.shequantalk.utils.file

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * File sizes in a unit: 1 bytes, 2 KB, 3 MB, 4 GB (1024 each), rounded to two decimals.
 */
object FileSizeUtil {
    const val SIZETYPE_B = 1
    const val SIZETYPE_KB = 2
    const val SIZETYPE_MB = 3
    const val SIZETYPE_GB = 4

    /** The size of the file or of all files under the folder at [path], in [sizeType]; 0 when there is none. */
    fun getFileOrFilesSize(path: String, sizeType: Int): Double = formatFileSize(sizeOf(File(path)), sizeType)

    fun formatFileSize(size: Long, sizeType: Int): Double {
        val divisor = when (sizeType) {
            SIZETYPE_KB -> 1024.0
            SIZETYPE_MB -> 1024.0 * 1024
            SIZETYPE_GB -> 1024.0 * 1024 * 1024
            else -> 1.0
        }
        return BigDecimal(size / divisor).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    /** The same as a label ("1.25"), for callers that append the unit. */
    fun formatFileSize(size: Int, sizeType: Int): String = formatFileSize(size.toLong(), sizeType).toString()

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()
}
