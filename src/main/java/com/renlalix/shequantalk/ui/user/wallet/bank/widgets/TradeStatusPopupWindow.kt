/*
 * Popup for choosing a trade status. The constructor inflates popup_trade_status_select, and
 * setData fills its mStatusListRV list through a TradeStatusAdapter.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.ui.user.wallet.bank.adapter.TradeStatusAdapter
import com.renlalix.shequantalk.ui.user.wallet.bank.model.TradeStatusWrapperEntity
import com.sq.chat.socket.model.protobuf.ProtobufPayment
import razerdp.basepopup.BasePopupWindow

/**
 * 交易明细-交易状态选择
 */
class TradeStatusPopupWindow(context : Context) : BasePopupWindow(context){

    lateinit var statusList : List<ProtobufPayment.TradeTypeInfoRsp>
    lateinit var adapter : TradeStatusAdapter

    init {
        setContentView(createPopupById(R.layout.popup_trade_status_select))
    }

    /**
     * Builds a new adapter and layout manager on each call, so the list shows only the latest
     * entries; adapter is lateinit and throws if it is read before the first call.
     */
    fun setData(statusList : ArrayList<TradeStatusWrapperEntity>){
        adapter = TradeStatusAdapter(context, statusList)
        getContentView().findViewById<RecyclerView>(R.id.mStatusListRV).apply{
            this.layoutManager = LinearLayoutManager(this@TradeStatusPopupWindow.context)
            this.adapter = this@TradeStatusPopupWindow.adapter
        }
        this.adapter.notifyDataSetChanged()
    }
}
