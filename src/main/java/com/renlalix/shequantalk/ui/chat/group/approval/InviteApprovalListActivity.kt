/*
 * Shows a paged list of pending join requests for the group whose id comes in the intent, and lets
 * the user approve or reject each one or clear them all. Paging uses lastGroupUserId as a cursor:
 * 0 asks for the first page, which replaces the list, and any other value appends the next page.
 * Every ViewModel result comes back through LiveData observers set up in initVM. An approve or
 * reject resets the cursor and reloads from the first page.
 */
package com.renlalix.shequantalk.ui.chat.group.approval

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityInviteApprovalListBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.chat.group.approval.adapter.InviteApproveCallback
import com.renlalix.shequantalk.ui.chat.group.approval.adapter.InviteGroupMemberAdapter
import com.renlalix.shequantalk.ui.chat.group.dialog.ClearGroupEnterApplyDialog
import com.renlalix.shequantalk.ui.chat.group.dialog.OnClearGroupApplyCallback
import com.renlalix.shequantalk.utils.GlobalUtils
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupUserAuditInfoRsp
import com.jcodecraeer.xrecyclerview.XRecyclerView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

class InviteApprovalListActivity :
    NewBaseActivity<InviteApprovalListViewModel, ActivityInviteApprovalListBinding>(),
    InviteApproveCallback {

    lateinit var dialog: ClearGroupEnterApplyDialog
    /**
     * Cursor holding the groupUserId of the last row received. It is 0 until a non-empty page
     * arrives.
     */
    var lastGroupUserId = 0L
    /**
     * Stays -1 when the intent has no "groupId" extra, and that -1 is then sent with every
     * request.
     */
    var groupId: Long = -1L

    var adapter = InviteGroupMemberAdapter(this, arrayListOf())

    override fun initView() {
        adapter.callback = this
        getV().mApprovalListRV.layoutManager = LinearLayoutManager(this)
        getV().mApprovalListRV.adapter = adapter
        getV().mApprovalListRV.setPullRefreshEnabled(false)
        getV().mApprovalListRV.setLoadingMoreEnabled(true)
        getV().mApprovalListRV.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {}

            // Load-more asks for the page after the current cursor.
            override fun onLoadMore() {
                getVm().getApprovalList(groupId, lastGroupUserId)
            }
        })
        setBaseRightIV(R.mipmap.ic_delete)
        dialog = ClearGroupEnterApplyDialog(this, object : OnClearGroupApplyCallback {
            override fun onCallback() {
                // Runs when the dialog confirms; the result arrives through deleteDataResult.
                getVm().clearApplyList(groupId)
            }

        })

    }

    override fun initClick() {

    }

    override fun onBaseRightImgClick() {
        super.onBaseRightImgClick()
        showDeleteDialog()
    }

    private fun showDeleteDialog() {
        dialog.showDialog()
    }

    override fun initData() {
        setTitle("审核列表")
        groupId = intent.getLongExtra("groupId", -1)
        getVm().getApprovalList(groupId, lastGroupUserId)
    }

    override fun initVM() {

        //删除
        getVm().deleteDataResult.observe(this, Observer {
            if (it.success == true) {
                adapter.clearData()
                // Reloads with cursor 0 after the adapter is emptied.
                getVm().getApprovalList(groupId, 0)
            } else {
                GlobalUtils.shortToast(it.msg)
            }
        })

        //加载数据
        getVm().loadDataResult.observe(this, Observer {
            // Errors arrive here instead of through userListResult, so the load-more spinner has
            // to be stopped here too.
            getV().mApprovalListRV.loadMoreComplete()
            if (it.success != true) {
                GlobalUtils.shortToast(it.msg)
            }
        })
        getVm().userListResult.observe(this, Observer {
            val targetList = arrayListOf<GroupUserAuditInfoRsp>()
            it.groupUsersList.forEach { item ->
                targetList.add(item)
            }

            // With cursor 0 the page replaces the adapter data; otherwise it is appended. For
            // example, after a first page ending at id 57, the next page is appended.
            if (lastGroupUserId == 0L) adapter.setDatas(targetList)
            else adapter.addItem(targetList)
            getV().mApprovalListRV.loadMoreComplete()

            // The cursor moves only on a non-empty page. After an empty page it keeps its value,
            // so the next load-more asks for the same cursor again.
            it?.groupUsersList?.let { list ->
                if (!list.isNullOrEmpty()) {
                    //获取最后一个id
                    lastGroupUserId = it.groupUsersList.last().groupUserId
                }

            }


        })
        getVm().rejectOrApproveResult.observe(this, Observer {
            // The cursor goes back to 0 so the reload replaces the list instead of appending to
            // it.
            lastGroupUserId = 0L
            getVm().getApprovalList(groupId, lastGroupUserId)
            if (it.success != true) {
                GlobalUtils.shortToast(it.msg)
            }

        })

    }

    //批准
    override fun onApprove(t: GroupUserAuditInfoRsp) {
        // Status 2 is sent for approve and 1 for reject, passed unchanged to
        // GroupSocketUtils.approveGroupApply.
        getVm().approveItem(groupId, t, 2)
    }

    //拒绝
    override fun onReject(t: GroupUserAuditInfoRsp) {
        getVm().approveItem(groupId, t, 1)
    }

}
