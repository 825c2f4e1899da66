/*
 * Binds group search results. The name is built by SearchContentUtils from the current keyword and
 * parsed with Html.fromHtml, so markup in it shows as formatting, and the add button opens
 * JoinGroupActivity for the group with the circle flag.
 */
package com.renlalix.shequantalk.ui.discover.circle.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html

import com.renlalix.shequantalk.databinding.ItemCategoryGroupSearchBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.contacts.JoinGroupActivity
import com.renlalix.shequantalk.ui.history.search.adapter.SearchContentUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufCircle.CircleGroupInfoRsp

class SearchCategoryGroupAdapter(context: Activity, listData: ArrayList<CircleGroupInfoRsp>) :
    BaseAdapter<ItemCategoryGroupSearchBinding, CircleGroupInfoRsp>(context, listData) {

    /**
     * Read at bind time, so after it changes the rows already drawn keep the old keyword's markup
     * until they are rebound.
     */
    var keyword: String = ""


    override fun convert(v: ItemCategoryGroupSearchBinding, t: CircleGroupInfoRsp, position: Int) {
        GlideImageUtil.loadImg(mContext as Context, t.groupHeadImg, v.mGroupAvatarCIV)

        v.mGroupNameTV.text = Html.fromHtml(
            SearchContentUtils.getContentString(keyword, t.groupName)
        )

        v.mGroupDescTV.text = t.groupIntroduction

        v.mAddBtnTV.setOnClickListener {
            val intent = Intent(mContext as Context, JoinGroupActivity::class.java)
            intent.putExtra("groupId",t.groupId)
            intent.putExtra("is_for_circle", true)
            mContext.startActivity(intent)
        }
    }
}
