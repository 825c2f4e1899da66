/*
 * Lists chat groups as rows showing the group name with its member count, plus a group head image.
 * Tapping a row opens GroupChatActivity and passes the group id as the chat target, the group name
 * as the page title, and push type 2. setData replaces the held list in place and redraws all
 * rows.
 */
package com.renlalix.shequantalk.ui.contacts.adapter

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.databinding.ItemGroupListBinding
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.chat.group.GroupChatActivity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil

class GroupAdapter(context: Activity, listDatas: ArrayList<ChatGroupInfo>) : BaseAdapter<ItemGroupListBinding, ChatGroupInfo>(context, listDatas) {

    /**
     * Copies the items into the base adapter's list instead of keeping the argument, so later
     * edits to the caller's list do not appear here.
     */
    fun setData(list: ArrayList<ChatGroupInfo>){
        listDatas.clear()
        listDatas.addAll(list)
        notifyDataSetChanged()
    }

    override fun convert(v: ItemGroupListBinding, t: ChatGroupInfo, position: Int) {
        // Full-width parentheses wrap the count. For example, groupName "Team" with groupUserNum 5
        // shows as "Team（5）".
        v.itemGroupNameTV.text = t.groupName+"（"+t.groupUserNum+"）"
        // This overload also takes R.mipmap.ic_group, unlike the two-image-argument calls used for
        // user avatars in the other adapters.
        GlideImageUtil.loadUserAvatar(mContext, t.headImg,R.mipmap.ic_group, v.itemGroupHeadIV)
        Log.e("groupId",t.groupId.toString())
        v.root.setOnClickListener {
            mContext.startActivity(Intent(mContext,GroupChatActivity::class.java).also { intent->
                intent.putExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID,t.groupId)
                intent.putExtra(ChatCommonConstants.CHAT_DETAIL_PAGE_TITLE,t.groupName)
                intent.putExtra(ChatCommonConstants.CHAT_DETAIL_PUSH_TYPE,2)
            })
        }
    }
}
