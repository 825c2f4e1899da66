package com.renlalix.shequantalk.utils

object NewMediaUtils {

    /** A video's length, given in milliseconds, as "mm:ss" ("h:mm:ss" from an hour on), to the nearest second. */
    fun formattedTime(durationMs: Int): String {
        val seconds = (maxOf(durationMs, 0) + 500) / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }
}
