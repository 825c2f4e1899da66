/*
 * Binds one search result per grid cell: the avatar is loaded through GlideImageUtil and the
 * nickname is shown as text.
 */
package com.renlalix.shequantalk.ui.add.adapter

import android.app.Activity
import android.content.Intent
import com.renlalix.shequantalk.databinding.ItemSearchFriendBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.card.UserCardActivity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufFriend.UserFriendInfoRsp

/**
 * <pre>
 *     @className： SearchFriendsAdapter
 *     @description： 搜索好友,好友列表
 * </pre>
 */
class SearchFriendsAdapter(context:Activity, listDatas:ArrayList<UserFriendInfoRsp>) : BaseAdapter<ItemSearchFriendBinding, UserFriendInfoRsp>(context, listDatas){


    override fun convert(v: ItemSearchFriendBinding, t: UserFriendInfoRsp, position: Int) {
        GlideImageUtil.loadUserAvatar(mContext, t.headImg, v.itemFriendAvatar)
        v.itemFriendName.text = t.nickName

        // Tapping a cell opens that user's card, passing userId under the same key used by the
        // single-match shortcut and the own-ID tap, so every route to the card supplies it the
        // same way.
        v.root.setOnClickListener {
            val intent = Intent(mContext, UserCardActivity::class.java)
            intent.putExtra("userId", t.userId)
            mContext.startActivity(intent)
        }
    }
}
