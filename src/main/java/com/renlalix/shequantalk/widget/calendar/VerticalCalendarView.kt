/*
 * Shows twelve months in a RecyclerView, oldest at position 0, and opens scrolled to the last one.
 * MonthAdapter turns each position into a month by moving a copy of `today` back, and showMonth
 * rebuilds that month's rows on every bind. Two values are shared by all months: `today`, taken
 * once, which decides the marked and tappable days, and `selected`, the stamp of the tapped day. A
 * tap stores the stamp and rebinds every month, so the old circle clears and the new one shows.
 */
package com.renlalix.shequantalk.widget.calendar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.databinding.CalendarViewBinding
import com.renlalix.shequantalk.databinding.DayViewBinding
import com.renlalix.shequantalk.databinding.MonthViewBinding
import java.util.Calendar

/**
 * The last twelve months, one under another and the current one at the bottom, shown first. Each
 * month is its title, the weekday names (Sunday first) and a row per week, every day in its
 * weekday's column; today is marked. Tapping a day up to today marks it and tells the listener.
 */
class VerticalCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    interface OnDayClickListener {
        /** [month] is 1 to 12; [timeStamp] is the day's first millisecond, local time. */
        fun onClick(day: Int, month: Int, year: Int, timeStamp: Long, hasEvent: Boolean)
    }

    private val vb = CalendarViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnDayClickListener? = null
    /**
     * Read once at construction, including the time of day; every isToday and future check
     * compares against this instant.
     */
    private val today = Calendar.getInstance()
    /**
     * Holds -1 until the first tap, then the tapped day's start stamp; cells compare their own
     * stamp with it.
     */
    private var selected: Long = -1

    init {
        vb.rlCalendar.layoutManager = LinearLayoutManager(context)
        vb.rlCalendar.adapter = MonthAdapter()
        // Position MONTHS - 1 is the current month, because onBindViewHolder offsets it by zero.
        vb.rlCalendar.scrollToPosition(MONTHS - 1)
    }

    fun setOnDayClickListener(l: OnDayClickListener) {
        listener = l
    }

    private class MonthHolder(val vb: MonthViewBinding) : RecyclerView.ViewHolder(vb.root)

    private inner class MonthAdapter : RecyclerView.Adapter<MonthHolder>() {
        override fun getItemCount() = MONTHS

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val month = MonthViewBinding.inflate(LayoutInflater.from(context), parent, false)
            // Adds the seven weekday labels, one column each with equal weight, unless the
            // inflated layout already holds them.
            if (month.labelDays.childCount == 0) {
                "日一二三四五六".forEach { name -> month.labelDays.addView(cellText(name.toString()), cell()) }
            }
            return MonthHolder(month)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            // Works on a clone so that `today` is not changed. Setting day 1 first keeps the month
            // add on the first of a month. In March, position 0 adds -11 and gives April of the
            // year before.
            val first = (today.clone() as Calendar).apply {
                set(Calendar.DAY_OF_MONTH, 1)
                add(Calendar.MONTH, position - (MONTHS - 1))
            }
            // Calendar.MONTH is 0 to 11, which matches showMonth's monthIndex.
            showMonth(holder.vb, first.get(Calendar.YEAR), first.get(Calendar.MONTH))
        }
    }

    /** Fills a month view; [monthIndex] is 0 to 11. */
    private fun showMonth(month: MonthViewBinding, year: Int, monthIndex: Int) {
        month.labelMonth.text = "${year}年${monthIndex + 1}月"
        // Holders are recycled, so the old weeks are removed before rows are built.
        month.weeksContainer.removeAllViews()
        // clear() zeroes the time fields, so each stamp is the first millisecond of its day.
        val day = Calendar.getInstance().apply {
            clear()
            set(year, monthIndex, 1)
        }
        // Gives the empty slots before day 1, since DAY_OF_WEEK runs from Sunday (1) to Saturday
        // (7). A month starting on Wednesday (4) gets 3 blanks.
        val blanks = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        val days = day.getActualMaximum(Calendar.DAY_OF_MONTH)
        var week: LinearLayout? = null
        // Rounds the slots up to whole weeks. With 3 blanks and 31 days, (3 + 31 + 6) / 7 = 5
        // rows, which is 35 slots.
        for (slot in 0 until (blanks + days + 6) / 7 * 7) {
            if (slot % 7 == 0) {
                // Slot 0 always starts a row, so `week` is non-null by the time cells are added
                // below.
                week = LinearLayout(context).also { month.weeksContainer.addView(it) }
            }
            val cell = DayViewBinding.inflate(LayoutInflater.from(context), week, false)
            week!!.addView(cell.root, cell())
            val date = slot - blanks + 1
            if (date < 1 || date > days) {
                // INVISIBLE keeps the cell's width, so the columns stay aligned.
                cell.root.visibility = View.INVISIBLE
                continue
            }
            day.set(Calendar.DAY_OF_MONTH, date)
            val stamp = day.timeInMillis
            val isToday = year == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
            // Day cells sit at midnight while `today` holds the current time. Today's date is
            // therefore not after it, and tomorrow is.
            val future = day.after(today)
            cell.tvDay.text = date.toString()
            cell.tvDay.setTextColor(if (future) Color.LTGRAY else Color.BLACK)
            cell.todayCircle.visibility = if (isToday) View.VISIBLE else View.INVISIBLE
            cell.circle.visibility = if (stamp == selected) View.VISIBLE else View.INVISIBLE
            // Only today and earlier get a click listener. Cells are inflated fresh on each bind,
            // so no old listener is left behind.
            if (!future) cell.root.setOnClickListener {
                selected = stamp
                vb.rlCalendar.adapter?.notifyDataSetChanged()
                // hasEvent is always false from here; the date, month and year are captured per
                // cell.
                listener?.onClick(date, monthIndex + 1, year, stamp, false)
            }
        }
    }

    /**
     * Zero width with weight 1 splits a row into equal columns.
     */
    private fun cell() = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)

    private fun cellText(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
    }

    private companion object {
        const val MONTHS = 12
    }
}
