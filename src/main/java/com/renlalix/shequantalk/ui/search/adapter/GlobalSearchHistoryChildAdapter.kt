/*
 * Binds one conversation row of the history section built by the search view model. The avatar
 * fallback follows the session type. The title and the content, which the view model has already
 * rewritten to either the single matched message or a match-count text, are both rendered as HTML
 * with the keyword highlighted. Tapping opens either the per-conversation result list or the chat
 * itself.
 */
package com.renlalix.shequantalk.ui.search.adapter

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.View

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemGlobalSearchHistoryChildBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.history.search.adapter.SearchContentUtils
import com.renlalix.shequantalk.ui.search.entity.ConversationWrapperEntity
import com.renlalix.shequantalk.ui.search.entity.SearchItemEntity
import com.renlalix.shequantalk.ui.search.history.HistorySearchResultActivity
import com.renlalix.shequantalk.utils.ChatJumpUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil

class GlobalSearchHistoryChildAdapter(
    context: Activity,
    listData: ArrayList<ConversationWrapperEntity>
) : BaseAdapter<ItemGlobalSearchHistoryChildBinding, ConversationWrapperEntity>(context, listData) {
    var entity: SearchItemEntity?=null
    var messageCount=0
    var keyword:String=""
    override fun convert(v: ItemGlobalSearchHistoryChildBinding, t: ConversationWrapperEntity, position: Int) {

        // 1: single chat, 2: group chat, otherwise system
        val tempAvatarDefaultImage = when(t.conversationList!!.sessionType){
            1->R.mipmap.ic_personal
            2->R.mipmap.ic_group
            else->R.mipmap.ic_system
        }

        GlideImageUtil.loadImg(mContext,t.conversationList!!.headImg,tempAvatarDefaultImage,v.mFriendsAvatar)

        v.mTargetName.text= Html.fromHtml(SearchContentUtils.getContentString(keyword,t.conversationList!!.title)) as CharSequence
        // The content is highlighted again, so a keyword that appears in the count text would also
        // be marked.
        v.mMessageContent.text= Html.fromHtml(SearchContentUtils.getContentString(keyword,t.conversationList!!.content)) as CharSequence

        // Hides the divider under the last row only, for example at position 2 of a three-row
        // list.
        v.mDividerLineV.visibility = if (position==listDatas.size-1){
            View.GONE
        }else View.VISIBLE

        v.mWholeContainerLL.setOnClickListener {
            //当搜索到多条时
            if (t.messageCount>1){
                 val intent=Intent(mContext, HistorySearchResultActivity::class.java)
                 intent.putExtra("targetId",t.conversationList!!.targetId)
                intent.putExtra("chatType",t.conversationList!!.sessionType)
                intent.putExtra("targetName",t.conversationList!!.title)
                intent.putExtra("keyword",keyword)
                mContext.startActivity(intent)
                mContext.finish()
            }else{
                ChatJumpUtils.goToChatDetail(mContext, t.conversationList!!)
                mContext.finish()
            }
        }
    }
}
