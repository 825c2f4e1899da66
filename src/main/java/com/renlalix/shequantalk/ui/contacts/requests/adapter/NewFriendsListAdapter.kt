/*
 * Fills a friend-request row layout for each FriendsRequestBean in the list, loading the avatar
 * image with Glide and setting the nickname and reason text.
 */
package com.renlalix.shequantalk.ui.contacts.requests.adapter

import android.app.Activity
import com.bumptech.glide.Glide
import com.renlalix.shequantalk.databinding.ItemNewFriendsRequestBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.contacts.requests.model.FriendsRequestBean
import java.util.ArrayList

class NewFriendsListAdapter(context: Activity, listData: ArrayList<FriendsRequestBean>)
    : BaseAdapter<ItemNewFriendsRequestBinding, FriendsRequestBean>(context, listData) {
    /**
     * Each row shows avatar, nickname and reason; requestTime is never displayed, and null text
     * fields are set as they are.
     */
    override fun convert(v: ItemNewFriendsRequestBinding, t: FriendsRequestBean, position: Int) {
        Glide.with(mContext).load(t.avatar).into(v.mAvatarIV)
        v.mNicknameTV.text = t.nickname
        v.mRequestReasonTV.text = t.reason
    }
}
