/*
 * Holds one process-wide ApiService and runs two fire-and-forget syncs that save server data
 * locally. The service is built from RetrofitClient on first use. Both sync methods launch on
 * GlobalScope with the IO dispatcher and swallow failures through runCatching, so callers get
 * neither a result nor an error.
 */
package com.renlalix.shequantalk.api

import com.renlalix.shequantalk.api.retrofit.RetrofitClient
import com.renlalix.shequantalk.socket.util.SyncOfflineMessageUtils
import com.renlalix.shequantalk.utils.db.OfficialAccountInfoDBUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

class HttpUtil {
    companion object {
        @Volatile
        private var httpUtil: HttpUtil? = null

        fun getInstance(): HttpUtil {
            if (httpUtil == null) {
                synchronized(this) {
                    if (httpUtil == null) {
                        httpUtil = HttpUtil()
                    }
                }
            }
            return httpUtil!!
        }
    }

    private val mService by lazy {
        RetrofitClient.getInstance().create()
    }

    fun getService(): ApiService {
        return mService
    }

    /**
     * 获取公众号信息并存入本地，本地还没有该公众号时调用；失败时不处理，下次再取
     */
    fun getOfficialAccountInfoById(officialAccountId: Long) {
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"),
            Gson().toJson(mapOf("officialAccountId" to officialAccountId))
        )
        GlobalScope.launch(Dispatchers.IO) {
            // A thrown exception and a null data field both end here, and nothing is saved.
            runCatching { mService.getOfficialAccountInfo(body) }.getOrNull()?.data?.let {
                OfficialAccountInfoDBUtils.saveOrUpdateOfficialAccount(it)
            }
        }
    }

    /**
     * 获取离线列表并逐项存入本地：拉取记录（消息id范围、未读数），以及各项带来的群、群成员、好友、公众号信息和消息；失败时不处理，下次再取
     */
    fun getOfflineList() {
        GlobalScope.launch(Dispatchers.IO) {
            // Each item first records its message-id range and unread count. Then the group,
            // member, friend and official-account info it carries is saved, and only after that
            // its messages.
            runCatching { mService.getOfflineList() }.getOrNull()?.data?.forEach { item ->
                SyncOfflineMessageUtils.saveOfflineMessageIds(item)
                item.group?.let { SyncOfflineMessageUtils.updateGroupInfo(it) }
                item.groupUsers?.let { SyncOfflineMessageUtils.updateGroupMember(it) }
                item.userFriend?.let { SyncOfflineMessageUtils.updateFriendInfo(it) }
                item.officialAccount?.let { SyncOfflineMessageUtils.updateOfficialAccountInfo(it) }
                // Null or empty message lists are skipped. Items that do carry messages must have
                // targetId and targetType set.
                item.messageLites?.takeIf { it.isNotEmpty() }?.let {
                    SyncOfflineMessageUtils.saveBatchMessageList(item.targetId!!, item.targetType!!, it)
                }
            }
        }
    }
}
