/*
 * Keeps per-user sync checkpoints in LitePal's SyncInfoDB table, with rows told apart by session
 * type and, for single and group chats, by target id. Every query is limited to the logged-in
 * user's id from AccountProvider, so different accounts on one device keep separate checkpoints.
 * The getters return the stored lastMsgId, which serves as the pull cursor.
 * saveOrUpdateSyncInfoByTargetIdAndSyncType writes that cursor after a successful pull.
 */
package com.renlalix.shequantalk.utils.db

import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.db.SyncInfoDB
import com.renlalix.shequantalk.ui.base.AccountProvider
import org.litepal.LitePal
import java.util.Date

object SyncInfoDBUtils {

    /**
     * 获取联系人列表上次更新时间（即版本，也是拉取条件关键字段）
     */
    fun getContactsLastSyncTime(): Long {
        val syncInfoList: List<SyncInfoDB?>? = LitePal
            .where("sessionType = ${ChatCommonConstants.SYNC_TYPE_FRIEND_LIST} and myUserId = ${AccountProvider.getInstance().getUserId()}")
            .find(SyncInfoDB::class.java)
        // When no row exists yet the result is 0L, so the first pull starts from zero; if there
        // are duplicates, only the first row counts.
        return if (syncInfoList.isNullOrEmpty()) 0L else syncInfoList[0]!!.lastMsgId
    }

    /**
     * 获取群组列表上次更新时间（即版本，也是拉取条件关键字段）
     */
    fun getGroupListLastSyncTime(): Long {
        val syncInfoList: List<SyncInfoDB?>? = LitePal
            .where("sessionType = ${ChatCommonConstants.SYNC_TYPE_GROUP} and myUserId = ${AccountProvider.getInstance().getUserId()}")
            .find(SyncInfoDB::class.java)
        return if (syncInfoList.isNullOrEmpty()) 0L else syncInfoList[0]!!.lastMsgId
    }

    /**
     * 获取上次同步时间，即单聊和群聊的chatList上次更新的时间（也是拉取条件关键字段）
     */
    fun getLastSyncTimeByTargetIdAndSyncType(targetId: Long, sessionType: Long): Long {
        val syncInfoList: List<SyncInfoDB?>? = LitePal
            .where("targetId = $targetId and sessionType = $sessionType and myUserId = ${AccountProvider.getInstance().getUserId()}")
            .find(SyncInfoDB::class.java)
        return if (syncInfoList.isNullOrEmpty()) 0L else syncInfoList[0]!!.lastMsgId
    }

    /**
     * 保存或更新（单聊、群聊、联系人）上次拉取的成功时间，也是关键字段
     *
     * @param: targetId: 如果 targetId > 0L, 则是 单聊id 或 群聊id
     * @param: 如果 targetId <= 0L, 则本次调用是保存或更新（联系人列表、群组列表）
     * @param: syncType: 同步类型
     */
    fun saveOrUpdateSyncInfoByTargetIdAndSyncType(targetId: Long, syncType: Long, lastPullTime: Long) {
        // Example: targetId 0 with the friend-list type matches the row that
        // getContactsLastSyncTime reads, while targetId 42 narrows the match to that one chat.
        val conditionString = when(targetId > 0L) {
            true -> "targetId = $targetId and sessionType = $syncType and myUserId = ${AccountProvider.getInstance().getUserId()}"
            false -> "sessionType = $syncType and myUserId = ${AccountProvider.getInstance().getUserId()}"
        }
        val syncInfoList: List<SyncInfoDB?>? = LitePal.where(conditionString).find(SyncInfoDB::class.java)

        if (syncInfoList.isNullOrEmpty()) {
            // 单聊、群聊、联系人列表的上次拉取的成功时间，不存在，创建记录
            val syncInfoDB = SyncInfoDB()
            // A non-positive targetId is stored as given, so the list rows keep that value.
            syncInfoDB.targetId = targetId
            syncInfoDB.sessionType = syncType
            syncInfoDB.lastMsgId = lastPullTime
            syncInfoDB.createTime = Date().time
            syncInfoDB.updateTime = Date().time
            syncInfoDB.myUserId = AccountProvider.getInstance().getUserId()
            syncInfoDB.save()
        } else {
            // 单聊、群聊、联系人列表的上次拉取的成功时间，存在，更新记录
            val syncItem: SyncInfoDB = syncInfoList[0]!!
            syncItem.lastMsgId = lastPullTime
            syncItem.updateTime = Date().time
            // Updating by the row's own id changes only this record and leaves any duplicate rows
            // as they are.
            syncItem.saveOrUpdate("id = ${syncItem.id}")
        }
    }
}
