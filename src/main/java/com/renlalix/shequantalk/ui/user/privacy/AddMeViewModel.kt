/*
 * Connects the add-me privacy settings to the screen. getAddMySettings reads the local store
 * synchronously and posts the result. syncAddMeSettings only fires a socket request and returns
 * nothing itself. editAddMyModel sends one setting change and reports the outcome as a
 * GeneralRespInfo.
 */
package com.renlalix.shequantalk.ui.user.privacy

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.db.AddMeWaySettingsDB
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.privacy.utils.PrivacyDBUtils
import com.renlalix.shequantalk.ui.user.privacy.utils.PrivacySocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class AddMeViewModel : BaseViewModel() {
    var editResultInfo = MutableLiveData<GeneralRespInfo?>()
    var settingsInfo = MutableLiveData<AddMeWaySettingsDB>()
    fun getAddMySettings(){
        var temResult= PrivacyDBUtils.getAddMeWayList()
        // A null read posts nothing, so observers keep the previous settings.
        temResult?.let {
            settingsInfo.postValue(it)
        }
    }
    fun syncAddMeSettings(){
        PrivacySocketUtils.getAddMyTypeList()
    }
    /**
     * 添加我的方式
     * 1 = 手机联系人
     * 2 = 园信号ID
     * 3 = 名片
     * 4 = 二维码
     * 5 = 附近的人
     * */
    fun editAddMyModel(type:Int,value:Int){
        // The ack's contents are not inspected; only whether onSuccess or onError fires decides
        // the fixed message posted.
        PrivacySocketUtils.setAddMeType(type,value,object:AckClientCallback<ProtobufPacket.Ack?,ProtobufPacket.Ack?>(){
            override fun onSuccess(ack: ProtobufPacket.Ack?) {
                editResultInfo.postValue(GeneralRespInfo(true,"操作成功"))
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                editResultInfo.postValue(GeneralRespInfo(false,"操作失败"))
            }

        })
    }

}
