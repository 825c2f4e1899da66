/*
 * Runs the screen for sending a red packet to one chat target, whose id and chat type come from
 * the launching intent in initData. The amount and count watchers keep the shared amount and count
 * fields current and switch the send button on or off. A click opens PayPwdDialog, and its
 * callback shows the loading dialog and sends a SendRedPacketReq through App.imController. A
 * success reply comes back as a SENDREDENVELOPERSP EventBus event, which handleEvent saves through
 * the view model before closing. A separate SENDREDENVELOPEMSG event sends a stored red packet
 * message over the socket, marks it sent in the database and posts REDENVELOPEMSG.
 */
package com.renlalix.shequantalk.ui.user.wallet.express

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.constants.SendStatusConstants
import com.renlalix.shequantalk.databinding.ActivitySendRedEnvelopeBinding
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.wallet.express.adapter.SelectPaymentAdapter
import com.renlalix.shequantalk.ui.user.wallet.express.vm.SendRedPacketViewModel
import com.renlalix.shequantalk.ui.user.wallet.password.PayPasswordActivity
import com.renlalix.shequantalk.ui.user.wallet.pay.OnPayPwdCallback
import com.renlalix.shequantalk.ui.user.wallet.pay.PayPwdDialog
import com.renlalix.shequantalk.utils.StringUtil
import com.renlalix.shequantalk.utils.SysUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.utils.filter.CashierInputFilter
import com.renlalix.shequantalk.widget.LoadingDialog
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.enums.TargetType
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufRedPacket
import org.greenrobot.eventbus.EventBus

