package com.renlalix.shequantalk.ui.main.adapter

import android.app.Activity
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.renlalix.shequantalk.databinding.ItemArticleBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.base.BaseViewHolder
import com.renlalix.shequantalk.ui.main.model.ArticleBean

import java.util.ArrayList

class ArticleListAdapter(context: Activity, listDatas: ArrayList<ArticleBean>) : BaseAdapter<ItemArticleBinding, ArticleBean>(context, listDatas) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Binds one article row: Glide loads envelopePic into ivCover asynchronously, while the title
     * and description text are set immediately.
     */
    override fun convert(v: ItemArticleBinding, t: ArticleBean, position: Int) {
        Glide.with(mContext).load(t.envelopePic).into(v.ivCover)
        v.tvTitle.text = t.title
        v.tvDes.text = t.desc

    }
}
