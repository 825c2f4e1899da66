/*
 * Binds the group cards in a category row's horizontal list: avatar, name and introduction, with
 * taps on the more icon or the add container sending the user to JoinGroupActivity through
 * goToGroupInfo.
 */
package com.renlalix.shequantalk.ui.discover.circle.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.RecyclerView

import com.renlalix.shequantalk.databinding.ItemCircleGroupInfoBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.contacts.JoinGroupActivity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufCircle.CircleGroupInfoRsp

class CircleGroupItemAdapter(context: Activity, listData: ArrayList<CircleGroupInfoRsp>) :
    BaseAdapter<ItemCircleGroupInfoBinding, CircleGroupInfoRsp>(context, listData) {

    override fun convert(v: ItemCircleGroupInfoBinding, t: CircleGroupInfoRsp, position: Int) {
        GlideImageUtil.loadImg(mContext as Context,t.groupHeadImg,v.mGroupAvatarCIV)

        // Wrap-content params in both directions let each card size to its content along the
        // horizontal list, instead of the size its inflated layout asked for.
        v.root.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        v.mGroupNameTV.text = t.groupName

        v.mGroupDescTV.text = t.groupIntroduction ?: ""

        v.mMoreGroupInfoIV.setOnClickListener {
            goToGroupInfo(t)
        }

        v.mMoreGroupInfoIV.setOnClickListener {
            goToGroupInfo(t)
        }

        v.mAddContainerLL.setOnClickListener{
            goToGroupInfo(t)
        }

    }

    /**
     * Sends the group id and the circle flag, the same extras the other group adapters pass to
     * JoinGroupActivity.
     */
    private fun goToGroupInfo(t: CircleGroupInfoRsp) {
        val intent = Intent(mContext as Context, JoinGroupActivity::class.java)
        intent.putExtra("groupId",t.groupId)
        intent.putExtra("is_for_circle", true)
        mContext.startActivity(intent)
    }


}
