/*
 * Binds one friend row inside a letter section, showing a display name and the avatar. Tapping the
 * row opens UserCardActivity with the friend's userId under the "userId" extra.
 */
package com.renlalix.shequantalk.ui.contacts.adapter

import android.app.Activity
import android.content.Intent
import com.renlalix.shequantalk.databinding.ItemContactsChildsBinding
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.card.UserCardActivity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil

class ContactsChildAdapter(context: Activity, listDatas: ArrayList<FriendInfo>) :
    BaseAdapter<ItemContactsChildsBinding, FriendInfo>(context, listDatas) {
    override fun convert(v: ItemContactsChildsBinding, t: FriendInfo, position: Int) {
        // The remark wins unless it is null or empty; in either of those cases nickName is shown
        // instead.
        v.itemContactName.text = if(t.remark.isNullOrEmpty()){t.nickName}else{t.remark}
        GlideImageUtil.loadUserAvatar(mContext,t.headImg,v.itemContactAvatar)
        v.root.setOnClickListener {
           mContext.startActivity(Intent(mContext,UserCardActivity::class.java).also {
               it.putExtra("userId",t.userId)
           })
        }
    }
}
