/*
 * Shows one withdrawal's details for the trade number passed in the "trade_no" extra. initView
 * sets up an empty progress list and requests the record through getTradeDetailInfo. The observer
 * in initVM receives the reply and stores it in billRsp. It then fills the text fields through
 * refreshUI and loads the flow-status steps into BillProgressAdapter.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.withdraw

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.databinding.ActivityWithdrawDetailInfoBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.withdraw.adapter.BillProgressAdapter
import com.sq.chat.socket.model.protobuf.ProtobufPayment
import com.google.gson.Gson

class WithdrawDetailInfoActivity : NewBaseActivity<WithdrawDetailInfoViewModel, ActivityWithdrawDetailInfoBinding>() {
    var tradeNo: String = ""
    /**
     * Holds the last reply the observer accepted; refreshUI reads only from it, so it is assigned
     * before that call.
     */
    var billRsp: ProtobufPayment.TradeBillRsp? = null

    var adapter: BillProgressAdapter? = null


    override fun initView() {
        // A missing extra becomes an empty string, which is still sent as the request.
        tradeNo = intent.getStringExtra("trade_no") ?: ""
        title = "详情"
        // The list starts empty so the list view has an adapter before any reply arrives.
        adapter = BillProgressAdapter(this, ArrayList())
        v.mProgressRV.adapter = adapter
        v.mProgressRV.layoutManager = LinearLayoutManager(this)
        vm.getTradeDetailInfo(tradeNo)
    }

    override fun initClick() {
    }

    override fun initData() {
    }

    override fun initVM() {
        vm.billResult.observe(this) {rsp ->
            System.out.println("查询到的交易详情为：${Gson().toJson(rsp)}")
            if (rsp != null) {
                /*控件赋值*/
                if (rsp.flowStatusList != null) {
                    billRsp = rsp
                    refreshUI()
                    // With three steps the list shows three rows; with none it is hidden, and the
                    // adapter keeps whatever data it had before.
                    val isTipsDataType = rsp.flowStatusList != null && rsp.flowStatusList.isNotEmpty()
                    if (isTipsDataType) {
                        val dataList = arrayListOf<ProtobufPayment.TradeFlowStatusRsp>()
                        rsp.flowStatusList.forEach {
                            dataList.add(it)
                        }
                        adapter!!.setListDatas(dataList)
                        adapter!!.notifyDataSetChanged()
                    }
                    v.mProgressRV.visibility = if (isTipsDataType) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun refreshUI(){
        if (billRsp != null) {
            // amount, tradeStatus, tradeTime and the withdraw fields are shown as received; only
            // serviceFee is converted with toString.
            v.mAmountTV.text = billRsp!!.amount
            v.mChargeStatusTV.text = billRsp!!.tradeStatus
            v.mAmountTipsContainerRL.visibility = View.GONE
            v.mIncomeAccount.text = billRsp!!.withdraw.withdrawAccount
            v.mFeeTv.text = billRsp!!.withdraw.serviceFee.toString()
            v.mWithdrawTypeTV.text = billRsp!!.withdraw.withdrawType
            v.mWithdrawRemarksTV.text = billRsp!!.remarks
            v.mTimeTV.text = billRsp!!.tradeTime
            v.mTradeNoTV.text = billRsp!!.tradeNo
        }
    }
}
