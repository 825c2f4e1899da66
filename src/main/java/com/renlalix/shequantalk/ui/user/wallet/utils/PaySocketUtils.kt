/*
 * Sends SMS verification-code and payment-password requests over the IM socket: each method builds
 * one protobuf request from its arguments and passes it to App.imController.sendSystemMessage with
 * the caller's callback. No state is kept between calls, so any sequence such as requesting a
 * code, checking it, then setting the password is left to the caller.
 */
package com.renlalix.shequantalk.ui.user.wallet.utils

import com.renlalix.shequantalk.App
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.sq.chat.socket.model.protobuf.ProtobufCommon
import com.sq.chat.socket.model.protobuf.ProtobufPacket

object PaySocketUtils {



    /**
     * 获取短信验证码
     */
    fun getSMSVerifyCode(type: Int,callback: AckClientCallback<ProtobufCommon.VerifyCodeRsp, ProtobufPacket.Ack>){
        val request = ProtobufCommon.VerifyCodeReq.newBuilder()
        // type is forwarded unchanged, and no range is checked here.
        request.verifyType = type
        // If App.imController is null, the safe call skips the send and the callback never fires.
        App.imController?.sendSystemMessage(
            EventType.VerifyCode,
            request.build(),
            callback
        )
    }



    /**
     * 验证短信验证码
     */
    fun verifySMSCode(verifyId: String, verifyCode: String, callback: AckClientCallback<ProtobufCommon.CheckVerifyCodeRsp, ProtobufPacket.Ack>){
        val request = ProtobufCommon.CheckVerifyCodeReq.newBuilder()
        // verifyId and verifyCode are passed through unchanged; this method does not validate
        // them.
        request.verifyId = verifyId
        request.verifyCode = verifyCode
        App.imController?.sendSystemMessage(
            EventType.CheckVerifyCode,
            request.build(),
            callback
        )
    }


    /**
     * 设置用户支付密码
     * certifyId 验证结果里返回的验证id
     */
    fun setPayPassword(password: String, certifyId: String,callback: AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>){
        // The fully qualified ProtobufUser name is needed because this file imports only
        // ProtobufCommon and ProtobufPacket.
        val request = com.sq.chat.socket.model.protobuf.ProtobufUser.ModifyPayPwdReq.newBuilder()
        // The password goes into the request exactly as the caller passes it; this method does not
        // transform it.
        request.payPwd = password
        request.certifyId = certifyId
        App.imController?.sendSystemMessage(
            EventType.UserPayPwd,
            request.build(),
            callback
        )
    }


}
