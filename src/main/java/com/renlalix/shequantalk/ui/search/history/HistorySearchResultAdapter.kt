/*
 * Binds each matched message to a row showing the sender's avatar, the sender's name and the
 * message text. Keyword occurrences are marked up through SearchContentUtils and rendered as HTML.
 * The activity must set chatType, targetId, keyword and, for single chats, curUserInfo before rows
 * bind. setList replaces the whole list and redraws it. In single chats every row reuses the one
 * friend record, while in group chats each row looks up its sender's member record by group id and
 * sender id.
 */
package com.renlalix.shequantalk.ui.search.history

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.renlalix.shequantalk.databinding.ItemGlobalSearchHistoryChildBinding
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.history.search.adapter.SearchContentUtils
import com.renlalix.shequantalk.utils.ChatJumpUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.github.yi.chat.socket.model.enums.TargetType

/**
 *@describe 搜索结果列表
 */
class HistorySearchResultAdapter(context: Activity, listData: java.util.ArrayList<MessageList>) :
    BaseAdapter<ItemGlobalSearchHistoryChildBinding, MessageList>(context, listData) {

    //-----------------------Fields-----------------------
    var keyword = ""

    var chatType = TargetType.Single.type

    //你当前的id，可能是用户id或者群组id
    var targetId = -1L

    //当前展示的名字，可能是做单聊展示用户相关，可能是群聊展示群相关
    var targetName = ""

    //单聊 用户数据
    var curUserInfo: FriendInfo? = null

    //群组
    var curGroupInfo: ChatGroupInfo? = null

    //群聊 用户数据
    var groupMemberInfo: GroupMemberInfo? = null

    //-----------------------Methods-----------------------
    fun setList(resultList: java.util.ArrayList<MessageList>) {
        listDatas.clear()
        listDatas.addAll(resultList)
        notifyDataSetChanged()
    }

    override fun convert(v: ItemGlobalSearchHistoryChildBinding, t: MessageList, position: Int) {
        var avatarURL = ""
        var targetName = ""
        if (chatType == TargetType.Single.type) {
            targetName = curUserInfo?.remark ?: ""
            avatarURL = curUserInfo?.headImg ?: ""
        } else {
            // groupMemberInfo is overwritten for each row bound, so it only holds the member
            // record of the row currently being drawn.
            getGroupInfo(t.fromUserId)
            targetName = groupMemberInfo?.nickname ?: ""
            avatarURL = groupMemberInfo?.headImg ?: ""
        }
        GlideImageUtil.loadImg(mContext, avatarURL, v.mFriendsAvatar)
        // The keyword and the text are both escaped before highlighting, so the keyword is matched
        // against the escaped text and any markup inside a message is shown literally.
        val encodedKeyword = TextUtils.htmlEncode(keyword)
        v.mTargetName.text =
            Html.fromHtml(SearchContentUtils.getContentString(encodedKeyword, TextUtils.htmlEncode(targetName ?: "")))
        v.mMessageContent.text =
            Html.fromHtml(SearchContentUtils.getContentString(encodedKeyword, TextUtils.htmlEncode(t.content ?: "")))
        // Hides the divider under the final row only: with 3 items, the row at position 2 gets
        // GONE.
        v.mDividerLineV.visibility = if (position == listDatas.size - 1) View.GONE else View.VISIBLE
        v.mWholeContainerLL.setOnClickListener {
            // This passes the adapter's targetName field, not the per-row local name computed
            // above.
            ChatJumpUtils.goToChatDetail(mContext, t, this.targetName)
        }

    }


    fun getGroupInfo(fromUserId: Long) {
        groupMemberInfo = (DBUtils.getGroupMemberInfoByGroupId(targetId, fromUserId))
    }

    fun getUserInfo() {

        curUserInfo = ChatDataHolder.getFriendInfoByUserId(targetId)
    }
}
