/*
 * List adapter for conversation records on a debug screen. Each row shows the title and unread
 * count. Taps on the send-test button go to callback, and a tap on the title opens
 * ChatRecordDebuggerActivity for that conversation. setData replaces all rows and redraws them.
 */
package com.renlalix.shequantalk.ui.debug.adapter

import android.app.Activity
import android.content.Intent
import com.renlalix.shequantalk.databinding.ItemConversationListDebugBinding
import com.renlalix.shequantalk.db.ConversationList
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.debug.ChatRecordDebuggerActivity
import com.renlalix.shequantalk.ui.debug.listener.OnSendTestBtnClick

class ConversationListDebugAdapter(context: Activity, listData: ArrayList<ConversationList>):
    BaseAdapter<ItemConversationListDebugBinding, ConversationList>(context, listData) {

    /**
     * Must be assigned before any send-test button is tapped, or the lateinit access throws.
     */
    lateinit var callback : OnSendTestBtnClick

    fun setData(list: ArrayList<ConversationList>) {
        getListDatas().clear()
        getListDatas().addAll(list)
        notifyDataSetChanged()
    }

    override fun convert(v: ItemConversationListDebugBinding, t: ConversationList, position: Int) {
        v.mConversationTitleTV.text = t.title
        v.mUnReadCountTV.text = t.unReadNum.toString()
        v.mAllMessageCountTV.text = t.unReadNum.toString()
        // Listeners are set again on every bind, so a recycled row acts on the record it currently
        // shows.
        v.mSendTestMessageTV.setOnClickListener {
            callback.onSendClick(t)
        }
        v.mConversationTitleTV.setOnClickListener {
            val intent = Intent(mContext, ChatRecordDebuggerActivity::class.java)
            intent.putExtra("target_id", t.targetId)
            intent.putExtra("target_type", t.sessionType)
            mContext.startActivity(intent)
        }
    }
}
