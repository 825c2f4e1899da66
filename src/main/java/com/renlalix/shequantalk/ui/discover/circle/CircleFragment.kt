/*
 * Shows the list of circle categories and opens the group search screen from the search bar. The
 * list is requested when the base class lazily loads the fragment. getData also requests it, but
 * only until a first non-null category list has arrived. Each arriving list replaces the adapter
 * and the layout manager.
 */
package com.renlalix.shequantalk.ui.discover.circle

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.renlalix.shequantalk.databinding.FragmentCircleBinding
import com.renlalix.shequantalk.ui.base.BaseFragment
import com.renlalix.shequantalk.ui.discover.circle.adapter.CircleAdapter
import com.sq.chat.socket.model.protobuf.ProtobufCircle

/**
 * 描述 话题
 *
 */
class CircleFragment : BaseFragment<CircleViewModel, FragmentCircleBinding>() {

    lateinit var adapter: CircleAdapter
    /**
     * Stays true until the first response that carries a category list, so getData stops
     * requesting once data has been shown.
     */
    private var isFirstIn = true
    override fun initView() {
    }

    override fun initClick() {
        v.mSearchContainerLL.setOnClickListener {
            mContext.startActivity(Intent(mContext, SearchCategoryGroupActivity::class.java))
        }
    }

    override fun initData() {
    }

    override fun initVM() {
        vm.circleListResult.observe(this) {
            if (it.categorysList != null) {
                isFirstIn = false
                val d = arrayListOf<ProtobufCircle.CircleCategoryInfoRsp>()
                d.addAll(it.categorysList)
                // A new adapter is built for every response rather than updating the old one, so
                // adapter is initialised only after the first result.
                adapter = CircleAdapter(requireActivity(), d)
                v.mCircleListRV.adapter = adapter
                v.mCircleListRV.layoutManager = LinearLayoutManager(requireActivity())
            }
        }
    }

    override fun lazyLoadData() {
        vm.getCircleList()
    }

    fun getData() {
        if (isFirstIn) {
            vm.getCircleList()
        }
    }
}
