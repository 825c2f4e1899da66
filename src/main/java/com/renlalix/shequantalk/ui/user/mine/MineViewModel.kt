/*
 * Loads the data for the user's own profile screen over two channels. HTTP calls go through
 * launch, which fills userInfo and sysConfigInfo. Socket requests are answered through ack
 * callbacks that post to verifyInfoResult and walletAmountData. Posting uses postValue, which
 * LiveData accepts from any thread. The verification and wallet results are also copied into the
 * shared AccountProvider and ChatDataHolder, so code outside this view model can read them. The
 * four fetches are independent and may be called in any order.
 */
package com.renlalix.shequantalk.ui.user.mine

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.renlalix.shequantalk.ui.main.model.SysConfigBean
import com.renlalix.shequantalk.ui.user.wallet.utils.IdVerifySocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufUser
import com.google.gson.Gson

import okhttp3.MediaType
import okhttp3.RequestBody

class MineViewModel : BaseViewModel() {
    var userInfo  = MutableLiveData<UserBean?>()
    val walletAmountData = MutableLiveData<ProtobufUser.UserWalletAmountRsp?>()
    var sysConfigInfo  = MutableLiveData<SysConfigBean?>()
    var verifyInfoResult  = MutableLiveData<ProtobufUser.RealNameAuthInfoRsp?>()

    fun getUserInfo_2(){
        // Gson turns an empty map into "{}", so the request body is an empty JSON object.
        val params = HashMap<String?, Any?>()
        val strEntity = Gson().toJson(params)
        val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity)
        launch({
            httpUtil.getUserInfo(body)
        }, userInfo, false, true)
    }
    fun getSysConfigInfo_2(){
        launch({
            httpUtil.getSysConfigInfo()
        }, sysConfigInfo, false, true)
    }
    fun getVerifyInfo() {
        IdVerifySocketUtils.getVerifyInfo(object :
            AckClientCallback<ProtobufUser.RealNameAuthInfoRsp, ProtobufPacket.Ack>() {
            override fun onSuccess(info: ProtobufUser.RealNameAuthInfoRsp?) {
                // A null response updates neither the LiveData nor the account fields.
                info?.let {
                    verifyInfoResult.postValue(info)
                    // ID number and real name are kept out of the log
                    Log.e("ElevenTest", "authStatus=" + it.authStatus)
                    // Each successful response overwrites the ID number, name and status held by
                    // the account singleton.
                    AccountProvider.getInstance().apply {
                        idNo = it.certNo
                        realName = it.userName
                        certifyStatus=it.authStatus
                    }
                }
            }

            // Failures are ignored here, so observers keep whatever verifyInfoResult last held.
            override fun onError(ack: ProtobufPacket.Ack?) {

            }
        })
    }
    fun getUserWalletAmount(){
        SocketUtils.getWalletAmount(object : AckClientCallback<ProtobufUser.UserWalletAmountRsp, ProtobufPacket.Ack>() {
            override fun onSuccess(userWalletAmountRsp: ProtobufUser.UserWalletAmountRsp?) {
                println("ElevenTest =====>>>>>  收到的钱包信息"+Gson().toJson(userWalletAmountRsp))
                // A null response leaves both the cached amount and the observers unchanged.
                if (userWalletAmountRsp != null) {
                    // The cached amount is set before posting, so code reading ChatDataHolder when
                    // notified sees the new value.
                    ChatDataHolder.walletAmount = userWalletAmountRsp.amount
                    walletAmountData.postValue(userWalletAmountRsp)
                }
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                // If the ack is null, ack?.msg passes null to the toast helper.
                NotificationUtils.notifyShowToast(ack?.msg)
            }
        })
    }
}
