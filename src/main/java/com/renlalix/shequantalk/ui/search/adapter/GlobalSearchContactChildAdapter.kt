/*
 * Binds one matched contact row: loads the avatar, shows the remark with the current keyword
 * highlighted, and opens a single chat with that user on tap. SearchContentUtils builds an HTML
 * string that Html.fromHtml renders, so the keyword must be set before the rows are bound.
 */
package com.renlalix.shequantalk.ui.search.adapter

import android.app.Activity
import android.text.Html

import com.renlalix.shequantalk.databinding.ItemGlobalSearchContactChildBinding
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.history.search.adapter.SearchContentUtils
import com.renlalix.shequantalk.utils.ChatJumpUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil

class GlobalSearchContactChildAdapter(
    context: Activity,
    listData: ArrayList<FriendInfo>
) : BaseAdapter<ItemGlobalSearchContactChildBinding, FriendInfo>(context, listData) {
    var keyword:String=""
    override fun convert(v: ItemGlobalSearchContactChildBinding, t: FriendInfo, position: Int) {

        GlideImageUtil.loadImg(mContext,t.headImg,v.mFriendsAvatar)

        v.mFriendsName.text= Html.fromHtml(SearchContentUtils.getContentString(keyword,t.remark)) as CharSequence

        v.mWholeContainerLL.setOnClickListener {
            // The user id is converted to Long and the remark is passed as the chat title.
            ChatJumpUtils.goToSingleChat(mContext, t.userId.toLong(), t.remark, null)
        }
    }
}
