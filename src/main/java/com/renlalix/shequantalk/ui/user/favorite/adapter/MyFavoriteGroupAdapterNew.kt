/*
 * Shows favorite categories as wrap-content tabs, colouring the one whose favType equals selection
 * blue and the rest gray. A tap only reports that favType to callback. selection is not changed
 * here, so the highlight moves only after the owner updates it and refreshes the adapter.
 */
package com.renlalix.shequantalk.ui.user.favorite.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemMyFavoriteGroupNewBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.favorite.listener.FavoriteTypeCallback
import com.renlalix.shequantalk.ui.user.favorite.model.FavoriteGroupBean

class MyFavoriteGroupAdapterNew(
    context: Activity,
    listDatas: java.util.ArrayList<FavoriteGroupBean>
) : BaseAdapter<ItemMyFavoriteGroupNewBinding, FavoriteGroupBean>(context, listDatas) {
    /**
     * Compared with favType, not with list position. The default 0 highlights the category whose
     * favType is 0.
     */
    var selection: Int = 0
    lateinit var callback: FavoriteTypeCallback
    override fun convert(v: ItemMyFavoriteGroupNewBinding, t: FavoriteGroupBean, position: Int) {
        v.root.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        v.mFavoriteTypeNameTV.text = t.favName
        if (selection == t.favType) {
            v.mFavoriteTypeNameTV.setTextColor(mContext.resources.getColor(R.color.blue_end))
        } else {
            v.mFavoriteTypeNameTV.setTextColor(mContext.resources.getColor(R.color.gray_3))
        }

        v.root.setOnClickListener {
            callback.onClickTypeItem(t.favType)
        }

    }
}
