/*
 * Builds LitePal queries over the local message, friend and group tables, each one limited to the
 * logged-in account through myUserId from AccountProvider. Keyword searches bind the keyword as a
 * single `%keyword%` LIKE argument, while ids and types are concatenated into the SQL text.
 * Picture history uses raw SQL with a computed yearandmonth column and maps cursor rows onto
 * MessageListGroupEntity by reflection in cursorToList.
 */
package com.renlalix.shequantalk.ui.history.search

import android.database.Cursor

import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.history.search.entity.MessageListGroupEntity
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.enums.TargetType

import java.util.Locale

import org.litepal.LitePal

object SearchDBUtils {


    /**
     * 根据关键词搜索消息记录
     */
    fun searchResultByKeyword(type: Int, keyword: String, pushType: Int, targetId: Long): List<MessageList> {
        // 文字消息
        val textMessage = if (pushType == TargetType.Single.type) {
            //单聊
            "messageType = " + type + " and content like ? and ((targetId = "+targetId+" and fromUserId = "+AccountProvider.getInstance().userId+")  or (fromUserId = "+targetId+" and targetId = "+AccountProvider.getInstance().userId+")) and pushType = " + pushType + " and myUserId = " + AccountProvider.getInstance().userId + " order by sendTime desc"
        } else {
            //群聊
            "messageType = " + type + " and content like ? and targetId = "+targetId+" and pushType = " + pushType + " and myUserId = " + AccountProvider.getInstance().userId + " order by sendTime desc"
        }
        //文件消息
        val fileMessage = if (pushType == TargetType.Single.type) {
            "messageType = " + type + " and filename like ? and ((targetId = "+targetId+" and fromUserId = "+AccountProvider.getInstance().userId+")  or (fromUserId = "+targetId+" and targetId = "+AccountProvider.getInstance().userId+"))and pushType = " + pushType + " and myUserId = " + AccountProvider.getInstance().userId + " order by sendTime desc"
        } else {
            "messageType = " + type + " and filename like ? and targetId = "+targetId+" and pushType = " + pushType + " and myUserId = " + AccountProvider.getInstance().userId + " order by sendTime desc"
        }
        //红包消息
        val redMessage = if (pushType == TargetType.Single.type) {
            "messageType = " + type + " and bestWishes like ? and ((targetId = "+targetId+" and fromUserId = "+AccountProvider.getInstance().userId+")  or (fromUserId = "+targetId+" and targetId = "+AccountProvider.getInstance().userId+"))and pushType = " + pushType + " and myUserId = " + AccountProvider.getInstance().userId + " order by sendTime desc"
        } else {
            "messageType = " + type + " and bestWishes like ? and targetId = "+targetId+" and pushType = " + pushType + " and myUserId = " + AccountProvider.getInstance().userId + " order by sendTime desc"
        }
        // The type decides which column the LIKE matches: content for text, filename for files and
        // bestWishes for red packets, and any other type falls back to the content query. The
        // single-chat form matches messages in either direction between the current user and
        // targetId, while the group form matches only targetId.
        val sql = when (type) {
            EventType.TextMsg.type -> {
                textMessage
            }
            EventType.FileMsg.type -> {
                fileMessage
            }
            EventType.RedPacketMsg.type -> {
                redMessage
            }
            else -> {
                textMessage
            }
        }
        // The wildcards on both sides let the keyword match anywhere in the column.
        return LitePal.where(sql, "%$keyword%").find(MessageList::class.java)
    }

    /**
     * 获取特定目标用户，特定消息类型（图片，文件等）消息记录
     */
    fun searchPicHistory(type: Int, targetId: Long): List<MessageListGroupEntity> {
        // strftime turns sendtimestring into the month key that SearchChatHistoryViewModel groups
        // by. The filter keeps three kinds of row: the current user's messages to targetId, any
        // message to targetId with pushType 2, and messages from targetId to the current user.
        val sql = "SELECT *,strftime(\"%Y-%m\", sendtimestring) as yearandmonth FROM messageList where messageType = " + type + " and ((targetId = "+targetId+" and (fromUserId = "+AccountProvider.getInstance().userId+" or pushType = 2)) or (fromUserId = "+targetId+" and targetId = "+AccountProvider.getInstance().userId+")) and myUserId = " + AccountProvider.getInstance().userId + " group by yearandmonth,id order by sendTime desc"
        println(sql)
        val cursor = LitePal.findBySQL(sql)
        // use closes the cursor once mapping ends, even if mapping throws.
        return cursor.use { cursorToList<MessageListGroupEntity>(it, MessageListGroupEntity::class.java) } ?: emptyList()
    }

