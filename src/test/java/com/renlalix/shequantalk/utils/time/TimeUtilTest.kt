/*
 * Builds fixed times in the default time zone with at() and checks TimeUtil's labels and clearing
 * cut-offs against the fixed now.
 */
package com.renlalix.shequantalk.utils.time

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

/** The time labels of chat bubbles and conversations, and the cut-offs of the history clearing. */
class TimeUtilTest {

    private fun at(year: Int, month: Int, day: Int, hour: Int, minute: Int): Long =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, minute) }.timeInMillis

    // A Wednesday.
    private val now = at(2024, 5, 15, 10, 30)

    @Test
    fun chatTimeLabelFollowsHowLongAgoTheDayWas() {
        assertEquals("08:05", TimeUtil.getNewChatTime(at(2024, 5, 15, 8, 5), now))
        assertEquals("昨天 23:59", TimeUtil.getNewChatTime(at(2024, 5, 14, 23, 59), now))
        // Three days back, within the week, shows the weekday; seven days back, below, falls to
        // month and day.
        assertEquals("星期日 09:00", TimeUtil.getNewChatTime(at(2024, 5, 12, 9, 0), now))
        assertEquals("5月8日 09:00", TimeUtil.getNewChatTime(at(2024, 5, 8, 9, 0), now))
        assertEquals("2023年12月31日 22:10", TimeUtil.getNewChatTime(at(2023, 12, 31, 22, 10), now))
    }

    @Test
    fun favouriteTimeLabelShowsTheDayOnly() {
        assertEquals("08:05", TimeUtil.formatTimeV2(at(2024, 5, 15, 8, 5), now))
        assertEquals("昨天", TimeUtil.formatTimeV2(at(2024, 5, 14, 8, 5), now))
        // Earlier in the same year drops the year; an earlier year keeps it.
        assertEquals("03-02", TimeUtil.formatTimeV2(at(2024, 3, 2, 8, 5), now))
        assertEquals("2022-11-30", TimeUtil.formatTimeV2(at(2022, 11, 30, 8, 5), now))
    }

    @Test
    fun clearingPeriodsAreAWeekAndAMonthBackAndOtherwiseEverything() {
        // '6' goes back exactly seven days and '7' one calendar month, both at the same clock
        // time; '0' gives 0.
        assertEquals(at(2024, 5, 8, 10, 30), TimeUtil.getPeriodDateMills('6', now))
        assertEquals(at(2024, 4, 15, 10, 30), TimeUtil.getPeriodDateMills('7', now))
        assertEquals(0L, TimeUtil.getPeriodDateMills('0', now))
    }
}
