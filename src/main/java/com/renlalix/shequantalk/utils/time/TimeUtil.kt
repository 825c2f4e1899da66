package com.renlalix.shequantalk.utils.time

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {

    private const val DAY = 24 * 60 * 60 * 1000L
    private val WEEKDAYS = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    /**
     * The time of a chat message or conversation: "HH:mm" today, "昨天 HH:mm" yesterday, the weekday and time within
     * the last week, "M月d日 HH:mm" earlier this year, and the full date before that.
     */
    fun getNewChatTime(ms: Long, now: Long = System.currentTimeMillis()): String {
        val hm = format("HH:mm", ms)
        val days = daysBetween(ms, now)
        return when {
            days <= 0 -> hm
            days == 1 -> "昨天 $hm"
            days < 7 -> "${WEEKDAYS[calendar(ms).get(Calendar.DAY_OF_WEEK) - 1]} $hm"
            sameYear(ms, now) -> format("M月d日 ", ms) + hm
            else -> format("yyyy年M月d日 ", ms) + hm
        }
    }

    /** The time a favourite was saved: "HH:mm" today, "昨天" yesterday, "MM-dd" this year, else "yyyy-MM-dd". */
    fun formatTimeV2(ms: Long, now: Long = System.currentTimeMillis()): String {
        val days = daysBetween(ms, now)
        return when {
            days <= 0 -> format("HH:mm", ms)
            days == 1 -> "昨天"
            sameYear(ms, now) -> format("MM-dd", ms)
            else -> format("yyyy-MM-dd", ms)
        }
    }

    /** The full date and time, "yyyy-MM-dd HH:mm:ss". */
    fun getTime(ms: Long): String = format("yyyy-MM-dd HH:mm:ss", ms)

    /**
     * The start of a clearing period: for '6' a week before [now], for '7' a month before; any other code means no
     * limit (0, everything).
     */
    fun getPeriodDateMills(period: Char, now: Long = System.currentTimeMillis()): Long {
        val c = calendar(now)
        when (period) {
            '6' -> c.add(Calendar.DAY_OF_YEAR, -7)
            '7' -> c.add(Calendar.MONTH, -1)
            else -> return 0
        }
        return c.timeInMillis
    }

    /** How many calendar days [ms] lies before [now] (0 on the same day, negative for a later day). */
    private fun daysBetween(ms: Long, now: Long): Int =
        ((startOfDay(now) - startOfDay(ms) + DAY / 2) / DAY).toInt()

    private fun startOfDay(ms: Long): Long {
        val c = calendar(ms)
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }

    private fun sameYear(a: Long, b: Long): Boolean = calendar(a).get(Calendar.YEAR) == calendar(b).get(Calendar.YEAR)

    private fun calendar(ms: Long): Calendar = Calendar.getInstance().apply { timeInMillis = ms }

    private fun format(pattern: String, ms: Long): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(ms))
}
