/*
 * Supplies the device list from local storage. On the first request it also fetches the list from
 * the server and saves it locally. Server errors go to getDeviceInfoResult, and the list is left
 * unchanged.
 */
package com.renlalix.shequantalk.ui.user.settings.device

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.db.DeviceInfoDB
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.settings.device.utils.DeviceDBUtils
import com.renlalix.shequantalk.ui.user.settings.device.utils.DeviceSocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufUser
import com.google.android.gms.common.util.CollectionUtils

class DeviceManageViewModel : BaseViewModel() {
    //设备列表信息
    var resultList = MutableLiveData<MutableList<DeviceInfoDB>>()
    var getDeviceInfoResult = MutableLiveData<GeneralRespInfo>()
    /**
     * The flag lives as long as the view model, so resumes and refresh events after the first call
     * only reread storage.
     */
    private var fetched = false

    /**
     * Local-first. The stored list is posted at once, even if empty. The server is asked once per
     * screen; its list, once saved, arrives through the refresh that calls this again.
     */
    fun getDeviceList() {
        val tempList = DeviceDBUtils.getAllDeviceList()
        resultList.postValue(tempList)
        if (!fetched) {
            // The flag is set before the request is sent, so later calls on this view model do not
            // retry a failed fetch.
            fetched = true
            DeviceSocketUtils.getAllDevices(object :
                AckClientCallback<ProtobufUser.UserDeviceListRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(resp: ProtobufUser.UserDeviceListRsp?) {
                    resp?.let {
                        // A null response saves nothing, and nothing further is posted.
                        DeviceDBUtils.saveDeviceList(it)
                    }
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    getDeviceInfoResult.postValue(GeneralRespInfo(false, ack?.msg ?: "请求失败"))
                }
            })
        }
    }
}