class SendRedPacketActivity :
    NewBaseActivity<SendRedPacketViewModel, ActivitySendRedEnvelopeBinding>() {

    var paymentAdapter: SelectPaymentAdapter? = null
    var payPwdDialog: PayPwdDialog? = null
    var amount = ""
    /**
     * Stays the Single type only until initData overwrites it from the intent; it decides whether
     * count matters for enabling the send button.
     */
    var chatType = TargetType.Single.getType()
    var verifyCode = ""
    var validId: String? = ""
    lateinit var loadingDialog: LoadingDialog
    var targetId: Long = 0
    /**
     * Number of packets; initData fixes it at 1 for a single chat and starts a group chat at 0
     * until the count field is filled.
     */
    var count: Int = 0
    /**
     * Default greeting, restored on click when the remark field is left blank.
     */
    var bestWishes = "吉祥如意，财源广进"

    override fun initView() {
        this.title = getString(R.string.send_red_envelope)
        // Setting the filters array replaces any filters set by the layout, so CashierInputFilter
        // is the only filter on the amount field.
        val filters = arrayOf<InputFilter>(CashierInputFilter())
        v.mAmountET.filters = filters
        // Stays empty until a PAYMENT_LIST event arrives and handleEvent attaches a
        // SelectPaymentAdapter.
        v.mPaymentRCV.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Created here because loadingDialog is lateinit, and the click, send and ack callbacks
        // all show or dismiss it.
        loadingDialog = LoadingDialog(this)
    }

    override fun initClick() {
        v.mAmountET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                var money = s.toString()
                // Clearing the field re-runs this watcher with empty text, which sets amount to
                // "0.00"; this pass then stops.
                if (money.startsWith(".")) {
                    v.mAmountET.setText("")
                    return
                }
                amount = money
                // Completes a trailing dot so it can be parsed, for example "12." becomes "12.00",
                // which parses to 12.0 and enables the button.
                if (money.endsWith(".")) amount = "${money}00"
                if (money.isEmpty()) amount = "0.00"
                // A single chat needs only a positive amount; a group chat also needs count above
                // 0, so "5" with count 0 in a group leaves the button off.
                if (money.isNotEmpty() && amount.toDouble() > 0 && chatType == TargetType.Single.getType()) {
                    v.mSendRedEnvelope.isEnabled = true
                } else if (money.isNotEmpty() && amount.toDouble() > 0 && count > 0 && chatType == TargetType.Group.getType()) {
                    v.mSendRedEnvelope.isEnabled = true
                } else {
                    v.mSendRedEnvelope.isEnabled = false
                }
                amount = StringUtil.formatMoney(amount.toDouble())
                v.mTotalMount.text = amount
            }
        })
        v.mRedEnvelopeCountET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An empty count field counts as 0.
                count = if (s.isNullOrEmpty()) {
                    0
                } else {
                    s.toString().trim().toInt()
                }
                if (amount.isNotEmpty() && chatType == TargetType.Single.getType()) {
                    v.mSendRedEnvelope.isEnabled = true
                } else if (amount.isNotEmpty() && count > 0 && chatType == TargetType.Group.getType()) {
                    v.mSendRedEnvelope.isEnabled = true
                } else {
                    v.mSendRedEnvelope.isEnabled = false
                }
            }

        })
        v.mSendRedEnvelope.setOnClickListener {
            hideKeyboard(it.windowToken)
            // The button state alone is not trusted: the amount is parsed again here and the
            // dialog only opens for a value above 0.
            if (amount.isNotEmpty() && amount.toDouble() > 0) {
                bestWishes = v.mRemarkET.text.toString().trim()
                if (bestWishes.isEmpty()) {
                    bestWishes = "吉祥如意，财源广进"
                }
                showPayPwd()
            }
        }
    }

    override fun initData() {
        // targetId is -1 when the intent carries no target.
        targetId = intent.getLongExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, -1)
        chatType = intent.getIntExtra(ChatCommonConstants.CHAT_DETAIL_PUSH_TYPE, TargetType.Single.getType())
        // Copies the chat type into the view model so its save and send calls use the same type as
        // this screen.
        vm.chatType = chatType
        if (chatType == TargetType.Single.getType()) {
            count = 1
            v.mRedEnvelopeCountView.visibility = View.GONE
        } else {
            count = 0
            v.mRedEnvelopeCountView.visibility = View.VISIBLE
        }
    }

    override fun initVM() {
        vm.getPayChannel()
        // A non-null result closes the loader, is forwarded to other listeners as REDENVELOPEMSG,
        // and closes the screen; a null value is ignored.
        vm.sendResult.observe(this, Observer {
            if (it != null) {
                loadingDialog.dismiss()
                EventBus.getDefault()
                    .post(EventMessage(EventCode.REDENVELOPEMSG, "", 0, 0, it))
                finish()
            }

        })
    }

    private fun saveRed(sendRedPacketRsp: ProtobufRedPacket.SendRedPacketRsp) {
        vm.saveRedEnvelope(
            targetId,
            sendRedPacketRsp.redPacketId,
            sendRedPacketRsp.bestWishes,
            sendRedPacketRsp.cover,
            amount.toFloat(),
            1,
            chatType
        )
    }

    override fun handleEvent(msg: EventMessage) {
        // The base class handles the event first, then this screen reacts to the codes it knows.
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.PAYMENT_LIST -> {
                // Built from ChatDataHolder.paymentList as it stands when the event arrives, so
                // the list is read at that moment.
                paymentAdapter = SelectPaymentAdapter(
                    mContext as Activity,
                    ChatDataHolder.paymentList
                )
                v.mPaymentRCV.adapter = paymentAdapter
            }
            EventCode.SENDREDENVELOPERSP -> {
                val sendRedPacketRsp = msg.obj as ProtobufRedPacket.SendRedPacketRsp
                // Saves the packet from the server reply (id, wishes, cover) together with the
                // locally entered amount and chat type; amount must still hold the value that was
                // sent.
                vm.saveRedEnvelope(
                    targetId,
                    sendRedPacketRsp.redPacketId,
                    sendRedPacketRsp.bestWishes,
                    sendRedPacketRsp.cover,
                    amount.toFloat(),
                    1,
                    chatType
                )
                // Closes right after asking the view model to save, without waiting for the save
                // to finish.
                finish()
            }
            EventCode.SENDREDENVELOPEMSG -> {
                val redMsgReq = ProtobufMessage.RedPacketMsgReq.newBuilder()
                val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
                // The wrapper carries the routing data: chat type, current user as sender, and
                // this screen's target.
                baseMessage.pushType = chatType
                baseMessage.fromUserId = AccountProvider.getInstance().userId
                baseMessage.targetId = targetId

                val it = msg.obj as MessageList
                // The stored row must already have a red packet id; a null id throws here.
                redMsgReq.redPacketId = it.redPacketId!!
                redMsgReq.cover = it.cover
                redMsgReq.bestWishes = it.bestWishes
                // The database row id doubles as the message id, which the ack handler converts
                // back with toInt to find the same row.
                baseMessage.msgId = it.id
                baseMessage.redPacketMsg = redMsgReq.build()
                SocketUtils.sendMessage(EventType.RedPacketMsg,
                    baseMessage.build(),
                    object :
                        AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                        override fun onSuccess(p0: ProtobufPacket.Ack?) {
                            p0?.let {
                                // The server's ackMsgId is stored with the row when it is marked
                                // sent.
                                val type = it.ackMsgId
                                loadingDialog.dismiss()
                                //更新消息表的状态
                                val msgItem = DBUtils.updateMessageListItemSendStatusById(
                                    baseMessage.msgId.toInt(),
                                    type,
                                    SendStatusConstants.SEND_STATUS_SENT
                                )
                                // Posts the updated row so listeners can refresh, then closes the
                                // screen.
                                EventBus.getDefault().post(
                                    EventMessage(
                                        EventCode.REDENVELOPEMSG,
                                        "",
                                        0,
                                        0,
                                        msgItem
                                    )
                                )
                                finish()
                            }
                        }

                        override fun onError(p0: ProtobufPacket.Ack?) {
                            loadingDialog.dismiss()
                            // The toast runs on the UI thread because the ack callback may not;
                            // with a null ack, no message is shown.
                            runOnUiThread {
                                p0?.let { showToast(it.msg) }
                            }
                        }
                    })
            }
            else -> {}
        }
    }

    private fun showPayPwd() {
        // The dialog is built once and reused, so later clicks reopen the same instance with the
        // current amount.
        if (payPwdDialog == null) {
            payPwdDialog = PayPwdDialog(mContext as Activity, object : OnPayPwdCallback {
                override fun onCallback(pwd: String, payId: Long) {
                    // The loader shows before the request goes out, and each error path dismisses
                    // it.
                    loadingDialog.show()
                    sendRedEnvelope(pwd, payId)
                }
            })
        }
        payPwdDialog?.showDialog(amount)
    }

    private fun sendRedEnvelope(pwd: String, payId: Long) {
        val redReq = ProtobufRedPacket.SendRedPacketReq.newBuilder()
        // The current time in milliseconds serves as the request's message id.
        redReq.msgId = System.currentTimeMillis()
        redReq.payId = payId
        redReq.targetId = targetId
        redReq.payPwd = pwd
        // count is 1 for a single chat and the typed count for a group chat.
        redReq.quantity = count
        redReq.amount = amount.toFloat()
        redReq.bestWishes = bestWishes
        redReq.redPacketType = 2
        redReq.appId = "Android"
        redReq.deviceId = SysUtils.getGuid()
        redReq.targetType = chatType
        // The reply is not saved here; it is posted as SENDREDENVELOPERSP so handleEvent saves it
        // and closes the screen.
        App.imController?.sendSystemMessage(EventType.SendRedPacket,
            redReq.build(),
            object :
                AckClientCallback<ProtobufRedPacket.SendRedPacketRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(sendRedPacketRsp: ProtobufRedPacket.SendRedPacketRsp?) {
                    sendRedPacketRsp?.let {
                        val sendRedPacketInfo = EventMessage(
                            EventCode.SENDREDENVELOPERSP,
                            "",
                            0,
                            0,
                            it
                        )
                        EventBus.getDefault().post(sendRedPacketInfo)
                    }
                }

                override fun onError(p0: ProtobufPacket.Ack?) {
                    println(p0?.msg)
                    loadingDialog.dismiss()
                    runOnUiThread {
                        p0?.let {
                            // When ackType is 2, PayPasswordActivity is opened, and the server
                            // message is shown as a toast in every error case that has an ack.
                            if (it.ackType == 2) {
                                openActivity(PayPasswordActivity::class.java)
                            }
                            showToast(it.msg)
                        }
                    }
                }

            })
    }

}