    /**
     * 将cursor转换为List
     */
    private fun <T> cursorToList(cursor: Cursor, objClass: Class<T>): List<T> {
        // Fills one new object per cursor row. Each field declared directly on objClass is filled
        // from the column whose name is the field name lowercased; inherited fields are not
        // touched.
        val objList = arrayListOf<T>()
        try {
            val fields = objClass.declaredFields
            while (cursor.moveToNext()) {
                // newInstance needs a no-argument constructor on objClass.
                val obj = objClass.newInstance()
                fields?.forEach { field ->
                    field.isAccessible = true
                    val fileName = field.name.lowercase(Locale.getDefault())
                    val fileType = field.type
                    val valueIndex = cursor.getColumnIndex(fileName)
                    var cursorValue: Any? = null
                    println("当前获取字段：$fileName, 当前的值索引为：$valueIndex,需要获取的字段类型为：${fileType.simpleName} ")
                    // Types are matched by simple name, so any type not listed here leaves
                    // cursorValue null.
                    when (fileType.simpleName) {
                        "String" -> {
                            cursorValue = cursor.getString(valueIndex)
                        }
                        "int" -> {
                            cursorValue = cursor.getInt(valueIndex)
                        }
                        "Long" -> {
                            cursorValue = cursor.getLong(valueIndex)
                        }
                        "boolean" -> {
                            // Any non-zero integer reads as true.
                            cursorValue = if (cursor.getInt(valueIndex) == 0) false else true
                        }
                        "float" -> {
                            cursorValue = cursor.getFloat(valueIndex)
                        }
                    }
                    println("转换后的值为：$cursorValue")
                    field.set(obj, cursorValue)
                }
                objList.add(obj)
            }
        } catch (e: Exception) {
            // An exception stops the mapping, and the rows finished before it are still returned.
            e.printStackTrace()
        }
        return objList
    }

    fun getFirstMessageByDate(targetId: Long, timeStamp: Long): MessageList? {
        // The window is one day in milliseconds: for a timeStamp of 0, sendTime must lie between 0
        // and 86400000, both ends included. The earliest match is returned, or null if none falls
        // in the window.
        val endTime = timeStamp + 24 * 60 * 60 * 1000
        val querySql = "((targetId = "+targetId+" and (fromUserId = "+AccountProvider.getInstance().userId+" or pushType = 2))  or (fromUserId = "+targetId+" and targetId = "+AccountProvider.getInstance().userId+"))and myUserId = "+AccountProvider.getInstance().userId+" and sendTime >= $timeStamp and sendTime <= $endTime order by sendTime asc"
        return LitePal.where(querySql).findFirst(MessageList::class.java)
    }

    /**
     * 根据关键词搜索联系人
     */
    fun searchContactsByKeyword(keyword: String): List<FriendInfo> {
        // Matches contacts by remark, leaves out rows with black set, and lists the most recently
        // created first.
        val sql = "remark like ? and black = 0 and myUserId=" + AccountProvider.getInstance().userId + " order by createTime desc"
        return LitePal.where(sql, "%$keyword%").find(FriendInfo::class.java)
    }

    /**
     * 根据关键词搜索群
     */
    fun searchGroupByKeyword(keyword: String): List<ChatGroupInfo> {
        // Matches groups by groupName only, newest first.
        val sql = "groupName like ? and myUserId=" + AccountProvider.getInstance().userId + " order by createTime desc"
        return LitePal.where(sql, "%$keyword%").find(ChatGroupInfo::class.java)
    }

    /**
     * 根据关键词搜索聊天记录
     */
    fun searchHistoryByKeyword(keyword: String): List<MessageList> {
        // Searches every conversation at once; grouping by targetId and messageId keeps one row
        // for each pair.
        val sql = "content like ? and myUserId=" + AccountProvider.getInstance().userId + " group by targetId, messageId order by sendTime desc"
        return LitePal.where(sql, "%$keyword%").find(MessageList::class.java)
    }
}
