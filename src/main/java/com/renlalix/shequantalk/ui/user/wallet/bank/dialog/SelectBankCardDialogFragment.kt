/*
 * Lists bank cards for one pay channel and marks the card currently chosen. initVM requests the
 * list and observes bankListResult; each result is wrapped, given a fresh adapter and shown.
 * Picking a card or the add-card row reports through NotificationUtils and then dismisses.
 * refreshData changes the card and channel and requests the list again.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.dialog

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.databinding.FragmentSelectBankCardBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseDialogFragment
import com.renlalix.shequantalk.ui.user.wallet.bank.adapter.SelectBankListItemAdapter
import com.renlalix.shequantalk.ui.user.wallet.bank.listener.ChooseBankListener
import com.renlalix.shequantalk.ui.user.wallet.bank.model.SelectBankItemWrapperEntity
import com.renlalix.shequantalk.utils.DensityUtils
import com.renlalix.shequantalk.utils.ScreenUtils
import com.google.gson.Gson
import com.sq.chat.socket.model.protobuf.ProtobufBankCard

class SelectBankCardDialogFragment : BaseDialogFragment<SelectBankCardViewModel, FragmentSelectBankCardBinding>() {

    /**
     * -1 is the card id PayMethodsAdapter reports when a channel has no card.
     */
    private var curCardId: Long = -1L
    private var curChannelType: Int = 1

    override fun initView() {

    }

    override fun initClick() {
        v.mAddNewBankCardContainerLL.setOnClickListener {
            NotificationUtils.notifyHasClickAddNewBankCard()
            dismiss()
        }

        v.mCloseIV.setOnClickListener {
            dismiss()
        }
    }

    override fun initData() {

    }

    override fun initVM() {
        vm.getBankList(curChannelType)

        (vm as SelectBankCardViewModel).bankListResult.observe(this){
            val tempList = ArrayList<SelectBankItemWrapperEntity>()
            it.forEach { item ->
                val tempItem = SelectBankItemWrapperEntity(item, if (item.cardId == curCardId) true else false)
                tempList.add(tempItem)
            }

            Log.e("ElevenTest", "封装好后的银行卡列表数据条数为:" + tempList.size)
            Log.e("ElevenTest", "当前已经选中的银行卡id为:$curCardId")

            // A new adapter is built for every result and replaces the previous one.
            val adapter = SelectBankListItemAdapter(mContext, tempList)
            adapter.callback = object : ChooseBankListener{
                override fun hasChooseBank(cardInfoRsp: ProtobufBankCard.BankCardInfoRsp) {
                    NotificationUtils.notifyHasSelectBank(cardInfoRsp)
                    dismiss()
                }
            }

            v.mBankListRV.layoutManager = LinearLayoutManager(mContext)
            v.mBankListRV.adapter = adapter
        }
    }

    override fun lazyLoadData() {

    }

    override fun onStart() {
        super.onStart()
        // Width is the full screen width, and height is 400 dp converted to pixels.
        dialog?.window?.setLayout(ScreenUtils.getScreenWidth(),
            DensityUtils.dip2px(
                activity,
                400F
            )
        )
    }

    //刷新列表数据
    fun refreshData(cardId: Long, channelType: Int){
        // These are stored before the request so the observer compares the returned cards against
        // the new id.
        curCardId = cardId
        curChannelType = channelType
        vm.getBankList(curChannelType)
    }
}
