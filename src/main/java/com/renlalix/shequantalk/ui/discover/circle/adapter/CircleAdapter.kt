/*
 * Binds one row per circle category: its name, a link to CategoryGroupListActivity carrying the
 * category id and name, and a horizontal nested list of the category's groups drawn by
 * CircleGroupItemAdapter. Each bind builds a new inner adapter from a copy of the groups, so rows
 * never share list state.
 */
package com.renlalix.shequantalk.ui.discover.circle.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renlalix.shequantalk.databinding.ItemCircleBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.discover.circle.CategoryGroupListActivity
import com.sq.chat.socket.model.protobuf.ProtobufCircle.CircleCategoryInfoRsp
import com.sq.chat.socket.model.protobuf.ProtobufCircle.CircleGroupInfoRsp

class CircleAdapter(context: Activity, listData: ArrayList<CircleCategoryInfoRsp>) :
    BaseAdapter<ItemCircleBinding, CircleCategoryInfoRsp>(context, listData) {

    override fun convert(v: ItemCircleBinding, t: CircleCategoryInfoRsp, position: Int) {
        v.mCategoryNameTV.text = t.categoryName

        v.mMoreGroupInfoTV.setOnClickListener {
            val intent = Intent(mContext as Context, CategoryGroupListActivity::class.java)
            intent.putExtra("category_id",t.categoryId)
            intent.putExtra("category_name",t.categoryName)
            mContext.startActivity(intent)
        }

        // Nested list is set up only when the category has groups. With none, the row's inner list
        // is cleared.
        if (t.groupsCount>0){
            val groups = t.groupsList
            if (groups.isNotEmpty()){
                // Copied into an ArrayList because CircleGroupItemAdapter requires one and the
                // protobuf groupsList is read-only.
                val groupList = ArrayList<CircleGroupInfoRsp>()
                groupList.addAll(t.groupsList)
                val mAdapter= CircleGroupItemAdapter(mContext,groupList)
                v.mGroupListRV.adapter = mAdapter
                v.mGroupListRV.layoutManager = LinearLayoutManager(mContext as Context,RecyclerView.HORIZONTAL,false)

            }
        } else {
            // Without this, a recycled row would keep the groups of the category it last showed.
            v.mGroupListRV.adapter = null
        }


    }


}
