/*
 * Builds protobuf requests for the real-name and face verification steps and passes each one, with
 * the caller's callback, to App.imController.sendSystemMessage under its own EventType. The object
 * keeps no state: each method creates a fresh builder, fills it from its arguments and sends it
 * once.
 */
package com.renlalix.shequantalk.ui.user.wallet.utils

import com.blankj.utilcode.util.DeviceUtils
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.utils.SysUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufUser

object IdVerifySocketUtils {


    /**
     * 获取用户认证状态
     */
    fun getVerifyInfo(callback: AckClientCallback<ProtobufUser.RealNameAuthInfoRsp, ProtobufPacket.Ack>){
        val request = ProtobufUser.RealNameAuthInfoReq.newBuilder()
        // Because of the safe call, when App.imController is null nothing is sent and the callback
        // is never invoked.
        App.imController?.sendSystemMessage(
            EventType.RealNameAuthInfo,
            request.build(),
            callback
        )
    }

    /**
     * 获取刷脸SDK 元信息
     */
    fun getVerifyMetaInfo(certNo: String,name: String, callback: AckClientCallback<ProtobufUser.FaceVerifyRsp, ProtobufPacket.Ack>){
        val request = ProtobufUser.FaceVerifyReq.newBuilder()
        // metaInfo is a JSON object written as a string template. The app version, SDK version
        // name and device brand are filled in at call time, and every other field is a fixed
        // literal.
        request.metaInfo = "{\"zimVer\":\"3.0.0\",\"appVersion\": \"${SysUtils.getAppVersion()}\",\"bioMetaInfo\": \"4.1.0:11501568,0\",\"appName\": \"com.aliyun.antcloudauth\",\"deviceType\": \"android\",\"osVersion\": \"${DeviceUtils.getSDKVersionName()}\",\"apdidToken\": \"\",\"deviceModel\": \"${SysUtils.getDeviceBrand()}\"}"
        request.certNo = certNo
        request.userName = name
        // certType is always sent as 1, and callers cannot change it.
        request.certType = 1
        App.imController?.sendSystemMessage(
            EventType.FaceVerify,
            request.build(),
            callback
        )
    }

    /**
     * 获取刷脸后验证结果
     *
     * id 刷脸SDK 返回的 验证id
     */
    fun getVerifyResultInfo(id: String,callback: AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>){
        val request = ProtobufUser.DescribeFaceVerifyReq.newBuilder()
        // certifyId is the only field set on this request, and both callback type parameters are
        // plain Ack.
        request.certifyId = id
        App.imController?.sendSystemMessage(
            EventType.DescribeFaceVerify,
            request.build(),
            callback
        )
    }

}
