/*
 * Fetches a page of trade records and the list of trade types through BankSocketUtils, and hands
 * each reply to observers through LiveData. The isLoadMore flag chosen by the caller decides which
 * of the two record LiveData fields gets the reply, so a screen can tell a fresh list from a page
 * to append. A null successful reply posts nothing. On error, the message from the Ack is shown as
 * a toast and no LiveData changes.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.wallet.bank.utils.BankSocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufPayment

class TradeRecordsViewModel: BaseViewModel() {

    var recordListResult: MutableLiveData<ProtobufPayment.TradeListRsp> = MutableLiveData()
    var loadMoreRecordListResult: MutableLiveData<ProtobufPayment.TradeListRsp> = MutableLiveData()
    var statusListResult: MutableLiveData<ProtobufPayment.TradeTypeListRsp> = MutableLiveData()

    /**
     * The filters and lastTradeRecordId are passed unchanged to the socket request; isLoadMore is
     * read only when the reply arrives.
     */
    fun getTradeRecordList(statusType: Int, year: Int, month: Int, lastTradeRecordId: Long, isLoadMore: Boolean = false) {
        BankSocketUtils.getTradeRecordList(statusType, year, month, lastTradeRecordId, object : AckClientCallback<ProtobufPayment.TradeListRsp, ProtobufPacket.Ack>() {
            override fun onSuccess(rsp: ProtobufPayment.TradeListRsp?) {
                rsp?.let {
                    if (isLoadMore) {
                        // postValue, unlike setValue, may be called from a thread other than the
                        // main thread; observers get the value later on the main thread.
                        loadMoreRecordListResult.postValue(it)
                    } else {
                        recordListResult.postValue(it)
                    }
                }
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                // ack may be null, and then the toast is handed a null message.
                NotificationUtils.notifyShowToast(ack?.msg)
            }

        })
    }

    fun getTradeStatusList() {
        BankSocketUtils.getTradeStatusList(object : AckClientCallback<ProtobufPayment.TradeTypeListRsp, ProtobufPacket.Ack>() {
            override fun onSuccess(rsp: ProtobufPayment.TradeTypeListRsp?) {
                rsp?.let {
                    statusListResult.postValue(it)
                }
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                NotificationUtils.notifyShowToast(ack?.msg)
            }

        })
    }

}
