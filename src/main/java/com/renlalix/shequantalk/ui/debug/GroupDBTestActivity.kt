/*
 * Debug screen that lists group records one row each in a vertical list. initView builds the list
 * and its adapter. initData asks the view model to load groups. initVM collects groupFlow on the
 * main thread and replaces the adapter's rows with each emitted list.
 */
package com.renlalix.shequantalk.ui.debug

import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.databinding.ActivityTestGroupDbBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.debug.adapter.GroupInfoTestAdapter
import com.renlalix.shequantalk.ui.debug.vm.GroupTestViewModel
import com.renlalix.shequantalk.widget.decoration.SimpleItemDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GroupDBTestActivity: NewBaseActivity<GroupTestViewModel, ActivityTestGroupDbBinding>() {

    lateinit var adapter: GroupInfoTestAdapter

    override fun initView() {
        getV().mFriendListRV.layoutManager = LinearLayoutManager(this)
        getV().mFriendListRV.addItemDecoration(SimpleItemDecoration(this, 0,1,0,0))
        adapter = GroupInfoTestAdapter(this@GroupDBTestActivity, ArrayList())
        getV().mFriendListRV.adapter = adapter
    }


    override fun initClick() {
    }

    override fun initData() {
        getVm().getGroupData()
    }

    override fun initVM() {
        // The collector uses the lateinit adapter, so initView must assign it before the first
        // emission, or the access throws.
        CoroutineScope(Dispatchers.Main).launch {
            getVm().groupFlow.collect {
                adapter.setData(it)
            }
        }
    }
}
