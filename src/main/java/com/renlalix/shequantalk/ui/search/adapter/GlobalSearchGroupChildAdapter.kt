/*
 * Binds one matched group row: loads the group image, with the default group icon when no image
 * loads, shows the group name with the keyword highlighted through HTML, and opens the group chat
 * on tap. keyword starts empty and should be set by the owner before binding so the highlight
 * matches the query.
 */
package com.renlalix.shequantalk.ui.search.adapter

import android.app.Activity
import android.text.Html

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemGlobalSearchGroupChildBinding
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.history.search.adapter.SearchContentUtils
import com.renlalix.shequantalk.utils.ChatJumpUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil

class GlobalSearchGroupChildAdapter(
    context: Activity,
    listData: ArrayList<ChatGroupInfo>
) : BaseAdapter<ItemGlobalSearchGroupChildBinding, ChatGroupInfo>(context, listData) {
    var keyword:String=""
    override fun convert(v: ItemGlobalSearchGroupChildBinding, t: ChatGroupInfo, position: Int) {

        GlideImageUtil.loadImg(mContext,t.headImg,R.mipmap.ic_group,v.mGroupAvatarIV)

        v.mGroupNameTV.text= Html.fromHtml(SearchContentUtils.getContentString(keyword,t.groupName)) as CharSequence

        v.mWholeContainerLL.setOnClickListener {
            // The group id is converted to Long and the group name is used as the chat title.
            ChatJumpUtils.goToGroupChat(mContext, t.groupId.toLong(), t.groupName, null)
        }
    }
}
