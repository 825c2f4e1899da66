/*
 * Shows the details of one money transfer, identified by the "transfer_id" Intent extra. It lets
 * the recipient accept the transfer or send it back. The view model's detail result drives the
 * whole screen: each emission updates the local message record, sets the name in the reject
 * dialog, restarts the countdown and switches the layout by transfer status. Accepting, or
 * confirming a send-back in RejectTransferDialog, fetches the detail again, and the same observer
 * redraws the page.
 */
package com.renlalix.shequantalk.ui.user.wallet.transfer

import android.graphics.Color
import android.util.Log
import android.view.View
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityTransferMessageDetailBinding
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.ui.user.wallet.transfer.dialog.OnRejectCallback
import com.renlalix.shequantalk.ui.user.wallet.transfer.dialog.RejectTransferDialog
import com.renlalix.shequantalk.ui.user.wallet.transfer.utils.TransferDBUtils
import com.renlalix.shequantalk.ui.user.wallet.transfer.vm.TransferMessageDetailViewModel
import com.renlalix.shequantalk.utils.GlobalUtils
import com.google.gson.Gson
import top.sunhy.countdownview.CountDownView
import top.sunhy.countdownview.CountDownViewListener
import top.sunhy.countdownview.getSp

class TransferMessageDetailActivity : BaseActivity<TransferMessageDetailViewModel, ActivityTransferMessageDetailBinding>() {

    lateinit var transferMessage: MessageList
    lateinit var dialog: RejectTransferDialog
    /**
     * Stays -1 when the extra is missing, and only a positive id triggers the first detail fetch.
     */
    var transferId: Long = -1
    override fun initView() {
        transferId = intent.getLongExtra("transfer_id", -1L)

        if (transferId > 0L) {
            vm.getTransferDetail(transferId)
        }

        // The reject dialog is built once and reused, and it only calls the view model after the
        // user confirms there.
        dialog = RejectTransferDialog(mContext, object : OnRejectCallback {
            override fun onReject() {
                vm.rejectTransfer(transferId)
            }
        })
    }

    override fun initClick() {
        v.mConfirmReceiveBtn.setOnClickListener {
            vm.confirmReceiveTransfer(transferId)
        }

        v.mReturnBackTV.setOnClickListener {
            dialog.showDialog()
        }

        v.mBackContainerRL.setOnClickListener { finish() }
    }

    override fun initData() {

    }

    override fun initVM() {
        // Runs on every detail emission, including the re-fetches after accept or reject, so
        // everything below is rebuilt each time.
        vm.transferDetailResult.observe(this) {
            //更新
            Log.e("ElevenTest", Gson().toJson(it))
            // The stored transfer message is updated from this response, so chat views that read
            // the database can show the current state.
            TransferDBUtils.updateTransferMessageByDetailRsp(it)

            if (it.userId > 0L) {
                val friendInfo = ChatDataHolder.getFriendInfoByUserId(it.userId)
                var nameString = ""
                if (friendInfo != null) {
                    // A non-empty remark wins over the nickname, and an unknown friend leaves the
                    // name empty.
                    nameString = friendInfo.remark.ifEmpty { friendInfo.nickName }
                }

                // Only runs when the response carries a positive userId, so otherwise the dialog
                // keeps any name set earlier.
                dialog.setName(nameString)

            }
            val config = v.mCountDownView.config()
            config.setTimeTextSize(getSp(16f))
            config.setTimeTextColor(Color.BLACK)
            config.setSuffixGravity(0)
            config.setShowDay(false)
            config.setDaySuffixText("天")
            config.setShowTimeBg(false)

            // Changes made to the config object take effect only after updateConfig.
            v.mCountDownView.updateConfig()

            v.mCountDownView.setOnCallbackListener(object : CountDownViewListener {
                override fun onTick(countDownView: CountDownView, time: Long) {

                }

                override fun onFinish(countDownView: CountDownView) {

                }

            })

            // The countdown restarts from the server's remainingTime on each emission, so it
            // resyncs after every re-fetch.
            v.mCountDownView.start(it.remainingTime)

            v.mTransferAmountTV.text = "¥${it.amount}"
            v.mTransferTimeTV.text = it.transferTime

            v.apply {
                // Both actions show only for status 1 when the detail's userId is not the
                // logged-in account. For example, if userId equals the current user's id, both
                // stay hidden.
                mConfirmReceiveBtn.visibility = if (it.transferStatus == 1 && it.userId != AccountProvider.getInstance().userId) {
                    View.VISIBLE
                } else {
                    View.GONE
                }


                mReturnBackTV.visibility = if (it.transferStatus == 1 && it.userId != AccountProvider.getInstance().userId) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }


            // Each case sets the status text, icon and time label. Only status 1 shows the live
            // countdown; the others show a fixed receipt, refund or expiry time. Any other status
            // value leaves the views as they were.
            when (it.transferStatus) {
                1 -> {
                    v.mTransferStatusTV.text = resources.getString(R.string.transfer_status_wait)

                    v.mTimeTipsTV.text = resources.getString(R.string.transfer_detail_return_remaining_time)
                    v.mTimeValueTV.visibility = View.GONE
                    v.mCountDownView.visibility = View.VISIBLE

                    v.mTransferStatusIV.setImageResource(
                        R.mipmap.ic_transfer_wait_receive
                    )
                }
                2 -> {
                    v.mTransferStatusTV.text = resources.getString(R.string.transfer_status_get)

                    v.mTimeTipsTV.text = resources.getString(R.string.transfer_detail_receive_time)
                    v.mCountDownView.visibility = View.GONE
                    v.mTimeValueTV.visibility = View.VISIBLE
                    v.mTimeValueTV.text = it.receiptTime

                    v.mTransferStatusIV.setImageResource(
                        R.mipmap.ic_transfer_accepted
                    )
                }
                3 -> {
                    v.mTransferStatusTV.text = resources.getString(R.string.transfer_status_return)

                    v.mTimeTipsTV.text = resources.getString(R.string.transfer_detail_return_time)
                    v.mCountDownView.visibility = View.GONE
                    v.mTimeValueTV.visibility = View.VISIBLE
                    v.mTimeValueTV.text = it.refundTime

                    v.mTransferStatusIV.setImageResource(
                        R.mipmap.ic_transfer_has_return
                    )

                }
                4 -> {
                    v.mTransferStatusTV.text = resources.getString(R.string.transfer_status_expired)

                    v.mTimeTipsTV.text = resources.getString(R.string.transfer_detail_expired_time)
                    v.mCountDownView.visibility = View.GONE
                    v.mTimeValueTV.visibility = View.VISIBLE
                    v.mTimeValueTV.text = it.expireTime

                    v.mTransferStatusIV.setImageResource(
                        R.mipmap.ic_transfer_expired
                    )
                }
            }
        }

        vm.acceptTransferResult.observe(this) {
            GlobalUtils.shortToast(it.msg)

            // The detail is fetched again after accepting so the page shows the new status,
            // whatever the result message says.
            vm.getTransferDetail(transferId)
        }

        vm.rejectTransferResult.observe(this) {
            GlobalUtils.shortToast(it.msg)

            // The same re-fetch runs after a send-back, so the status and time fields are
            // refreshed from the server.
            vm.getTransferDetail(transferId)
        }
    }

}
