/*
 * Binds stored log entries to rows of the socket debugger list, showing each entry's text and its
 * creation time as formatted by TimeUtil; setList swaps in a whole new list.
 */
package com.renlalix.shequantalk.ui.debugger

import android.app.Activity

import com.renlalix.shequantalk.databinding.ItemSocketDebuggerBinding
import com.renlalix.shequantalk.db.LoggerInfo
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.utils.time.TimeUtil

class LoggerItemAdapter(
    context: Activity,
    listDatas: ArrayList<LoggerInfo>
) : BaseAdapter<ItemSocketDebuggerBinding, LoggerInfo>(context, listDatas) {

    override fun convert(v: ItemSocketDebuggerBinding, t: LoggerInfo, position: Int) {
        v.mLoggerInfoTV.text = t.contentString
        v.mCreateTimeTV.text = TimeUtil.getTime(t.createTime)
    }

    /**
     * Replaces the list rather than appending, and the full data-set change makes every row
     * redraw.
     */
    fun setList(list: List<LoggerInfo>) {
        listDatas.clear()
        listDatas.addAll(list)
        notifyDataSetChanged()
    }
}
