/*
 * Saves friend applications received as protobuf responses to the Room database. Each response
 * becomes a ContactApplyDB row tagged with the current user, all rows go in through one insertAll
 * call, and then a SyncDB record for the friend-apply sync type is inserted.
 */
package com.renlalix.shequantalk.ui.contacts.utils

import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.room.AppDatabase
import com.renlalix.shequantalk.room.tables.ContactApplyDB
import com.renlalix.shequantalk.room.tables.SyncDB
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.sq.chat.socket.model.protobuf.ProtobufFriend
import java.util.Date

object ContactsDBUtils {
    fun insertAllNewContactApply(list: List<ProtobufFriend.FriendApplyInfoRsp>) {
        val targetList = arrayListOf<ContactApplyDB>()
        list.forEach {
            targetList.add(transformFriendApplyData(it))
        }
        AppDatabase.get(App.getInstance()).contactApplyDao().insertAll(*targetList.toTypedArray())
        AppDatabase.get(App.getInstance()).syncDao().insert(SyncDB().apply {
            // The applyId of the last list element becomes the sync marker, so list order decides
            // it. With an empty list, last() throws NoSuchElementException after the empty insert.
            lastMsgId = targetList.last().applyId
            syncType = ChatCommonConstants.SYNC_TYPE_FRIEND_APPLY
            // Uses the same -1 target id that TestDebugActivity writes for the friend-list sync
            // record.
            targetId = -1
            updateTime = Date().time
            // createTime is set here only when the new SyncDB's default createTime is null.
            if (createTime == null){
                createTime = Date().time
            }
            myUserId = AccountProvider.instance.getUserId()
        })
    }

    private fun transformFriendApplyData(applyInfoRsp: ProtobufFriend.FriendApplyInfoRsp): ContactApplyDB {
        return ContactApplyDB().apply {
            applyId = applyInfoRsp.id
            applyUserId = applyInfoRsp.applyUserId
            applyUserOpenId = applyInfoRsp.applyOpenId
            applyStatus = applyInfoRsp.applyStatus
            applyTime = applyInfoRsp.applyTime
            headImg = applyInfoRsp.headImg
            nickname = applyInfoRsp.nickName
            remarks = applyInfoRsp.remarks
            // status is set to 0 on every mapped row, separate from the applyStatus copied from
            // the server.
            status = 0
            myUserId = AccountProvider.instance.getUserId()
        }
    }
}
