/*
 * Shows one row per favorite group, with its name, count, description and icon, and opens
 * FavoriteListActivity for the tapped group. The group's type and name are passed to that screen
 * as extras.
 */
package com.renlalix.shequantalk.ui.user.favorite.adapter

import android.app.Activity
import android.content.Intent
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemMyFavoriteBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.favorite.FavoriteListActivity
import com.renlalix.shequantalk.ui.user.favorite.model.FavoriteGroupBean
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import java.util.ArrayList

class MyFavoriteGroupAdapter(
    context: Activity,
    listDatas: ArrayList<FavoriteGroupBean>
) : BaseAdapter<ItemMyFavoriteBinding, FavoriteGroupBean>(context, listDatas) {

    var selection = 0

    override fun convert(v: ItemMyFavoriteBinding, t: FavoriteGroupBean, position: Int) {
        v.mFavoriteTypeNameTV.text = t.favName
        v.mFavoriteCountTV.text = t.favCount.toString()
        v.mFavoriteDescTV.text = t.favDesc
        GlideImageUtil.loadImg(mContext, t.favIcon, R.mipmap.ic_picture_search, v.mFavoriteTypeIV)
        // The extras carry favType as "favoriteType" and favName as "typeName".
        v.root.setOnClickListener {
            val intent = Intent(mContext, FavoriteListActivity::class.java)
            intent.putExtra("favoriteType", t.favType)
            intent.putExtra("typeName", t.favName)
            mContext.startActivity(intent)
        }
    }
}
