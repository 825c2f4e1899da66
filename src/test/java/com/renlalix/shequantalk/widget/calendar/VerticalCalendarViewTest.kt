/*
 * Builds a VerticalCalendarView inside a bare activity and finds the last month in its
 * RecyclerView. Against the real current date, it checks the month label, the number of week rows,
 * the cell of each day, and the day that a tap reports.
 */
package com.renlalix.shequantalk.widget.calendar

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.tap
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The history search's date picker: the current month laid out a week to a row, and a tapped day reported. */
@RunWith(RobolectricTestRunner::class)
class VerticalCalendarViewTest {

    @Test
    fun theCurrentMonthLaysOutAWeekToARowAndATapReportsTheDay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calendar = VerticalCalendarView(activity)
        activity.setContentView(calendar)
        // Idling lets the list lay out and bind, so the view holder below can be found.
        shadowOf(Looper.getMainLooper()).idle()
        var got: IntArray? = null
        calendar.setOnDayClickListener(object : VerticalCalendarView.OnDayClickListener {
            override fun onClick(day: Int, month: Int, year: Int, timeStamp: Long, hasEvent: Boolean) {
                got = intArrayOf(day, month, year)
            }
        })

        val list = calendar.findViewById<RecyclerView>(R.id.rl_calendar)
        // The last adapter position is expected to hold the current month.
        val month = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView
        val now = Calendar.getInstance()
        val first = (now.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        // Weeks start on Sunday: a month whose first day is a Wednesday (4) has 4 − 1 = 3 blank
        // cells before it.
        val blanks = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        val days = first.getActualMaximum(Calendar.DAY_OF_MONTH)
        assertEquals("${now.get(Calendar.YEAR)}年${now.get(Calendar.MONTH) + 1}月", month.findViewById<TextView>(R.id.label_month).text)

        val weeks = month.findViewById<LinearLayout>(R.id.weeks_container)
        // Rows are blanks plus days rounded up to whole weeks, e.g. (3 + 31 + 6) / 7 = 5.
        assertEquals((blanks + days + 6) / 7, weeks.childCount)
        assertEquals(setOf(0), (0 until weeks.childCount).map { weeks.getChildAt(it).left }.toSet()) // one under another
        // Day d sits at index blanks + d − 1; with 3 blanks, day 31 is index 33, which is row 4,
        // column 5.
        fun cell(day: Int): View = (weeks.getChildAt((blanks + day - 1) / 7) as LinearLayout).getChildAt((blanks + day - 1) % 7)
        assertEquals("1", cell(1).findViewById<TextView>(R.id.tv_day).text)
        assertEquals(days.toString(), cell(days).findViewById<TextView>(R.id.tv_day).text)

        tap(cell(now.get(Calendar.DAY_OF_MONTH)))
        // The month is reported 1-based, as on the label.
        assertArrayEquals(intArrayOf(now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR)), got)
    }
}
