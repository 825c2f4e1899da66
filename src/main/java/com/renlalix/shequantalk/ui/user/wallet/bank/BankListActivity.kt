/*
 * Shows the user's bank cards in a vertical list and routes the add-card tap by real-name status.
 * On load, initData asks the view model for the list. The observer set in initVM copies each
 * response into a fresh list, hands it to the adapter and redraws. The is_for_select extra is
 * passed on to the adapter. A HAS_SELECT_BANK event closes the screen, and REFRESH_BANK_LIST
 * fetches the list again.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank

import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.databinding.ActivityBankListBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.adapter.BankListItemAdapter
import com.renlalix.shequantalk.ui.user.wallet.security.IdVerifyActivity
import com.sq.chat.socket.model.protobuf.ProtobufBankCard

class BankListActivity :
    NewBaseActivity<BankListViewModel, ActivityBankListBinding>() {

    lateinit var adapter: BankListItemAdapter

    var isForSelect = false

    override fun initView() {
        setTitle("银行卡")
        // Defaults to false when the caller sets no extra, so the list opens in plain viewing
        // mode.
        isForSelect = intent.getBooleanExtra("is_for_select",false)
        // Starts empty; rows appear only once the observer in initVM receives a response.
        adapter = BankListItemAdapter(this, arrayListOf())
        adapter.isForSelect = isForSelect
        v.mBankListRV.adapter = adapter
        v.mBankListRV.layoutManager = LinearLayoutManager(this)
    }

    override fun initClick() {
        // Both checks must pass: an empty stored name sends the user to verification even when the
        // status is 2.
        v.mAddBankRL.setOnClickListener {
            // certify status 2: real-name verification passed
            if (AccountProvider.getInstance().realName.isNotEmpty() &&
                AccountProvider.getInstance().certifyStatus == 2) {
                // 已实名认证，去添加银行卡
                openActivity(AddBankActivity::class.java)
            } else {
                // 未进行实名,去实名认证
                openActivity(IdVerifyActivity::class.java)
            }
        }
    }

    override fun initData() {
        vm.getBankList()
    }

    override fun initVM() {
        vm.bankListResult.observe(this) {
            // A null card list leaves the current rows in place, while an empty list clears them.
            if (it.bankCardsList != null) {
                val listData = arrayListOf<ProtobufBankCard.BankCardInfoRsp>()
                listData.addAll(it.bankCardsList)
                adapter.setListDatas(listData)
                // Redraws every row, since the whole data set is replaced.
                adapter.notifyDataSetChanged()

            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when(msg.code) {
            EventCode.HAS_SELECT_BANK -> {
                finish()
            }
            EventCode.REFRESH_BANK_LIST -> {
                vm.getBankList()
            }
            else -> {}
        }
    }

}
