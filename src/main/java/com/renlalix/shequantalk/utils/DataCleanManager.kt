package com.renlalix.shequantalk.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The app's caches (internal and external cache folders): their total size as a label, and clearing them.
 */
object DataCleanManager {

    fun getTotalCacheSize(context: Context): String =
        getFormatSize(cacheDirs(context).sumOf { sizeOf(it) }.toDouble())

    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    /** A size in bytes as a label: "0K" for nothing, else in the largest unit (KB, MB, GB, TB) it reaches, two decimals. */
    fun getFormatSize(size: Double): String {
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = size / 1024
        if (value < 1) {
            return "0K"
        }
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit]
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()
}
