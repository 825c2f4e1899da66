/*
 * Binds blocked-user rows built from protobuf friend responses, each showing remark, "ID:" plus
 * openId, and the avatar. A tap on the remove control goes to the OnBlackListCallback with the row
 * position and userId. A tap anywhere else on the row opens UserCardActivity for that user.
 * setData swaps in a new blacklist.
 */
package com.renlalix.shequantalk.ui.contacts.adapter

import android.app.Activity
import android.content.Intent
import com.renlalix.shequantalk.databinding.ItemBlacklistBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.contacts.adapter.callback.OnBlackListCallback
import com.renlalix.shequantalk.ui.user.card.UserCardActivity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufFriend.UserFriendInfoRsp

class BlackListAdapter(context: Activity, listDatas: ArrayList<UserFriendInfoRsp>,val callback: OnBlackListCallback) : BaseAdapter<ItemBlacklistBinding, UserFriendInfoRsp>(context, listDatas) {
    override fun convert(v: ItemBlacklistBinding, t: UserFriendInfoRsp, position: Int) {
        v.itemContactName.text = t.remark
        v.itemContactID.text = "ID:"+t.openId
        GlideImageUtil.loadUserAvatar(mContext,t.headImg,v.itemContactAvatar)

        v.mRemoveTV.setOnClickListener {
            // Passes the position captured at bind time together with userId; what removal means
            // is left to the callback.
            callback.onRemoveCallback(position,t.userId)
        }

        v.itemBlacklistLayout.setOnClickListener {
          val intent = Intent(mContext,UserCardActivity::class.java)
          intent.putExtra("userId",t.userId)
          mContext.startActivity(intent)
        }
    }

    /**
     * Clears and refills the list instance held by the base adapter rather than replacing it, then
     * redraws every row.
     */
    fun setData(targetBlackList: List<UserFriendInfoRsp>){
        listDatas.clear()
        listDatas.addAll(targetBlackList)
        notifyDataSetChanged()
    }
}
