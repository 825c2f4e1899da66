/*
 * Debug screen that shows records one row each in a vertical list. initView builds the list and
 * adapter. initData asks the view model to load records. initVM copies every list the view model's
 * flow emits into the adapter on the main thread.
 */
package com.renlalix.shequantalk.ui.debug

import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.databinding.ActivityTestFriendDbBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.debug.adapter.FriendInfoTestAdapter
import com.renlalix.shequantalk.ui.debug.vm.FriendTestViewModel
import com.renlalix.shequantalk.widget.decoration.SimpleItemDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FriendDBTestActivity: NewBaseActivity<FriendTestViewModel, ActivityTestFriendDbBinding>() {

    lateinit var adapter: FriendInfoTestAdapter
    var pageType: Int = 1

    override fun initView() {
        // Falls back to 1 when the intent has no page_type extra.
        pageType = getIntent().getIntExtra("page_type", 1)
        getV().mFriendListRV.layoutManager = LinearLayoutManager(this)
        getV().mFriendListRV.addItemDecoration(SimpleItemDecoration(this, 0,1,0,0))
        adapter = FriendInfoTestAdapter(this@FriendDBTestActivity, ArrayList())
        getV().mFriendListRV.adapter = adapter
    }


    override fun initClick() {
    }

    override fun initData() {
        // Value 1 loads friends and 2 loads groups. Any other value loads nothing.
        when(pageType) {
            1 -> getVm().getFriendData()
            2 -> getVm().getGroupData()
        }
    }

    override fun initVM() {
        // The collector uses the lateinit adapter, so initView must have assigned it before the
        // first emission arrives.
        CoroutineScope(Dispatchers.Main).launch {
            getVm().flow.collect {
                adapter.setData(it)
            }
        }
    }
}
