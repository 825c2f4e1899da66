/*
 * Builds protobuf requests for bank cards, top-ups, withdrawals, trade history and bank card face
 * verification. Each method fills one builder from its arguments and sends it through
 * App.imController under a matching event type. The caller's callback is passed through unchanged,
 * so the response or error ack arrives there. Binding a card goes through sendMessage, while every
 * other request uses sendSystemMessage. None of these methods validate their inputs; values are
 * forwarded as given.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.utils

import com.blankj.utilcode.util.DeviceUtils
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.socket.SocketService
import com.renlalix.shequantalk.utils.SysUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufPacket.Ack
import com.sq.chat.socket.model.protobuf.ProtobufBankCard
import com.sq.chat.socket.model.protobuf.ProtobufPayment
import com.sq.chat.socket.model.protobuf.ProtobufBankCard.BankCardInfoRsp
import com.sq.chat.socket.model.protobuf.ProtobufPayment.ConfirmWithdrawalRsp
import com.sq.chat.socket.model.protobuf.ProtobufBankCard.FaceVerifyBankCardConfirmRsp
import com.sq.chat.socket.model.protobuf.ProtobufBankCard.FaceVerifyBankCardRsp
import com.sq.chat.socket.model.protobuf.ProtobufBankCard.ReSendBindBankCardCaptchaRsp
import com.sq.chat.socket.model.protobuf.ProtobufPayment.TopUpRsp
import com.sq.chat.socket.model.protobuf.ProtobufPayment.TopUpVerifyCodeRsp
import com.sq.chat.socket.model.protobuf.ProtobufPayment.TradeBillRsp
import com.sq.chat.socket.model.protobuf.ProtobufPayment.TradeListRsp
import com.sq.chat.socket.model.protobuf.ProtobufPayment.TradeTypeListRsp
import com.sq.chat.socket.model.protobuf.ProtobufPayment.TradeTypeReq
import com.sq.chat.socket.model.protobuf.ProtobufPayment.WithdrawRsp

object BankSocketUtils {

    /**
     * 同步银行卡到服务端
     */
    fun bindBankToServer(
        cardId: Long,
        authOrderId: String,
        verifyCode: String,
        callback: AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>
    ) {
        // This is the only request here sent with sendMessage rather than sendSystemMessage.
        val req = ProtobufBankCard.BindBankCardReq.newBuilder()
        req.cardId = cardId
        req.authOrderId = authOrderId
        req.verifyCode = verifyCode
        // The safe call means that when imController is null nothing is sent and the callback
        // never fires; the same holds for every method here.
        App.imController?.sendMessage(EventType.BindBankCard, req.build(), callback)
    }

    fun getBankList(callback: AckClientCallback<ProtobufBankCard.BankCardListRsp, ProtobufPacket.Ack>) {
        // No fields are set, so the request carries no filter; getBankListForChannel sends the
        // same event with channelType set.
        val req = ProtobufBankCard.BankCardListReq.newBuilder()
        App.imController?.sendSystemMessage(EventType.BankCardList, req.build(), callback)
    }

    /**
     * 获取银行卡详细信息
     */
    fun getBankDetailInfo(
        cardId: Long,
        callback: AckClientCallback<ProtobufBankCard.BankCardInfoRsp, ProtobufPacket.Ack>
    ) {
        val req = ProtobufBankCard.BankCardInfoReq.newBuilder()
        req.cardId = cardId
        App.imController?.sendSystemMessage(EventType.BankCardInfo, req.build(), callback)
    }

    /**
     * 根据cardId解除绑定
     */
    fun unBindBank(
        cardId: Long,
        callback: AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>
    ) {
        val req = ProtobufBankCard.UnbindBankCardReq.newBuilder()
        req.cardId = cardId
        App.imController?.sendSystemMessage(EventType.UnbindBankCard, req.build(), callback)
    }

    /**
     * Builds a label from the bank name plus the last five characters of the card number in
     * parentheses. For example, bankNo "6222021234567890" has length 16, the slice covers 11 until
     * 16, and the tip becomes the bank name followed by "(67890)".
     */
    fun getBankTips(curBankItem: BankCardInfoRsp): String {
        var tips = ""
        tips += curBankItem.bankName
        val bankNo = curBankItem.bankNo
        // An empty card number yields only the bank name. A non-empty one needs at least five
        // characters, because the slice starts at length minus five.
        if (bankNo.isNotEmpty()) {
            tips += "(${curBankItem.bankNo.slice(curBankItem.bankNo.length - 5 until curBankItem.bankNo.length)})"
        }
        return tips
    }

    /**
     * 充值
     */
    fun chargeWallet(
        amount: Int,
        cardId:Long,
        validId:String,
        verifyCode: String,
        tradeNo: String,
        callback: AckClientCallback<TopUpRsp, ProtobufPacket.Ack>
    ) {
        // The amount is an Int here, while the withdrawal requests take a Float. The card, valid
        // id, code and trade number are copied into TopUpReq as given.
        val req = ProtobufPayment.TopUpReq.newBuilder()
        req.amount = amount
        req.cardId= cardId
        req.validId= validId
        req.verifyCode=verifyCode
        req.tradeNo= tradeNo
        App.imController?.sendSystemMessage(EventType.TopUp, req.build(), callback)
    }
    /**
     * 获取充值验证码
     */
     fun getChargeVerifyCode(
        amount:Int,
        cardId:Long,
        callback: AckClientCallback<TopUpVerifyCodeRsp, ProtobufPacket.Ack>
    ){
        // Only the amount and card are sent. Any ids that the top-up call later needs come back in
        // TopUpVerifyCodeRsp.
        val req = ProtobufPayment.TopUpVerifyCodeReq.newBuilder()
        req.amount = amount
        req.cardId = cardId
        App.imController?.sendSystemMessage(EventType.TopUpVerifyCode,req.build(),callback)
    }

    /**
     * 用户提现接口
     */
    fun withdrawWallet(
        cardId: Long,
        amount: Float,
        paypwd: String,
        tokenId: String,
        callback: AckClientCallback<WithdrawRsp, Ack>
    ) {
        // Sends the pay password and tokenId as given, with no SMS code; the callback receives the WithdrawRsp.
        withdrawWallet(cardId, amount, paypwd, tokenId, 0, "", callback)
    }

    /**
     * 确认提现
     */
    fun confirmWithDraw(
        cardId: Long,
        amount:Float,
        callback: AckClientCallback<ConfirmWithdrawalRsp, Ack>
    ){
        // Carries only the card and amount, without a password or code, unlike the withdraw
        // requests.
        val req = ProtobufPayment.ConfirmWithdrawalReq.newBuilder()
        req.cardId = cardId
        req.amount = amount
        App.imController?.sendSystemMessage(EventType.ConfirmWithdrawal, req.build(), callback)
    }

    /**
     * 获取交易详情信息
     */
    fun getTradeDetail(
        tradeNo: String,
        callback: AckClientCallback<TradeBillRsp, Ack>
    ){
        val req = ProtobufPayment.TradeBillReq.newBuilder()
        // The trade number is sent unchecked, so an empty string from the detail screen still goes
        // out.
        req.tradeNo = tradeNo
        App.imController?.sendSystemMessage(EventType.TradeBill, req.build(), callback)
    }

    /**
     * 获取交易流水记录
     */
    fun getTradeRecordList(
        tradeType: Int,
        year: Int,
        month: Int,
        lastTradeId: Long,
        callback: AckClientCallback<TradeListRsp, Ack>
    ) {
        // The type, year, month and lastTradeId are forwarded unchanged, with no defaults or range
        // checks on month or year.
        val req = ProtobufPayment.TradeListReq.newBuilder()
        req.lastTradeId = lastTradeId
        req.year = year
        req.month = month
        req.tradeType = tradeType
        App.imController?.sendSystemMessage(EventType.TradeList, req.build(), callback)

    }

    /**
     * 获取交易类型列表
     */
    fun getTradeStatusList(
        callback: AckClientCallback<TradeTypeListRsp, Ack>
    ) {
        // An empty request; the server decides which trade types come back in TradeTypeListRsp.
        val req = TradeTypeReq.newBuilder()
        App.imController?.sendSystemMessage(EventType.TradeType, req.build(), callback)
    }

    /**
     * 提交银行卡人脸认证请求，附带设备元信息
     */
    fun getFaceMetaInfo(
        bankCard: String, mobile: String,
        callback: AckClientCallback<FaceVerifyBankCardRsp, Ack>
    ) {
        val req = ProtobufBankCard.FaceVerifyBankCardReq.newBuilder()
        req.bankNo = bankCard
        req.mobile = mobile
        // The JSON is built by string concatenation, so appVersion, the SDK version name and
        // deviceBrand are inserted without escaping and must not contain quote characters. Only
        // those three values vary; every other field is a fixed literal.
        req.metaInfo = "{" +
                "\"zimVer\":\"3.0.0\"," +
                "\"appVersion\": \"${SysUtils.appVersion}\"," +
                "\"bioMetaInfo\": \"4.1.0:11501568,0\"," +
                "\"appName\": \"com.aliyun.antcloudauth\"," +
                "\"deviceType\": \"android\"," +
                "\"osVersion\": \"${DeviceUtils.getSDKVersionName()}\"," +
                "\"apdidToken\": \"\"," +
                "\"deviceModel\": \"${SysUtils.deviceBrand}\"" +
                "}"
        App.imController?.sendSystemMessage(EventType.FaceVerifyBankCard, req.build(), callback)
    }

    /**
     * 人脸验证后向服务端核对结果
     */
    fun queryFaceVerifyResult(
        cardId: Long,
        certifyId: String,
        callback: AckClientCallback<FaceVerifyBankCardConfirmRsp, Ack>
    ) {
        // Sends the certifyId received after face verification together with the card so the
        // server can check the result.
        val req = ProtobufBankCard.FaceVerifyBankCardConfirmReq.newBuilder()
        req.cardId = cardId
        req.certifyId = certifyId
        App.imController?.sendSystemMessage(EventType.FaceVerifyBankCardConfirm, req.build(),callback)

    }

    /**
     * 重新发送绑定银行卡的验证码
     */
    fun getAddBankVerifyCode(
        cardId:Long,
        certifyId:String,
        callback:AckClientCallback<ReSendBindBankCardCaptchaRsp,Ack>
    ) {
        // Uses the same cardId and certifyId pair as queryFaceVerifyResult, under the
        // resend-captcha event.
        val req = ProtobufBankCard.ReSendBindBankCardCaptchaReq.newBuilder()
        req.cardId = cardId
        req.certifyId = certifyId
        App.imController?.sendSystemMessage(EventType.ReSendBindBankCardCaptcha,req.build(),callback)
    }

    /** The user's bank cards usable with the given pay channel. */
    fun getBankListForChannel(channelType: Int, callback: AckClientCallback<ProtobufBankCard.BankCardListRsp, Ack>) {
        val req = ProtobufBankCard.BankCardListReq.newBuilder()
        // Same event as getBankList, but with channelType set so the list is limited to cards for
        // that channel.
        req.channelType = channelType
        App.imController?.sendSystemMessage(EventType.BankCardList, req.build(), callback)
    }

    /** Withdrawal confirmed by an SMS code (verifyType) instead of the pay password alone. */
    fun withdrawWallet(
        cardId: Long,
        amount: Float,
        paypwd: String,
        tokenId: String,
        verifyType: Int,
        verifyCode: String,
        callback: AckClientCallback<WithdrawRsp, Ack>
    ) {
        // The shorter withdrawWallet overload delegates here with verifyType 0 and an empty
        // verifyCode, so both forms build the same WithdrawReq.
        val req = ProtobufPayment.WithdrawReq.newBuilder()
        req.cardId = cardId
        req.amount = amount
        req.payPwd = paypwd
        req.tokenId = tokenId
        req.verifyType = verifyType
        req.verifyCode = verifyCode
        App.imController?.sendSystemMessage(EventType.Withdraw, req.build(), callback)
    }
}
