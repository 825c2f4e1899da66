/*
 * Shows the groups of one circle category as a paged list. The category id and title come from the
 * launching intent. A pull-to-refresh fetches the first page through the view model, and each
 * load-more sends the group id of the last item received as the cursor for the next page. Results
 * come back on three LiveData streams, which replace the list, append to it, or report a failure.
 */
package com.renlalix.shequantalk.ui.discover.circle

import android.app.Activity
import android.os.Handler

import androidx.recyclerview.widget.LinearLayoutManager

import com.renlalix.shequantalk.databinding.ActivityCategoryGroupListBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.discover.circle.adapter.CategoryGroupAdapter
import com.renlalix.shequantalk.utils.GlobalUtils
import com.sq.chat.socket.model.protobuf.ProtobufCircle
import com.jcodecraeer.xrecyclerview.XRecyclerView

class CategoryGroupListActivity : NewBaseActivity<CategoryGroupListViewModel, ActivityCategoryGroupListBinding>() {
    /**
     * Defaults to -1 when the intent lacks category_id. It is copied into the view model in
     * initView, and that copy has to happen before any request, since both view-model calls read
     * it.
     */
    var curCategoryId = -1
    var curCategoryName = ""

    lateinit var adapter: CategoryGroupAdapter

    /**
     * Paging cursor: 0 asks for the first page; otherwise it holds the groupId of the last item on
     * the latest non-empty page. For example, a page ending with group 57 makes the next load-more
     * send 57.
     */
    private var lastGroupId: Long = 0L
    override fun initView() {
        curCategoryId = intent.getIntExtra("category_id", -1)
        curCategoryName = intent.getStringExtra("category_name") ?: ""
        vm.curCategoryId = curCategoryId
    }

    override fun initClick() {
    }

    override fun initData() {
        setTitle(curCategoryName)
        adapter = CategoryGroupAdapter(mContext as Activity, arrayListOf())
        v.mGroupListRV.layoutManager = LinearLayoutManager(mContext)
        v.mGroupListRV.adapter = adapter
        v.mGroupListRV.setLoadingMoreEnabled(true)
        v.mGroupListRV.setLoadingListener(object : XRecyclerView.LoadingListener { //分页加载 数据
            override fun onRefresh() {
                lastGroupId = 0
                vm.getCategoryGroupList(lastGroupId)
            }

            override fun onLoadMore() {
                vm.loadMoreCategoryList(lastGroupId)
            }
        })
        // The first load is started by calling the list's own refresh 50 ms later, which runs
        // onRefresh above and also shows the refresh indicator.
        Handler().postDelayed({
            v.mGroupListRV.refresh()
        }, 50)
    }

    override fun initVM() {
        vm.loadDataResult.observe(this) {
            // Only failures are handled here. Both indicators are stopped because the failed
            // request could have been either a refresh or a load-more.
            if (!it.success) { //加载数据失败
                GlobalUtils.shortToast(it.msg)
                v.mGroupListRV.refreshComplete()
                v.mGroupListRV.loadMoreComplete()
            }
        }
        vm.groupListResult.observe(this) {
            // An empty page leaves the cursor and the shown items as they were, but the indicators
            // are still stopped.
            if (it.groupsCount > 0 && it.groupsList.size > 0) {
                lastGroupId = it.groupsList.last().groupId
                val d = arrayListOf<ProtobufCircle.CircleGroupInfoRsp>()
                d.addAll(it.groupsList)
                adapter.setData(d)
            }
            v.mGroupListRV.refreshComplete()
            v.mGroupListRV.loadMoreComplete()
        }
        vm.loadMoreGroupListResult.observe(this) {
            if (it.groupsCount > 0 && it.groupsList.size > 0) {
                lastGroupId = it.groupsList.last().groupId
                val d = arrayListOf<ProtobufCircle.CircleGroupInfoRsp>()
                d.addAll(it.groupsList)
                adapter.addMoreData(d)
            }
            v.mGroupListRV.loadMoreComplete()
        }
    }
}
