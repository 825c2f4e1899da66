/*
 * Shows one avatar per row of a RecyclerView, loading the avatar URL from each ActivityInfoBean
 * with Glide into the bound image view.
 */
package com.renlalix.shequantalk.ui.discover.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renlalix.shequantalk.databinding.ItemDiscoverAvatarBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.discover.model.ActivityInfoBean

class AvatarListAdapter(context: Activity, listData: ArrayList<ActivityInfoBean>) :
    BaseAdapter<ItemDiscoverAvatarBinding, ActivityInfoBean>(context, listData) {

    override fun convert(v: ItemDiscoverAvatarBinding, t: ActivityInfoBean, position: Int) {
        Glide.with(mContext).load(t.avatar).into(v.mAvatarIV)
        // Width wraps the image while height fills the parent, so each item takes the
        // RecyclerView's full height.
        v.root.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
