/*
 * Reads the calendar year and month of a Date, each through a fresh Calendar in the default time
 * zone.
 */
package com.renlalix.shequantalk.utils

import java.util.Calendar
import java.util.Date

object DateUtils {

    fun getYear(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)

    /** The month of [date], 1 for January. */
    fun getMonth(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.MONTH) + 1
}
