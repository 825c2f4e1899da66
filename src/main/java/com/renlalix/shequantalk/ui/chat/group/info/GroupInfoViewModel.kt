/*
 * Backs the group info screen by exposing the group, one member, a head-image upload result and
 * the group QR code as LiveData. Group and member data are read from the ChatDataHolder cache and
 * posted only when found. The upload runs through BaseViewModel.launch, and the QR code arrives
 * later through a socket ack callback.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.common.model.NewUploadFileBean
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupQrCodeRsp
import com.sq.chat.socket.model.protobuf.ProtobufPacket.Ack
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class GroupInfoViewModel : BaseViewModel() {
    var groupInfo: MutableLiveData<ChatGroupInfo?> = MutableLiveData()

    var groupMemberInfo: MutableLiveData<GroupMemberInfo?> = MutableLiveData()

    var uploadHeadResult: MutableLiveData<NewUploadFileBean?> = MutableLiveData()

    var qrCodeResult : MutableLiveData<GroupQrCodeRsp?> = MutableLiveData()

    /**
     * Ids of zero or below are ignored. Otherwise it first calls getGroupMemberList, then posts
     * the cached group only when one is found, so a cache miss leaves the previous value in place.
     */
    fun getGroupInfo(groupId: Long) {
        if (groupId > 0) {
            getGroupMemberList(groupId)
            val oldinfo = groupInfo.value
            val newInfo = ChatDataHolder.getGroupInfoByGroupId(groupId)
            if (newInfo != null) {
                groupInfo.postValue(newInfo!!)
            }
        }
    }

    fun getGroupMemberList(groupId: Long) {
        SocketUtils.getSingleGroupMemberInfo(groupId,0L)
    }

    /**
     * On a cache miss it logs and returns without posting, so observers keep the member shown
     * before.
     */
    fun getGroupMemberInfo(groupId: Long,userId : Long){
        if (groupId > 0) {
            val oldinfo = groupMemberInfo.value
            val newInfo = ChatDataHolder.getGroupMemberInfoByGroupId(groupId,userId)
            if (newInfo == null){
                SocketUtils.printLogByContent("获取到的组成员信息为空")
                return
            }
            groupMemberInfo.postValue(newInfo!!)
        }
    }

    fun uploadHead(headPath: String,groupId : Long) {
        val file = File(headPath)
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val requestFile: RequestBody =
            RequestBody.create(MediaType.parse("image/*"), file)
        builder.addFormDataPart("file", file.name, requestFile)
        val part: MultipartBody.Part = builder.build().part(0)
        // Hands the upload call to launch together with uploadHeadResult.
        launch({ httpUtil.uploadHeadImg(3,groupId,part) }, uploadHeadResult, true, true)
    }

    fun getGroupQrcode(groupId: Long) {
        try {
            SocketUtils.getGroupQrcode(
                groupId,
                object : AckClientCallback<GroupQrCodeRsp, Ack>() {
                    // A null response is dropped, so this callback posts only non-null values.
                    override fun onSuccess(rspObject: GroupQrCodeRsp?) {
                        rspObject?.let {
                            qrCodeResult.postValue(it)
                        }
                    }

                    override fun onError(ack: Ack?) {
                        println(ack?.msg)
                    }
                })
        } catch (e: Exception) {
        }
    }
}
